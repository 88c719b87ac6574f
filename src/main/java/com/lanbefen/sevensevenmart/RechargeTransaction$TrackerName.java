/*
 * Names three tracker kinds as constants with no fields or behavior.
 */
package com.lanbefen.sevensevenmart;

public enum RechargeTransaction$TrackerName {

	APP_TRACKER, GLOBAL_TRACKER, ECOMMERCE_TRACKER

}
