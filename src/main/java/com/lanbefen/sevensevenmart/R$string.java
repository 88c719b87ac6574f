/*
 * Declares string resource ids; app_name 2131099649 is 0x7F060001, entry 1.
 */
package com.lanbefen.sevensevenmart;

public final class R$string {

	public static final int ga_trackingId = 2131099648;

	public static final int app_name = 2131099649;
}
