/*
 * Checks where a cold start through the launcher intent ends: onboarding without a session, the
 * main screen with one, and onboarding only once when the splash is paused and resumed before its
 * delay. The signed-in case also runs the update check the main screen starts, after raising the
 * latest build on the backend.
 */
package me.dorvira.dorvira;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import me.dorvira.dorvira.service.AppUpdateService;
import me.dorvira.dorvira.views.main.SplashActivity;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.activities.OnboardingActivity;

/** The start: the launcher activity decides where a cold start goes. */
public class StartTest extends AppTest {

    @Test
    public void withoutASessionTheSplashOpensTheWalkthrough() throws Exception {
        assertEquals(OnboardingActivity.class, AppStart.follow(AppStart.launcherIntent(), false).getClass());
    }

    @Test
    public void aSplashPausedAndResumedBeforeItsDelayOpensTheWalkthroughOnce() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, AppStart.launcherIntent()).setup();
        // Pause and resume happen before the main looper advances, so anything scheduled on each
        // resume is still pending.
        splash.pause().resume();
        // Advancing two seconds runs the splash's delayed work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        int walkthroughs = 0;
        // Drains every queued started intent, counting only those aimed at OnboardingActivity;
        // intents without a component are skipped.
        for (Intent next; (next = shadowOf(splash.get()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(OnboardingActivity.class.getName())) walkthroughs++;
        }
        assertEquals(1, walkthroughs);
    }

    @Test
    public void withTheSessionOfAKnownUserTheSplashOpensTheMainScreen() throws Exception {
        // logIn hands back the intent the login flow started, which must target MainActivity.
        assertEquals(MainActivity.class.getName(), logIn("mc_nova", "novapass1").getComponent().getClassName());
        assertEquals(MainActivity.class, AppStart.follow(AppStart.launcherIntent(), false).getClass());

        // The main screen starts the update check; with a newer build on the server it notifies.
        Backend.call("POST", "_debug/config", "{\"latest\":{\"android\":1705}}");
        Intent check;
        // Service starts without a component are passed over until the explicit AppUpdateService
        // intent; the loop needs that intent to be queued.
        do check = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (check.getComponent() == null); // Play services' ad-id look-ups start by action
        assertEquals(AppUpdateService.class.getName(), check.getComponent().getClassName());
        // One start command with startId 1 is delivered to the created service, as the system
        // would.
        Robolectric.buildService(AppUpdateService.class, check).create().startCommand(0, 1);
        NotificationManager notices = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The update notice arrives after a server round-trip, so its id 1704 is polled.
        waitFor(() -> shadowOf(notices).getNotification(1704) != null);
    }
}
