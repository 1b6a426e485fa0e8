/*
 * Converts dp and sp to pixels from the context's display metrics: at density 2.0, 8 dp gives 16
 * px, and sp also follows the user's font scale.
 */
package me.dorvira.dorvira.views.waveview;

import android.content.Context;
import android.util.TypedValue;

/**
 * Unit conversions for the wave views.
 */
public class DisplayUtils {

    public static float convertDpToPixel(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float spToPx(float sp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}
