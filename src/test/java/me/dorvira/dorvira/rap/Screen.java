package me.dorvira.dorvira.rap;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Finds what a user sees in a view tree: views showing a text, views of an id. */
final class Screen {
    /** The shown views whose text equals the given one. */
    static List<View> withText(View root, String text) {
        List<View> out = new ArrayList<>();
        collect(root, text, out);
        return out;
    }

    static View firstWithText(View root, String text) {
        List<View> out = withText(root, text);
        return out.isEmpty() ? null : out.get(0);
    }

    /** Clicks the row (the nearest clickable view) that shows the text. */
    static void click(View root, String text) {
        View v = firstWithText(root, text);
        if (v == null) throw new AssertionError("nothing shows \"" + text + "\" in " + texts(root));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private static void collect(View v, String text, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), text, out);
        }
    }

    /** All texts shown under root, for failure messages. */
    static String texts(View root) {
        StringBuilder b = new StringBuilder();
        texts(root, b);
        return b.toString();
    }

    private static void texts(View v, StringBuilder b) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) b.append('[').append(((TextView) v).getText()).append(']');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), b);
        }
    }
}
