/*
 * Declares three enum constants with no fields or methods of their own.
 */
package com.lanbefen.sevensevenmart;

public enum Login$TrackerName
{

	APP_TRACKER, GLOBAL_TRACKER, ECOMMERCE_TRACKER;
	
}
