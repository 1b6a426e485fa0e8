/*
 * Publishes a recorded session through the share screen with each option set: a title, a tag
 * picked from the suggestions, open collab, and imported cover art. It then follows the upload
 * service through to the share-link fragment. Finally it checks the backend record, the stored
 * mix, the vocals and the artwork, and the owner's public rap list. Studio supplies the session
 * files and the share screen's intent, and Branch tracking is turned off before upload so the link
 * is built on the device.
 */
package me.dorvira.dorvira.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.MultiAutoCompleteTextView;

import com.google.android.material.chip.ChipGroup;
import com.google.gson.JsonObject;

import io.branch.referral.Branch;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import me.dorvira.dorvira.AppTest;
import me.dorvira.dorvira.Backend;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.views.main.activities.ShareLinkFragment;
import me.dorvira.dorvira.views.main.activities.StudioShareActivityNew;
import me.dorvira.dorvira.views.main.fragments.RCRapEncodeUploadService;

/** Publish what the studio recorded (mixdown, encode, create the rap, upload its audio). */
public class PublishTest extends AppTest {

    @Test
    public void publishedRapIsCreatedUploadedAndShownInProfile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserObject me = signIn(Backend.newUser("pub"));
        StudioShareActivityNew share = Robolectric.buildActivity(StudioShareActivityNew.class,
                Studio.publishIntent(app, Studio.soloData(), Studio.recordedSession(app.getFilesDir()))).setup().get();

        ((EditText) share.findViewById(R.id.edt_title)).setText("Midnight Verse");
        MultiAutoCompleteTextView tags = share.findViewById(R.id.edt_tag);
        // Typing only a prefix makes the tag field ask for suggestions. The first drop-down row is
        // then chosen, and the backend stores it as "freestyle", as asserted at the end.
        tags.append("frees");
        waitFor(tags::isPopupShowing);
        // popupList takes the newest window the window manager holds, which is the drop-down that
        // has just opened.
        ListView dropDown = Studio.popupList(share);
        dropDown.performItemClick(dropDown.getChildAt(0), 0, 0);
        // A chosen suggestion becomes a single chip in the group.
        assertEquals(1, ((ChipGroup) share.findViewById(R.id.chipGroup)).getChildCount());
        // Turning on open collab is why the upload also stores a vocals-only file, checked below
        // under the "-vocals" path.
        share.findViewById(R.id.switch_collab).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        share.findViewById(R.id.rl_img_artwork).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The artwork tap opens a dialog, and "Import Photo" starts a picker for a result. The
        // test answers that picker with the PNG from Studio.cover, as a gallery would.
        clickShown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Import Photo");
        Intent pick = shadowOf(share).getNextStartedActivityForResult().intent;
        shadowOf(share).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(Studio.cover(app.getFilesDir()))));

        // No Branch service here: with tracking off, Branch builds the share link itself.
        Branch.getInstance().disableTracking(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        share.findViewById(R.id.btn_upload).performClick();
        boolean[] ran = {false};
        // Robolectric only records service starts, so ranStartedService builds and starts the
        // upload service itself; the flag latches because each call uses up the intents it reads.
        waitFor(() -> ran[0] |= Studio.ranStartedService(RCRapEncodeUploadService.class));
        // Encoding, creating the rap and uploading run on the service's threads, so the fragment
        // swap is polled rather than checked once.
        Studio.within(20, () -> share.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof ShareLinkFragment);
        assertTrue(shownTexts(share.findViewById(R.id.fl_container)).contains("Midnight Verse"));
        share.findViewById(R.id.tv_continue).performClick();
        // Continue on the share link finishes the activity, while the upload is still allowed to
        // finish afterwards.
        assertTrue(share.isFinishing());
        String rapId = Studio.lastRapOf(me.getId());
        // The audio may reach the backend after the screen has closed, so its arrival is polled
        // for up to 20 seconds.
        Studio.within(20, () -> Studio.isAudio(Studio.get("raps/" + rapId, null)));

        JsonObject rap = Studio.json(Studio.get("api/raps/" + rapId, me.getToken())).getAsJsonObject("data");
        assertEquals("Midnight Verse", rap.get("name").getAsString());
        assertTrue(rap.get("isPublic").getAsBoolean());
        assertTrue(rap.get("isOpenCollab").getAsBoolean());
        assertTrue(Studio.isAudio(Studio.get("raps/" + rapId + "-vocals", null))); // the open collab's vocals alone
        assertEquals("[freestyle]", Studio.names(rap.getAsJsonArray("tags")));
        assertTrue(Studio.get("images/" + rap.get("artworkUrl").getAsString(), null).startsWith("\u00ff\u00d8")); // the cover as Compressor writes it: a JPEG

        // The profile's list of the user's public raps holds it.
        String profile = Studio.get("api/users/publicRaps?userId=" + me.getId(), me.getToken());
        // Both the id and the title must appear in the raw response body; no JSON parsing is
        // needed for this check.
        assertTrue(profile.contains(rapId) && profile.contains("Midnight Verse"));
    }
}
