package me.dorvira.dorvira.subs;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import me.dorvira.dorvira.AppTest;
import me.dorvira.dorvira.Backend;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.service.AppUpdateService;
import me.dorvira.dorvira.views.main.SettingsActivityNew;

/** Housekeeping and analytics: review, support and the update check reach their stand-ins; the events reach Amplitude. */
public class HousekeepingTest extends AppTest {

    @Test
    public void reviewAndHelpFromSettingsGoToTheirServicesAndAreReported() throws Exception {
        signIn(Backend.newUser("hk", true));
        Activity settings = Robolectric.buildActivity(SettingsActivityNew.class).setup().get();
        // Runs the posted layout work so the settings list has an adapter and can bind rows before
        // tap() searches it.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = settings.findViewById(R.id.recyclerView);
        // This host has no Play Store to bind to.
        shadowOf(settings.getApplication()).declareActionUnbindable("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE");

        // Both taps go in before any wait; the review flow and the help screen finish on their
        // own, and the waits below only check what each left behind.
        tap(list, settings.getString(R.string.str_review_app));
        tap(list, settings.getString(R.string.txt_faqs));
        // Without a store the review request fails, and the dialog asks again another day.
        waitFor(() -> settings.getSharedPreferences(settings.getPackageName(), 0).getBoolean("KEY_NOT_NOW", false));
        // Analytics.has stays false while Amplitude's store cannot be read yet, so waitFor keeps
        // polling until both events are stored.
        waitFor(() -> Analytics.has("App Review Requested", "Help Center Opened"));
    }

    @Test
    public void theUpdateCheckNotifiesOnlyOfABuildNewerThanThisOne() throws Exception {
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        check();
        // With the server's latest android build at 1704, the value the finally block puts back,
        // no notification with id 1704 is posted.
        assertNull(shadowOf(notifications).getNotification(1704));
        Backend.call("POST", "_debug/config", "{\"latest\":{\"android\":1705}}");
        try {
            check();
            waitFor(() -> shadowOf(notifications).getNotification(1704) != null);
        } finally {
            // Puts the config back even when the wait fails, so later tests that use the same
            // backend see 1704 again.
            Backend.call("POST", "_debug/config", "{\"latest\":{\"android\":1704}}");
        }
    }

    /** Starts the update service, as the system does for its intent, and waits for the server's answer. */
    private static void check() throws Exception {
        // Creates the service and delivers one start command with flags 0 and start id 1, as the
        // system would for the intent from makeIntent.
        Robolectric.buildService(AppUpdateService.class, AppUpdateService.makeIntent(RuntimeEnvironment.getApplication())).create().startCommand(0, 1);
        // Twenty rounds of 100 ms idleFor move the paused main looper clock on by 2 s in all,
        // while the 50 ms sleeps give the background request about 1 s of real time to answer.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /**
     * Scrolls to each adapter position in turn, because a RecyclerView only has a view holder for
     * rows it has laid out. It clicks the row whose simple_text matches the title exactly, and
     * throws AssertionError when no row matches.
     */
    private static void tap(RecyclerView list, String title) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            // A position that is still not bound after scrolling gives a null holder, which is
            // skipped.
            TextView text = row == null ? null : row.itemView.findViewById(R.id.simple_text);
            if (text != null && title.equals(text.getText().toString())) {
                row.itemView.findViewById(R.id.lyt_main).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }
}
