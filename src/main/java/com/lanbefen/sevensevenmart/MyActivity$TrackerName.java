/*
 * Tracker kinds; the plan-row listener asks the activity for APP_TRACKER.
 */
package com.lanbefen.sevensevenmart;

public enum MyActivity$TrackerName {
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER,
    }
