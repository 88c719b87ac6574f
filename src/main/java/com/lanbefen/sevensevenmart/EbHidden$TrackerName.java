package com.lanbefen.sevensevenmart;

/**
 * Key handed to EbHidden.getTracker to pick which tracker an event goes to.
 */
public enum EbHidden$TrackerName
{
	APP_TRACKER,

	GLOBAL_TRACKER,

	ECOMMERCE_TRACKER,
}
