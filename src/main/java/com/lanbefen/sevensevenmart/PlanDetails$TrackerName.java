/*
 * Keys for the tracker map that PlanDetails.getTracker fills lazily.
 */
package com.lanbefen.sevensevenmart;

public enum PlanDetails$TrackerName
{
    APP_TRACKER, GLOBAL_TRACKER, ECOMMERCE_TRACKER;
}
