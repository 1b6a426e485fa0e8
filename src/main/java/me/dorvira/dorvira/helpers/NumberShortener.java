/*
 * Shortens counts to suffixed strings with at most one decimal, such as 1.5K. Values under 1000
 * print unchanged, and negatives get a leading minus.
 */
package me.dorvira.dorvira.helpers;

import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public class NumberShortener {

    private static final NavigableMap<Long, String> SUFFIXES = new TreeMap<>();

    static {
        SUFFIXES.put(1_000L, "K");
        SUFFIXES.put(1_000_000L, "M");
        SUFFIXES.put(1_000_000_000L, "B");
        SUFFIXES.put(1_000_000_000_000L, "T");
    }

    public static String format(int value) {
        return format((long) value);
    }

    public static String format(long value) {
        if (value == Long.MIN_VALUE) {
            // Negating Long.MIN_VALUE overflows back to itself, so the value is raised by one
            // before the sign is split off.
            return format(Long.MIN_VALUE + 1);
        }
        if (value < 0) {
            return "-" + format(-value);
        }
        if (value < 1000) {
            return Long.toString(value);
        }
        Map.Entry<Long, String> entry = SUFFIXES.floorEntry(value);
        // Dividing by a tenth of the suffix base keeps one decimal digit. For example, 1530 gives
        // 15 and so "1.5K", 1000000 gives 10 and "1M", and 150000 gives 1500 and "150K".
        long truncated = value / (entry.getKey() / 10);
        boolean hasDecimal = truncated < 100 && truncated % 10 != 0;
        return (hasDecimal ? Double.toString(truncated / 10d) : Long.toString(truncated / 10)) + entry.getValue();
    }
}
