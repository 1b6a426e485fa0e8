package me.dorvira.dorvira.discover;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

import me.dorvira.dorvira.AppTest;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.views.main.MainActivity;

/** The discover screens as a signed-in user reaches them, with look-ups of what they show. */
abstract class DiscoverTest extends AppTest {
    /** The main screen of a signed-in user, on its discover tab. */
    static MainActivity discover(String user, String password) throws Exception {
        signIn(user, password);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(MainActivity.TAB_DISCOVER);
        return main;
    }

    /** As discover(user, password), as a user Backend.newUser made. */
    static MainActivity discover(JsonObject user) throws Exception {
        return discover(user.get("username").getAsString(), user.get("username").getAsString());
    }

    /** The screen the main screen shows over its tabs (null: none). */
    static Fragment overlay(MainActivity main) {
        Fragment top = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.main_content_area && f.isAdded()) top = f;
        }
        return top;
    }

    /** The view of the screen of that type the activity shows (null: none). */
    static View view(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        return null;
    }

    /** The view of the page (tab) of that type a screen shows (null: none). */
    static View child(Fragment parent, Class<? extends Fragment> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        return null;
    }

    /** The texts shown under a view, laid out on a tall screen so that long lists show whole. */
    static List<String> shown(View root) {
        if (root == null) return new ArrayList<>();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
        return texts(root);
    }

    static List<String> shown(Activity activity) {
        return shown(activity.getWindow().getDecorView());
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString().trim());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** Clicks the shown text under root (or the clickable view holding it). */
    static void click(View root, String text) {
        shown(root);
        View found = find(root, text);
        if (found == null) throw new AssertionError("not shown: " + text + " in " + shown(root));
        while (!found.isClickable()) found = (View) found.getParent();
        found.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row (a child of a RecyclerView under root) that shows the text. */
    static View row(View root, String text) {
        shown(root);
        View found = find(root, text);
        while (found != null && !(found.getParent() instanceof RecyclerView)) found = (View) found.getParent();
        if (found == null) throw new AssertionError("no row shows " + text + " in " + shown(root));
        return found;
    }
}
