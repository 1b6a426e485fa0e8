/*
 * Picks one of 17 fixed colors from a string key; the same key always gets the same color.
 */
package me.dorvira.dorvira.utility;

import android.graphics.Color;

public class ImageUtils {

    private static final int[] COLORS = {
            Color.parseColor("#E57373"), Color.parseColor("#F06292"), Color.parseColor("#BA68C8"),
            Color.parseColor("#9575CD"), Color.parseColor("#7986CB"), Color.parseColor("#64B5F6"),
            Color.parseColor("#4FC3F7"), Color.parseColor("#4DD0E1"), Color.parseColor("#4DB6AC"),
            Color.parseColor("#81C784"), Color.parseColor("#AED581"), Color.parseColor("#FF8A65"),
            Color.parseColor("#D4E157"), Color.parseColor("#FFD54F"), Color.parseColor("#FFB74D"),
            Color.parseColor("#A1887F"), Color.parseColor("#90A4AE")
    };

    public static int getRandomColor(String key) {
        // hashCode can be negative, so the remainder lies in -16..16 and Math.abs maps it to
        // 0..16: a hash of -20 gives -3, so index 3. A null key throws NullPointerException.
        return COLORS[Math.abs(key.hashCode() % COLORS.length)];
    }
}
