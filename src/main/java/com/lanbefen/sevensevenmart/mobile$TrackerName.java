package com.lanbefen.sevensevenmart;

/**
 * Ordinals are APP_TRACKER 0, GLOBAL_TRACKER 1, ECOMMERCE_TRACKER 2; reordering changes them.
 */
public enum mobile$TrackerName
{
    APP_TRACKER,
    GLOBAL_TRACKER,
    ECOMMERCE_TRACKER
}
