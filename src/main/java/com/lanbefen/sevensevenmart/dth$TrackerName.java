/*
 * Three constants naming tracker kinds, with no fields or methods.
 */
package com.lanbefen.sevensevenmart;

public enum dth$TrackerName
{	
	APP_TRACKER,

	GLOBAL_TRACKER,

	ECOMMERCE_TRACKER,
}
