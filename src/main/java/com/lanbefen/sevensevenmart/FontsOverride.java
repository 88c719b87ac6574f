/*
 * Replaces one of Typeface's static font fields with a font loaded from the app's assets, using
 * reflection, so views that use that static typeface get the custom font. overrideFont loads the
 * asset once per file name and passes it to setTypefaceField, which writes it into the named
 * field.
 */
package com.lanbefen.sevensevenmart;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;
import java.util.Hashtable;

public final class FontsOverride {
    private static final Hashtable fontCache = new Hashtable();

    public static void overrideFont(Context context, String defaultFontNameToOverride, String customFontFileNameInAssets) {
        // The cache is keyed by asset file name only, so a later call with the same file but a
        // different field name is skipped.
        if (!fontCache.containsKey(customFontFileNameInAssets)) {
            try {
                Typeface customFontTypeface = Typeface.createFromAsset(context.getAssets(), customFontFileNameInAssets);

                setTypefaceField(defaultFontNameToOverride, customFontTypeface);
                fontCache.put(customFontFileNameInAssets, customFontTypeface);
            } catch (Exception e) {
            }
        }
    }

    protected static void setTypefaceField(String defaultFontNameToOverride, Typeface customFontTypeface)
            {
        try {
            final Field field = Typeface.class.getDeclaredField(defaultFontNameToOverride);
            field.setAccessible(true);
            field.set(null, customFontTypeface);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
