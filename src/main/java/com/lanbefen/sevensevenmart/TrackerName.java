package com.lanbefen.sevensevenmart;

/*
 Enum used to identify the tracker that needs to be used for tracking.
*/
public enum TrackerName {
    /**
     * Constant names are visible to callers, so renaming or reordering them changes name() and
     * ordinal() values.
     */
    APP_TRACKER,
    GLOBAL_TRACKER,
    ECOMMERCE_TRACKER,
}
