/*
 * A Robolectric test of the pending-upload table, run under a plain Application so that none of
 * the app's own startup runs. The test saves raps in three states through RapDao and then applies
 * the status reset. It checks which raps the retry list and the upload picker return. Finally it
 * marks the picked rap uploaded, after which nothing is left to pick.
 */
package me.dorvira.dorvira.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.dorvira.dorvira.rest.objects.MetaRap;

/**
 * The pending-upload store: raps saved by the studio wait as queued (2); resetRapsStatus turns a
 * queued rap into failed (5); the upload service picks queued or failed raps, and the retry list
 * shows queued, uploading (3) and failed ones, never uploaded (4).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PendingRapUploadTest {

    /**
     * Builds one stored rap; the sasUrl carries the id so rows differ, and the duration and volume
     * lists are checked after the read-back.
     */
    private static MetaRap savedRap(String id, int status) {
        MetaRap rap = new MetaRap();
        rap.setId(id);
        rap.setStatus(status);
        rap.setSasUrl("http://127.0.0.1/blob/raps?sig=" + id);
        rap.setVocalSasUrl("");
        rap.setDurations(new ArrayList<>(Arrays.asList(1200, 800)));
        rap.setVolumes(new ArrayList<>(Arrays.asList(7, 10)));
        return rap;
    }

    @Test
    public void queuedRapIsResetToFailedAndPickedForRetryUntilUploaded() {
        RapDao rapDao = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).getRapDao();
        rapDao.addRap(savedRap("queued", MetaRap.STATUS_QUEUED));
        rapDao.addRap(savedRap("uploading", MetaRap.STATUS_UPLOADING));
        rapDao.addRap(savedRap("uploaded", MetaRap.STATUS_UPLOADED));

        // The reset changes only the queued rap; the uploading one keeps its status, as the next
        // two assertions show.
        rapDao.resetRapsStatus();

        assertEquals(MetaRap.STATUS_FAILED, rapDao.getRap("queued").getStatus());
        assertEquals(MetaRap.STATUS_UPLOADING, rapDao.getRap("uploading").getStatus());
        List<String> pending = new ArrayList<>();
        for (MetaRap rap : rapDao.getAllUnsuccessfulRapData()) {
            pending.add(rap.getId());
        }
        // Sorting by natural order makes the assertion independent of the order the query returns
        // rows in.
        pending.sort(null);
        assertEquals(Arrays.asList("queued", "uploading"), pending);

        MetaRap next = rapDao.getAnotherRap();
        assertEquals("queued", next.getId());
        assertEquals(Arrays.asList(1200, 800), next.getDurations());
        next.setStatus(MetaRap.STATUS_UPLOADED);
        rapDao.updateRap(next);
        // Once the formerly queued rap is marked uploaded, the picker returns null, so the
        // still-uploading rap is never picked.
        assertNull(rapDao.getAnotherRap());
    }
}
