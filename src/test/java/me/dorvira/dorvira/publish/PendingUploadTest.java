/*
 * Drives two upload scenarios end to end through the share screen, Room, the job scheduler and the
 * test backend. The first turns on the backend's drop-uploads debug switch so the publish fails,
 * then checks what is left behind: the Room row, its retry count, the retry notification, and an
 * untitled backend record with no audio. It then runs the scheduled RapUploadJob by hand and lets
 * the pending-raps list finish the upload. The second seeds a row stuck in the uploading state and
 * checks that a fresh publish still completes.
 */
package me.dorvira.dorvira.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobProxy;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.JobCat;
import com.google.gson.JsonObject;

import io.branch.referral.Branch;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import me.dorvira.dorvira.AppTest;
import me.dorvira.dorvira.Backend;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.database.RapDao;
import me.dorvira.dorvira.jobs.RapUploadJob;
import me.dorvira.dorvira.rest.objects.MetaRap;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.views.main.activities.MetaRapListActivity;
import me.dorvira.dorvira.views.main.activities.StudioShareActivityNew;
import me.dorvira.dorvira.views.main.fragments.RCRapEncodeUploadService;

/**
 * An upload that fails is kept in Room (with a retry notification and a scheduled
 * RapUploadJob), listed under pending raps, and uploaded when the job retries it.
 */
public class PendingUploadTest extends AppTest {

    @Test
    public void failedUploadIsKeptPendingAndUploadedOnRetry() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserObject me = signIn(Backend.newUser("pend"));
        AppDatabase.getDatabase(app).clearAllTables(); // as installed: the database object outlives a test on this host
        RapDao rapDao = AppDatabase.getDatabase(app).getRapDao();
        Branch.getInstance().disableTracking(true); // no Branch service here: Branch builds the share link itself

        // The switch is turned off again in the finally block, so a failed wait here cannot leave
        // the backend dropping uploads for later tests that share it.
        Backend.call("POST", "_debug/config", "{\"dropUploads\": true}");
        try {
            StudioShareActivityNew share = Robolectric.buildActivity(StudioShareActivityNew.class,
                    Studio.publishIntent(app, Studio.soloData(), Studio.recordedSession(app.getFilesDir()))).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            share.findViewById(R.id.btn_upload).performClick(); // no title typed
            boolean[] ran = {false};
            // The flag latches true because ranStartedService takes each started-service intent
            // off the queue as it inspects it, so once the upload service has been found and
            // started, a later poll would return false.
            waitFor(() -> ran[0] |= Studio.ranStartedService(RCRapEncodeUploadService.class));
            // The row is looked up by the id the share screen assigned, and it may not exist yet
            // on early polls; the wait ends only once the row exists and its status is 5.
            Studio.within(20, () -> rapDao.getRap(share.getRapId()) != null && rapDao.getRap(share.getRapId()).getStatus() == 5);
        } finally {
            Backend.call("POST", "_debug/config", "{\"dropUploads\": false}");
        }
        // The dropped upload still created the rap record on the backend, so the id is read from
        // the backend's state; lastRapOf returns the last listed rap owned by this user.
        String rapId = Studio.lastRapOf(me.getId());
        // One failed attempt so far, so the retry count is exactly 1.
        assertEquals(1, rapDao.getRap(rapId).getRetryCount());
        // Taking index 0 assumes the retry notification is the first one posted in this test.
        Notification retry = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("Your rap is too hot for us!", shadowOf(retry).getContentTitle());
        JsonObject rap = Studio.json(Studio.get("api/raps/" + rapId, me.getToken())).getAsJsonObject("data");
        // No title was typed, so the backend record holds "Untitled".
        assertEquals("Untitled", rap.get("name").getAsString());
        // The rap exists on the backend, but the audio path serves no WAV because its upload was
        // dropped.
        assertFalse(Studio.isAudio(Studio.get("raps/" + rapId, null)));

        // The system runs the scheduled job (as android-job's platform service does): it queues the rap again.
        JobRequest job = JobManager.instance().getAllJobRequestsForTag(RapUploadJob.TAG).iterator().next();
        // JobProxy.Common runs the request as the platform service would: it fetches the pending
        // request for the scheduled job's id, then runs RapUploadJob synchronously and returns its
        // Result.
        JobProxy.Common system = new JobProxy.Common(app, new JobCat("system"), job.getJobId());
        assertEquals(Job.Result.SUCCESS, system.executeJobRequest(system.getPendingRequest(true, true), null));
        // The job leaves the row at status 2 without uploading anything itself; the upload service
        // is only awaited after the pending list below has been opened.
        assertEquals(2, rapDao.getRap(rapId).getStatus());

        MetaRapListActivity pending = Robolectric.buildActivity(MetaRapListActivity.class).setup().get();
        // The list shows the app's untitled string resource for the rap, not the literal name the
        // backend stored.
        assertTrue(shownTexts(pending.findViewById(R.id.rvMetaRaps)).contains(app.getString(R.string.rap_title_untitled)));
        boolean[] ran = {false};
        waitFor(() -> ran[0] |= Studio.ranStartedService(RCRapEncodeUploadService.class));
        Studio.within(20, () -> Studio.isAudio(Studio.get("raps/" + rapId, null)));
        Studio.within(20, () -> pending.findViewById(R.id.placeholder).getVisibility() == View.VISIBLE);
        // Status 4 is also the value the second test waits for after a successful publish.
        assertEquals(4, rapDao.getRap(rapId).getStatus());
    }

    @Test
    public void aRapLeftUploadingWhenTheAppClosedDoesNotHoldUpTheNextUpload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserObject me = signIn(Backend.newUser("held"));
        AppDatabase.getDatabase(app).clearAllTables();
        RapDao rapDao = AppDatabase.getDatabase(app).getRapDao();
        Branch.getInstance().disableTracking(true);
        // An upload cut off by the app closing stays "uploading" (3) in Room; the pending list starts it again.
        MetaRap cut = new MetaRap();
        cut.setId("cut");
        cut.setStatus(MetaRap.STATUS_UPLOADING);
        rapDao.addRap(cut);
        // Opening the pending list is what restarts the cut upload. The activity itself is not
        // kept, because only that side effect is needed.
        Robolectric.buildActivity(MetaRapListActivity.class).setup();
        boolean[] restarted = {false};
        // Draining the queue here also takes the restarted service's intent off it, so the wait
        // after the next publish needs a new start of the service.
        waitFor(() -> restarted[0] |= Studio.ranStartedService(RCRapEncodeUploadService.class));

        StudioShareActivityNew share = Robolectric.buildActivity(StudioShareActivityNew.class,
                Studio.publishIntent(app, Studio.soloData(), Studio.recordedSession(app.getFilesDir()))).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        share.findViewById(R.id.btn_upload).performClick();
        boolean[] ran = {false};
        waitFor(() -> ran[0] |= Studio.ranStartedService(RCRapEncodeUploadService.class));
        // The new rap has to reach status 4 while the "cut" row is still in Room, which is what
        // this test checks.
        Studio.within(20, () -> rapDao.getRap(share.getRapId()) != null && rapDao.getRap(share.getRapId()).getStatus() == 4);
        // The audio check goes through the backend, which finds the rap by its owner there instead
        // of using the Room row.
        assertTrue(Studio.isAudio(Studio.get("raps/" + Studio.lastRapOf(me.getId()), null)));
    }
}
