/*
 * Converts dp to whole pixels using the system display density, rounded to the nearest pixel.
 */
package me.dorvira.dorvira.helpers;

import android.content.res.Resources;

public class JPacksPhotoClass {

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
