package me.dorvira.dorvira.rap;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import me.dorvira.dorvira.Backend;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.views.main.activities.TrackDetailActivity;

/** Data of the rap-action tests, made through the backend stand-in (users and raps of their own), and the steps they share. */
final class Raps {
    /** A rap of the user with this token, created as the studio's publish creates it (api/rapinsert); returns its id. */
    static String newRap(String token, String fields) throws Exception {
        return Backend.json("POST", "api/rapinsert", "{\"beat\":\"610000000000000000000001\",\"type\":\"\"," + fields + "}", token)
                .getAsJsonObject("data").get("_id").getAsString();
    }

    /** The track page of a rap, opened as a feed row's title opens it (the row's Rap as the server gave it). */
    static TrackDetailActivity trackPage(String rapId, String token) throws Exception {
        Rap rap = new Gson().fromJson(Backend.json("GET", "api/raps/" + rapId, null, token).get("data"), Rap.class);
        TrackDetailActivity page = Robolectric.buildActivity(TrackDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TrackDetailActivity.class).putExtra("beatObject", rap)).setup().get();
        // the page's buttons take no taps in the first second (Constant.CLICKTIME_1000)
        idle(Duration.ofSeconds(1));
        return page;
    }

    /** Opens the options sheet with the page's "…" and returns what it shows. */
    static View optionsSheet(FragmentActivity page, View more) {
        // a page takes a tap on "…" once a second (Constant.CLICKTIME_1000)
        idle(Duration.ofSeconds(1));
        more.performClick();
        idle(Duration.ofMillis(200));
        DialogFragment sheet = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Rap Option");
        return sheet.getDialog().getWindow().getDecorView();
    }

    static void idle(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
