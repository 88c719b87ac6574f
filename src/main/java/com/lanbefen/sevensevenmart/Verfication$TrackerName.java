package com.lanbefen.sevensevenmart;

/**
 * Tracker names; the constants hold no data beyond their identity.
 */
public enum Verfication$TrackerName {
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER,
    }
