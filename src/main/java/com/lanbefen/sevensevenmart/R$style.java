/*
 * Declares style resource ids of type 0x05; customTabBar 2131034112 is 0x7F050000, entry 0, and
 * MyActionBarTabs is entry 5.
 */
package com.lanbefen.sevensevenmart;

public final class R$style {

	public static final int customTabBar = 2131034112;

	public static final int customTabStyle = 2131034113;

	public static final int MYActionButtonStyle = 2131034115;

	public static final int LightThemeSelector = 2131034114;

	public static final int CustomActionBarTheme = 2131034116;

	public static final int MyActionBarTabs = 2131034117;
}
