/*
 * Creates a public rap tagged freestyle through the Studio helpers' requests, reads it back as a
 * Rap, and opens its detail screen. The edit screen is reached through the share sheet's Edit
 * entry. The test changes the title, the tags, the privacy switch and the cover, then uploads. The
 * upload must finish the screen, route to the personal profile, and leave the server's copy of the
 * rap matching every edit. The main looper is idled after each UI step so posted work runs before
 * the next step.
 */
package me.dorvira.dorvira.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.MultiAutoCompleteTextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import me.dorvira.dorvira.AppTest;
import me.dorvira.dorvira.Backend;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.activities.RapDetailActivity;
import me.dorvira.dorvira.views.main.activities.StudioShareActivityNew;

/** "Edit" on one's own rap changes its title, tags, privacy and cover on the server. */
public class EditRapTest extends AppTest {

    @Test
    public void editedTitleTagsPrivacyAndCoverReachTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The result of Backend.newUser is passed straight to signIn, and its token is used for
        // the helper requests below.
        UserObject me = signIn(Backend.newUser("edit"));
        String rapId = Studio.json(Studio.request("POST", "api/rapinsert", "{\"beat\":\"" + Studio.BEAT_ID
                + "\",\"name\":\"First Take\",\"isPublic\":true,\"tags\":[\"freestyle\"]}", me.getToken())).getAsJsonObject("data").get("_id").getAsString();
        // The Rap is parsed from the server's answer rather than built by hand, so the detail
        // screen receives the fields the server fills in.
        Rap rap = new Gson().fromJson(Studio.json(Studio.get("api/raps/" + rapId, me.getToken())).get("data"), Rap.class);

        RapDetailActivity detail = Robolectric.buildActivity(RapDetailActivity.class, new Intent(app, RapDetailActivity.class).putExtra("beatObject", rap)).setup().get();
        // Runs two seconds of looper time, so delayed work on the detail screen runs before the
        // share tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        detail.findViewById(R.id.iv_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomSheetDialog) ShadowDialog.getLatestDialog()).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        shadowOf(Looper.getMainLooper()).idle();
        clickShown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Edit");
        // Robolectric does not launch the next activity itself, so the edit screen is built here
        // from the intent the detail screen started.
        StudioShareActivityNew edit = Robolectric.buildActivity(StudioShareActivityNew.class, shadowOf(detail).getNextStartedActivity()).setup().get();

        EditText title = edit.findViewById(R.id.edt_title);
        assertEquals("First Take", title.getText().toString());
        // The existing tag shows as a single chip with a leading "#".
        assertEquals(Arrays.asList("#freestyle"), shownTexts(edit.findViewById(R.id.chipGroup)));
        title.setText("Second Take");
        ((MultiAutoCompleteTextView) edit.findViewById(R.id.edt_tag)).append("drill ");
        edit.findViewById(R.id.switch_privacy).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        edit.findViewById(R.id.iv_cover_img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        clickShown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Import Photo");
        // The picker result is delivered by hand: the pending request's own intent, RESULT_OK, and
        // a file Uri for the cover that Studio.cover writes.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(Studio.cover(app.getFilesDir()))));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        edit.findViewById(R.id.btn_upload).performClick();

        // Polls through Studio.within with a bound of 20 until the edit screen finishes after the
        // upload.
        Studio.within(20, edit::isFinishing);
        Intent profile = shadowOf(edit).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("personal_profile", profile.getStringExtra("ACTION"));
        JsonObject edited = Studio.json(Studio.get("api/raps/" + rapId, me.getToken())).getAsJsonObject("data");
        assertEquals("Second Take", edited.get("name").getAsString());
        assertFalse(edited.get("isPublic").getAsBoolean());
        // The tags keep their order: the old tag first, then the added one.
        assertEquals("[freestyle, drill]", Studio.names(edited.getAsJsonArray("tags")));
        // The cover is fetched from the images path under the new artworkUrl, and only its first
        // two characters are compared, so a missing or empty upload fails.
        assertTrue(Studio.get("images/" + edited.get("artworkUrl").getAsString(), null).startsWith("\u00ff\u00d8"));
    }
}
