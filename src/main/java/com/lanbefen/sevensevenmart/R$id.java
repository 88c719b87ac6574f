/*
 * Declares the int view ids that Java code uses to find and tell apart widgets, for example by
 * passing one to findViewById or comparing it with View.getId(). Each value is a public static
 * final int fixed at compile time, so the class holds no state and needs no instance or call
 * order. Each value follows the Android resource id layout of a package byte, a type byte and a
 * 16-bit entry index, and every value here lies in 0x7F08xxxx. Names are matched case-sensitively,
 * so operatorList and oplist are two separate constants with their own values.
 */
package com.lanbefen.sevensevenmart;

/**
 * The fields are constant variables of primitive type, so javac copies their values into every
 * class that reads them, and they can serve as case labels in a switch over a view id. Editing a
 * value here therefore has no effect on classes compiled earlier until those are rebuilt. If a
 * value no longer matches the packaged resource table, findViewById returns null for that name.
 */
public final class R$id {

	/**
	 * Worked example of the id layout: 2131230821 is 0x7F080065, which splits into package 0x7F,
	 * type 0x08 and entry 0x65, that is 101. Java resolves fields by their exact identifier, so
	 * references must use each name exactly as it is spelled here.
	 */
	public static final int AmontConfirmation = 2131230821;

	/**
	 * AndroidOs is 2131230886, or 0x7F0800A6, which is entry 166. Version, declared just below, is
	 * entry 167. Declaration order in this file does not follow value order, so neighbouring
	 * values must be found by comparing numbers, not by position.
	 */
	public static final int AndroidOs = 2131230886;

	public static final int CircleConfirmation = 2131230951;

	public static final int NameConfirmation = 2131230952;

	/**
	 * The confirmation names interleave with other fields: NumberConfirmation is entry 0x63,
	 * AmontConfirmation 0x65 and NetworkConfirmation 0x67. The entries between them belong to
	 * other fields of this class, so none of these values can be computed from another by a fixed
	 * step.
	 */
	public static final int NetworkConfirmation = 2131230823;

	public static final int NumberConfirmation = 2131230819;

	public static final int Reliancecdma = 2131230936;

	public static final int Reliancegsm = 2131230937;

	public static final int Version = 2131230887;

	public static final int Vodafone = 2131230933;

	public static final int Idea = 2131230932;

	public static final int Airtel = 2131230934;

	public static final int Aircel = 2131230938;

	public static final int TabdfdfdleLayffout01 = 2131230774;

	public static final int TabdfdddleRow014444 = 2131230935;

	public static final int TableLayouggggt01 = 2131230768;

	public static final int TablddeLayout01 = 2131230763;

	public static final int TabljkfgfkgksfjgksjfkdjlskfjdslkeffRow01444 = 2131230980;

	public static final int TabkkkkkkkjkjleRow01 = 2131230734;

	/**
	 * TableLayout01, TableRow01 and TabkkkkkkkjkjleRow01 take consecutive entries 0x0C, 0x0D and
	 * 0x0E, that is 2131230732 to 2131230734.
	 */
	public static final int TableLayout01 = 2131230732;

	public static final int TableRow01 = 2131230733;

	public static final int TableLayffoufkdjfkjdkfjt01 = 2131230806;

	public static final int TableLayffodfdfgaadfufdfdt01 = 2131230914;

	/**
	 * Several names differ by only a few letters, such as TableLayffout01, TableLayffoufdfdt01 and
	 * TableLayffdfdfdfoufdfdt01. Each is a separate constant with its own value, so a slip that
	 * still matches another declared name compiles without error and yields that other widget's
	 * id.
	 */
	public static final int TableLayffoufdfdt01 = 2131230747;

	public static final int TableLayffdfdfdfoufdfdt01 = 2131230813;

	public static final int TableLayffout01 = 2131230737;

	public static final int TableaaaRow01 = 2131230769;

	public static final int TableRow01444 = 2131230940;

	public static final int TableRow014444 = 2131230939;

	public static final int TableffRow01444 = 2131230754;

	public static final int Tabj34839048301444 = 2131230885;

	public static final int TableRow0ffff1 = 2131230963;

	public static final int Tablecfdfdsfdr343vcxvRow0ffff1 = 2131230972;

	public static final int TablecvcxvRow0ffff1 = 2131230977;

	public static final int TabledfdfdfcvcxvRow0ffff1 = 2131230967;

	public static final int Tabdfdfdf535656fdddleRow014444 = 2131230973;

	public static final int Tabdfdfdfdf343423ddleRow014444 = 2131230968;

	public static final int TabvgfgfgfgfsdgfsdgsdfgfleffRow01444 = 2131230837;

	public static final int TableffRklfkldkflkdlfkow01444 = 2131230873;

	public static final int TadfdfdfdbleffRow01444 = 2131230945;

	public static final int updateinfo = 2131230947;

	public static final int TaddbleRow01 = 2131230748;

	public static final int TaddbjjkgjkdjfdkleRow01 = 2131230738;

	public static final int Taddbjjkgjkdjfdfdf3434kleRow01 = 2131230989;

	public static final int TaddbgfgfhrgsdfgleRow01 = 2131231000;

	public static final int TaddbjjkgjkdjfdfdfdfdfsdfdkleRow01 = 2131231004;

	public static final int ad = 2131230822;

	public static final int addmoney = 2131230759;

	public static final int as = 2131230817;

	public static final int amount = 2131230857;

	public static final int additional1 = 2131231044;

	public static final int additional2 = 2131231046;

	public static final int balanceid = 2131230781;

	public static final int balanceusername = 2131230834;

	public static final int bankname = 2131230913;

	public static final int bsnl = 2131230941;

	public static final int backtoconnection = 2131230752;

	public static final int btn_slide = 2131230903;

	/**
	 * button, 2131230724, is entry 4. Entries 0 to 3 belong to small, normal, large and standard,
	 * which are declared much further down; this again shows that value order and declaration
	 * order differ.
	 */
	public static final int button = 2131230724;

	public static final int box_count = 2131230725;

	public static final int balance = 2131230965;

	public static final int cardamount = 2131230762;

	public static final int changepin = 2131230861;

	public static final int center = 2131230729;

	public static final int commcancel = 2131230770;

	public static final int commisionper = 2131230766;

	public static final int commproceed = 2131230771;

	public static final int configure = 2131230777;

	public static final int confirmationcancel = 2131230824;

	public static final int confirmproceed = 2131230825;

	public static final int consumername = 2131230827;

	public static final int consumernameconfirms = 2131230816;

	public static final int customercreation = 2131230964;

	public static final int contactus = 2131230974;

	public static final int connectionsnumbers = 2131230784;

	public static final int connectionsnetwork = 2131230785;

	public static final int connectionsremovecheckbox = 2131230786;

	public static final int connect = 2131230787;

	public static final int customernumber = 2131230788;

	public static final int contactbutton8 = 2131230789;

	public static final int customername = 2131230791;

	public static final int customerok = 2131230790;

	public static final int customerplace = 2131230792;

	public static final int customermobilenumber = 2131230793;

	public static final int customeradd = 2131230794;

	public static final int contactbutton2 = 2131230795;

	public static final int membermessages = 2131230796;

	public static final int contactbutton = 2131230751;

	public static final int contactbutton1 = 2131231012;

	public static final int content_frame = 2131230743;

	public static final int cofirmnoshow = 2131230826;

	public static final int customeraddeb = 2131230815;

	public static final int customernameeb = 2131230811;

	public static final int customeraddreverse = 2131230919;

	public static final int customeraddtransfer = 2131230923;

	public static final int circleprovider = 2131230803;

	/**
	 * The names ending in tab hold entries 347 to 352. In value order they are customerbalancetab,
	 * paymenttransfertab, paymentreversaltab, customercreationtab, supporttab and signouttab,
	 * which is not the order in which they are declared.
	 */
	public static final int customercreationtab = 2131231070;

	public static final int customerbalancetab = 2131231067;

	public static final int circlelist1234 = 2131230859;

	public static final int contactbutton3 = 2131230922;

	public static final int circlelist1 = 2131230949;

	public static final int contactbutton4 = 2131230918;

	public static final int circlelist123 = 2131230782;

	public static final int postpaidaccount = 2131230805;

	public static final int clickhere = 2131230740;

	public static final int clickno = 2131230741;

	public static final int distributer = 2131231020;

	public static final int date = 2131231040;

	public static final int detailslist = 2131230979;

	public static final int defaultpinnumber = 2131230839;

	public static final int displayusername = 2131230959;

	/**
	 * drawer_layout, content_frame and left_drawer hold consecutive entries 0x16, 0x17 and 0x18,
	 * even though content_frame is declared before the other two.
	 */
	public static final int drawer_layout = 2131230742;

	public static final int ebnumber = 2131230812;

	public static final int ebamount = 2131230814;

	public static final int ebbill = 2131230966;

	public static final int emailcreation = 2131231005;

	public static final int email = 2131230899;

	public static final int loginsignup = 2131230871;

	public static final int emails = 2131230868;

	public static final int emailrow = 2131230869;

	public static final int enablelockmode = 2131230860;

	public static final int exits = 2131230976;

	public static final int exit1235 = 2131230758;

	public static final int exit123 = 2131230835;

	public static final int exit = 2131230944;

	public static final int addmoney12345 = 2131230775;

	public static final int bottom = 2131230726;

	public static final int facebook = 2131230735;

	public static final int forgotpasswordmobilenumber = 2131230828;

	public static final int forgotpasswordexit = 2131230829;

	public static final int forgotpasswordreset = 2131230830;

	public static final int forgotpins = 2131230928;

	public static final int forgotpin = 2131230862;

	public static final int getpinproceed = 2131230841;

	public static final int getmypinoption = 2131230840;

	public static final int ghost = 2131230986;

	public static final int guestaccount = 2131230808;

	public static final int globallinear = 2131230890;

	public static final int home = 2131230755;

	public static final int home123 = 2131230776;

	public static final int home753 = 2131230981;

	public static final int hides = 2131230804;

	public static final int images = 2131231008;

	public static final int inner_content = 2131230946;

	public static final int inline = 2131230727;

	public static final int initial = 2131230772;

	public static final int left = 2131230730;

	public static final int layout = 2131231052;

	public static final int left_drawer = 2131230744;

	public static final int list = 2131230876;

	public static final int linear = 2131230875;

	public static final int login = 2131230863;

	public static final int mobilenumberguest = 2131230845;

	public static final int normal = 2131230721;

	public static final int memberaccount = 2131230809;

	public static final int membermessage = 2131230888;

	public static final int message = 2131231048;

	public static final int memberbalance = 2131230892;

	public static final int memberusername = 2131230891;

	public static final int memberresponseok = 2131230889;

	public static final int menu1 = 2131231066;

	public static final int menu_icon = 2131230895;

	public static final int menu_label = 2131230896;

	public static final int menu_listview = 2131230893;

	public static final int mobilenumber = 2131230898;

	public static final int morecashofferproceed = 2131230900;

	public static final int morecashoffers = 2131230872;

	public static final int morecashcancel = 2131230901;

	public static final int mynumbers = 2131230905;

	public static final int myconnectionslist = 2131230906;

	public static final int accountstatus = 2131230998;

	/**
	 * widgetbalance is 2131231054, entry 0x14E. The other names starting with widget lie between
	 * 0x14D for widgetuser and 0x158 for widgetexit, but update, at entry 0x14F, falls inside that
	 * run.
	 */
	public static final int widgetbalance = 2131231054;

	public static final int naf = 2131230761;

	public static final int networkprovider = 2131230750;

	public static final int large = 2131230722;

	public static final int noplanid = 2131230874;

	public static final int orderid = 2131231043;

	public static final int operatorid = 2131231033;

	public static final int ourbanks = 2131231027;

	public static final int oplist = 2131230931;

	public static final int operators = 2131230982;

	public static final int offers = 2131230802;

	public static final int ourservices = 2131231025;

	public static final int pager = 2131230948;

	public static final int plantariffvoucher = 2131230882;

	public static final int plansbackground = 2131231050;

	public static final int planall = 2131230877;

	public static final int paymentrequest = 2131231017;

	public static final int paymentreversaltab = 2131231069;

	public static final int paymentamount = 2131230912;

	public static final int paymentaddamount = 2131230915;

	public static final int paymentamounttransfer = 2131230921;

	public static final int paymentamountreverse = 2131230917;

	public static final int paymenttransfertab = 2131231068;

	public static final int plansmspack = 2131230880;

	public static final int plan2gpack = 2131230878;

	public static final int plan3gpack = 2131230879;

	public static final int plancombopack = 2131230884;

	public static final int proceed = 2131230810;

	public static final int planfulltalktime = 2131230881;

	public static final int plansaltered = 2131230757;

	public static final int planisdpack = 2131230883;

	public static final int password = 2131231003;

	public static final int password1 = 2131230867;

	public static final int pinnumber = 2131230929;

	public static final int pinnumberauthenticationforgetpassword = 2131230927;

	public static final int pinnumberauthenticationexit = 2131230925;

	public static final int pinnumberauthenticationok = 2131230926;

	public static final int pinnumberok = 2131230930;

	public static final int pinnumberauthenticationpinnumber = 2131230924;

	public static final int radiobuttons = 2131230807;

	public static final int contentid = 2131230746;

	public static final int rs = 2131230820;

	public static final int rr = 2131230818;

	public static final int rechargeamount = 2131230800;

	public static final int rechargetransactions = 2131230756;

	public static final int rechargestatus = 2131231038;

	/**
	 * The numeric suffixes do not step the value by one. rechargedetails is entry 308,
	 * rechargedetails1 is 310, rechargedetails2 is 312, rechargedetails3 is 315, rechargedetails4
	 * is 317 and rechargedetails5 is 322. Code therefore cannot compute these ids from the suffix
	 * and must name each one.
	 */
	public static final int rechargedetails = 2131231028;

	public static final int rechargedetails1 = 2131231030;

	public static final int rechargedetails2 = 2131231032;

	public static final int rechargedetails3 = 2131231035;

	public static final int responseimage = 2131230953;

	public static final int rajanset = 2131230850;

	public static final int rajanaccountname = 2131230848;

	public static final int rechargenumber = 2131230749;

	public static final int reversal = 2131230962;

	public static final int reversemobilenumber = 2131230916;

	public static final int rechargenumberrefer = 2131230842;

	public static final int recharge = 2131231016;

	public static final int rajanpins = 2131230849;

	public static final int rechargestatustransactions = 2131230956;

	public static final int requests = 2131230960;

	public static final int right = 2131230731;

	public static final int receiver = 2131231047;

	public static final int rechargestatusok = 2131230955;

	public static final int rechargestatusicon = 2131230954;

	public static final int rechargedetails4 = 2131231037;

	public static final int rechargedetails5 = 2131231042;

	public static final int rechargewebview = 2131230983;

	public static final int rajanaccountnames = 2131230831;

	public static final int resetpassword = 2131231002;

	public static final int removeconnectionsprocess = 2131230987;

	/**
	 * The password-reset names hold entries 270 to 273 and the pin-reset names hold 274 to 277. In
	 * both groups the re-enter field is declared before the new field although its value is one
	 * higher: resetnewreenterpassword is 272 and resetnewpassword is 271.
	 */
	public static final int resetoldpassword = 2131230990;

	public static final int resetnewreenterpassword = 2131230992;

	public static final int resetnewpassword = 2131230991;

	public static final int resetpasswordrequest = 2131230993;

	public static final int resetoldpin = 2131230994;

	public static final int resetnewpin = 2131230995;

	public static final int resetnewreenterpin = 2131230996;

	public static final int resetpinrequest = 2131230997;

	public static final int slidedout_cover = 2131231007;

	public static final int slideout_placeholder = 2131231006;

	public static final int slideclick = 2131230745;

	/**
	 * small, 2131230720 or 0x7F080000, is entry 0 and the lowest value in the class. Subtracting
	 * 2131230720 from any value here gives its entry index; for example, 2131231001 minus
	 * 2131230720 is 281, the entry of showconfirmationdialog.
	 */
	public static final int small = 2131230720;

	public static final int standard = 2131230723;

	public static final int scroll = 2131230799;

	public static final int scrollid = 2131230978;

	public static final int scrollod = 2131230958;

	public static final int scontactus = 2131230975;

	public static final int scustomercreation = 2131230970;

	public static final int send = 2131231049;

	public static final int settings = 2131231022;

	public static final int settingsupdate = 2131230902;

	public static final int settingsexitguest = 2131230847;

	public static final int settingslink = 2131230844;

	public static final int settingsupdateguest = 2131230846;

	public static final int settingsexit = 2131230851;

	public static final int signup = 2131230864;

	public static final int signout = 2131231023;

	public static final int signouttab = 2131231072;

	public static final int smsroute = 2131230854;

	public static final int skype = 2131230736;

	public static final int ssupport = 2131230971;

	public static final int support = 2131230969;

	public static final int supportname = 2131231009;

	public static final int supportmobilenumber = 2131231010;

	public static final int supportemailaddress = 2131231011;

	public static final int supportcomplaint = 2131231013;

	public static final int supportsubmit = 2131231014;

	public static final int supporttab = 2131231071;

	public static final int tatadocomo = 2131230942;

	public static final int top = 2131230728;

	public static final int totalamount = 2131230767;

	public static final int time = 2131231041;

	public static final int ticketstatus = 2131231045;

	public static final int tranfermobilenumber = 2131230920;

	public static final int textmarque = 2131231015;

	public static final int transfer = 2131230961;

	public static final int uninor = 2131230943;

	public static final int update = 2131231055;

	public static final int username = 2131230897;

	public static final int username1 = 2131230866;

	public static final int variableimage = 2131230798;

	public static final int vers = 2131230855;

	public static final int viewaccountdetails = 2131230865;

	public static final int webroute = 2131230853;

	public static final int walletcashbalance = 2131230773;

	public static final int widgetlogin = 2131231063;

	public static final int widgetsignup = 2131231062;

	public static final int widgetmynumbers = 2131231061;

	public static final int widgetaccountdetails = 2131231059;

	public static final int widgetaddmoney = 2131231060;

	public static final int widgetplans = 2131231058;

	public static final int widgetexit = 2131231064;

	public static final int widgettransactions = 2131231057;

	public static final int widgetuser = 2131231053;

	public static final int widgethome = 2131231056;

	/**
	 * T0adfdfr3fffdfdff1 (2131231018, entry 298) and TablecvcxvRodfdfdw0fffdfdff1 (entry 299) are
	 * adjacent in value. Only their values reach the running app, and the names matter only to the
	 * Java references that use them.
	 */
	public static final int T0adfdfr3fffdfdff1 = 2131231018;

	public static final int TablecvcxvRodfdfdw0fffdfdff1 = 2131231019;

	public static final int TableRowdfdfdf0ffsdfsdfdsff1 = 2131231021;

	public static final int TableRow0fdfdfdffsdfsdfdsff1 = 2131231024;

	public static final int TablfdfdfeRow01 = 2131230797;

	public static final int TablfdfdeRow01 = 2131231029;

	public static final int overlay = 2131230894;

	public static final int operatornumber = 2131231031;

	public static final int aboveids = 2131230988;

	public static final int aboveid = 2131230904;

	public static final int connectionsadd = 2131230908;

	public static final int abovesoptions = 2131230907;

	public static final int aboutus = 2131231026;

	public static final int linktwo = 2131230833;

	public static final int TableLayoutConnections = 2131230783;

	public static final int TableRoffdfdfdfdfgfgfw01 = 2131231039;

	public static final int TableRofgfgfw01 = 2131231034;

	public static final int TableRow01fff = 2131230801;

	public static final int TablefdfdfdfdfRofgfgfw01 = 2131231051;

	public static final int accountactivate = 2131230999;

	public static final int accountok = 2131230832;

	/**
	 * action_refresh (2131231074) and action_refresh123 (2131231073) are separate constants one
	 * entry apart. The suffix does not derive one from the other, so code comparing ids must use
	 * the exact name whose value it expects.
	 */
	public static final int action_refresh = 2131231074;

	public static final int action_refresh123 = 2131231073;

	public static final int action_settings = 2131231065;

	/**
	 * action_settings1, 2131231075 or 0x7F080163, is entry 355 and the highest value in the class,
	 * so the entries declared here span 0 to 355.
	 */
	public static final int action_settings1 = 2131231075;

	public static final int activateinstantsms = 2131230852;

	public static final int activationemail = 2131230739;

	public static final int addconnectionschecklist = 2131230957;

	public static final int addexit = 2131230836;

	public static final int addexittext = 2131230838;

	public static final int addnumbers = 2131230760;

	public static final int addproceed = 2131230764;

	public static final int amountvolume = 2131231036;

	public static final int api = 2131230858;

	public static final int appcancel = 2131230779;

	public static final int appok = 2131230780;

	public static final int connectbutton = 2131230753;

	public static final int connectionsprocess = 2131230909;

	public static final int connectionsremove = 2131230910;

	public static final int connectuser = 2131230778;

	public static final int customernumber1 = 2131230984;

	public static final int customerok1 = 2131230985;

	public static final int loginmake = 2131230870;

	public static final int name = 2131230856;

	public static final int operatorList = 2131230911;

	public static final int postpaidaccountconfirms = 2131230950;

	public static final int proceedrefer = 2131230843;

	public static final int requestedamount = 2131230765;

	/**
	 * A new id must take a value in 0x7F08xxxx that no other field here uses and that matches the
	 * packaged resource table. Nothing in this class checks either rule, and a duplicate value
	 * would make two names find the same widget.
	 */
	public static final int showconfirmationdialog = 2131231001;

}
