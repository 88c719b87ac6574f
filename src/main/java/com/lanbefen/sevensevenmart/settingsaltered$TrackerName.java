package com.lanbefen.sevensevenmart;

/**
 * Keys of getTracker's map; each constant gets its own tracker.
 */
public enum settingsaltered$TrackerName {
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER,
    }
