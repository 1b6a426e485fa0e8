package me.dorvira.dorvira.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.media.MediaFormat;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import me.dorvira.dorvira.AppTest;
import me.dorvira.dorvira.Backend;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.helpers.SuperpoweredPlayer;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.views.main.MessagesActivity;
import me.dorvira.dorvira.views.main.RapStudioActivity;
import me.dorvira.dorvira.views.main.fragments.RCRapEncodeUploadService;
import me.dorvira.dorvira.views.waveview.WaveView;

/** A friend is invited to a group rap, sees the invite, records a verse, and the group rap is updated. */
public class GroupRapTest extends AppTest {

    @Test
    public void invitedFriendRecordsAVerseOnTheGroupRap() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JsonObject inviter = Backend.newUser("host"), friend = Backend.newUser("mate");
        UserObject host = signIn(inviter);
        JsonObject group = Studio.json(Studio.request("POST", "api/rapinsert", "{\"beat\":\"" + Studio.BEAT_ID + "\",\"type\":\"group\"}", host.getToken())).getAsJsonObject("data");
        String rapId = group.get("_id").getAsString();
        File verse = new File(app.getFilesDir(), "verse.wav");
        Studio.write(verse, Studio.tone(330, 7000), true);
        Studio.put(group.get("sasUrl").getAsString() + "&raps=" + rapId + ":" + host.getId(), Files.readAllBytes(verse.toPath()));
        UserObject mate = signIn(friend);
        Studio.request("POST", "api/rapfeaturing", "{\"rapId\":\"" + rapId + "\",\"featuring\":[\"" + mate.getId() + "\"]}", host.getToken());

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The device's media extractor reads the downloaded beat as 44.1 kHz stereo audio.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(app.getFilesDir() + "/beats/" + Studio.BEAT_BLOB + ".m4a"),
                MediaFormat.createAudioFormat("audio/raw", 44100, 2), new byte[0]);
        // The invites tab stores the invites it fetches and shows them when it is opened again.
        Activity first = Robolectric.buildActivity(MessagesActivity.class).setup().get();
        Studio.within(20, () -> AppDatabase.getDatabase(app).getRapDao().getRapInvites().size() == 1);
        first.finish();
        Activity messages = Robolectric.buildActivity(MessagesActivity.class).setup().get();
        RecyclerView invites = messages.findViewById(R.id.invites_listview);
        Studio.within(20, () -> shownTexts(invites).contains("@" + inviter.get("username").getAsString()));
        invites.getChildAt(0).performClick();
        Studio.within(20, () -> shadowOf(messages).peekNextStartedActivity() != null);
        RapStudioActivity studio = Robolectric.buildActivity(RapStudioActivity.class, shadowOf(messages).getNextStartedActivity()).setup().get();
        // The studio is ready once the inviter's verse (downloaded, decoded) shows under the beat
        // and plays on the player's track 1 (the record button ignores its first second).
        WaveView beat = studio.findViewById(R.id.mBeatWave);
        Studio.within(20, () -> beat.getWaveforms().size() == 2 && SystemClock.elapsedRealtime() > 1000);
        assertEquals(1, SuperpoweredPlayer.getPlayer().GetDurationSeconds(1));
        // A verse over the beat and the inviter's: recorded until the beat ends.
        File take = new File(app.getFilesDir(), "track_1.wav");
        ((ToggleButton) studio.findViewById(R.id.recordButton)).performClick();
        live(() -> take.length() > 44 && studio.findViewById(R.id.save_rap).isEnabled());
        studio.findViewById(R.id.save_rap).performClick();
        Studio.within(20, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rvContent) != null);
        shadowOf(Looper.getMainLooper()).idle();
        clickShown(ShadowDialog.getLatestDialog().findViewById(R.id.rvContent), "Publish Song");
        boolean[] ran = {false};
        Studio.within(20, () -> ran[0] |= Studio.ranStartedService(RCRapEncodeUploadService.class));
        assertTrue(studio.isFinishing());
        // The verse, and the group rap's new mix (SasUploader's PUT, to the port the SAS URL names).
        Studio.within(20, () -> Studio.isAudio(Studio.get("raps/" + rapId + ":" + mate.getId(), null)));
        Studio.within(20, () -> Studio.isAudio(Studio.get("raps/" + rapId, null)));
        JsonObject groupRap = Studio.json(Studio.get("api/raps/" + rapId, host.getToken())).getAsJsonObject("data");
        assertEquals("accepted", groupRap.getAsJsonArray("featuring").get(0).getAsJsonObject().get("status").getAsString());
    }
}
