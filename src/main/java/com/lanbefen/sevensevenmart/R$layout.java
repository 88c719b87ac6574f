/*
 * Declares the int ids of layout resources, which code passes to calls such as setContentView or
 * LayoutInflater.inflate to build a screen. Like the view ids, each is a compile-time constant
 * that is copied into its callers. Each follows the package, type and entry layout, here with type
 * byte 0x03.
 */
package com.lanbefen.sevensevenmart;

/**
 * The fields are plain int, so the compiler does not stop a view id from R$id from being passed
 * where a layout id is expected. Such a mix-up shows only at run time.
 */
public final class R$layout {

	/**
	 * activity_main is 2130903043, or 0x7F030003: package 0x7F, type 0x03, entry 3.
	 */
	public static final int activity_main = 2130903043;

	public static final int addmoney = 2130903045;

	public static final int appclose = 2130903049;

	public static final int accountactivation = 2130903041;

	public static final int activationaltered = 2130903042;

	public static final int addmoneyinterface = 2130903047;

	public static final int addmoneyconfirmation = 2130903046;

	public static final int addconnectionsextra = 2130903044;

	public static final int commission = 2130903053;

	/**
	 * aboutus, 2130903040 or 0x7F030000, is entry 0 and the lowest layout value, although it is
	 * the tenth field declared.
	 */
	public static final int aboutus = 2130903040;

	public static final int background = 2130903050;

	public static final int balancelayout = 2130903051;

	public static final int contactus = 2130903056;

	public static final int connectionsvariableremove = 2130903055;

	public static final int customercreation = 2130903058;

	public static final int customerpin = 2130903059;

	public static final int circlelist = 2130903052;

	public static final int connectionsvariable = 2130903054;

	public static final int customerbalance = 2130903057;

	public static final int datacard = 2130903060;

	public static final int dth = 2130903062;

	public static final int drawer_list_item = 2130903061;

	public static final int ebbill = 2130903063;

	public static final int ebconfirms = 2130903064;

	public static final int ebhidden = 2130903065;

	public static final int forgotpassword = 2130903066;

	public static final int forgotpin = 2130903067;

	public static final int getmypin = 2130903069;

	public static final int insertpin = 2130903073;

	public static final int guestsintialsettings = 2130903072;

	public static final int guestsettingsaltered = 2130903071;

	public static final int guestreference = 2130903070;

	public static final int invitefriends = 2130903075;

	public static final int instantsms = 2130903074;

	public static final int lockmode = 2130903078;

	public static final int list_v = 2130903076;

	public static final int list_w = 2130903077;

	public static final int login = 2130903079;

	/**
	 * main (2130903082, entry 42) and activity_main (entry 3) are different layouts; the names
	 * share a word but not a value.
	 */
	public static final int main = 2130903082;

	public static final int loginpage = 2130903081;

	public static final int loginchoice = 2130903080;

	public static final int menu = 2130903085;

	public static final int menu_listitem = 2130903086;

	public static final int morecashofferenquiry = 2130903088;

	public static final int mytab = 2130903092;

	public static final int mytab1 = 2130903093;

	public static final int mobile = 2130903087;

	public static final int memberoptions = 2130903083;

	public static final int multiback = 2130903089;

	public static final int memberresponse = 2130903084;

	public static final int my_action_bar = 2130903090;

	public static final int myconnections = 2130903091;

	public static final int fragment_planet = 2130903068;

	public static final int ourbanks = 2130903096;

	public static final int optionsmenu1 = 2130903095;

	public static final int ourservices = 2130903097;

	public static final int opratorslist = 2130903094;

	public static final int paymentrequest = 2130903098;

	public static final int paymenttransfer = 2130903100;

	public static final int paymentreverse = 2130903099;

	public static final int plandetails = 2130903104;

	public static final int pinenter = 2130903102;

	public static final int pinauthentication = 2130903101;

	public static final int pinnumber = 2130903103;

	public static final int referencemobilenumber = 2130903118;

	public static final int rechargeoperators = 2130903111;

	public static final int recharglayout = 2130903117;

	public static final int rechargetransactionspage = 2130903115;

	public static final int rechargeslayout = 2130903114;

	public static final int rechargeres = 2130903112;

	public static final int rechargeconformation = 2130903110;

	public static final int rechargeconfirms = 2130903109;

	public static final int rechargeconfirmdata = 2130903108;

	public static final int resetpassword = 2130903120;

	public static final int resetpin = 2130903121;

	public static final int rechargeactivity = 2130903105;

	public static final int rechargecircles = 2130903106;

	public static final int rechargeconfirmationdata = 2130903107;

	public static final int rechargeuserdetails = 2130903116;

	public static final int removelayout = 2130903119;

	public static final int rechargeresponse = 2130903113;

	public static final int settingsaltered = 2130903122;

	public static final int settingsinitial = 2130903123;

	public static final int slideout = 2130903124;

	public static final int support = 2130903126;

	public static final int splashscreen = 2130903125;

	public static final int supports = 2130903127;

	public static final int transactionvariable = 2130903131;

	public static final int test = 2130903128;

	public static final int tpaysms = 2130903130;

	public static final int testlayout = 2130903129;

	public static final int transactionvariable1 = 2130903132;

	/**
	 * widget_layout, 2130903133 or 0x7F03005D, is entry 93 and the highest value here.
	 * app_integration, declared after it, is only entry 8. Values are therefore not assigned in
	 * declaration order, and a new layout needs an unused entry, not simply the one after the last
	 * line.
	 */
	public static final int widget_layout = 2130903133;

	public static final int app_integration = 2130903048;
}
