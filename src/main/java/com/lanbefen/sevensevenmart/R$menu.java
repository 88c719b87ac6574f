/*
 * Declares menu resource ids of type 0x0B; homeaction 2131427328 is 0x7F0B0000, entry 0, and
 * warnings is entry 7.
 */
package com.lanbefen.sevensevenmart;

public final class R$menu {

	public static final int optionsmenu = 2131427331;

	public static final int main = 2131427329;

	public static final int optionsaltered = 2131427330;

	public static final int warning = 2131427334;

	public static final int homeaction = 2131427328;

	public static final int refresh = 2131427333;

	public static final int warnings = 2131427335;

	public static final int optionsmenu1 = 2131427332;
}
