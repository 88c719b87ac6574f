/*
 * Names three analytics tracker kinds as plain enum constants.
 */
package com.lanbefen.sevensevenmart;

public enum TpayIndiaPage$TrackerName
{
   APP_TRACKER, GLOBAL_TRACKER, ECOMMERCE_TRACKER;
}
