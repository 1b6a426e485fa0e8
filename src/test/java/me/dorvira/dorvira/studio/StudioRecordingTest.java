/*
 * Runs recording sessions in the studio with the microphone fed a known tone and checks their
 * results on disk, in the player and on the server. Each take lands in a `track_N.wav` in the
 * app's files directory, and the tests wait for it to grow past its header before checking
 * anything. The tests then check the samples against the tone, the waveform bars and the player's
 * track count and positions, and the mixed PCM against the beat plus the scaled take. Further
 * tests exercise the save sheet's choices, invite creation, deleting a layer, recreation while the
 * invite sheet shows, the back key, an empty layer and a missing microphone permission.
 */
package me.dorvira.dorvira.studio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import me.dorvira.dorvira.Backend;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.dialogs.UseHeadphonesDialog;
import me.dorvira.dorvira.helpers.SuperpoweredPlayer;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.views.main.RapStudioActivity;
import me.dorvira.dorvira.views.main.activities.InviteFriendsBottomSheet;
import me.dorvira.dorvira.views.main.activities.StudioShareActivityNew;
import me.dorvira.dorvira.views.main.fragments.PickBeatFragment;
import me.dorvira.dorvira.views.waveview.WaveView;

/** The recording session, from the studio opened on a picked beat. */
public class StudioRecordingTest extends StudioTest {

    @Test
    public void recordsALayerOverTheBeatPlaysItBackAndInvitesAFriendWithTheMixOfBoth() throws Exception {
        UserObject friend = register("sjfriend"), rapper = register("sjrapper");
        befriend(rapper, friend);
        signIn(rapper.getUsername(), rapper.getUsername());
        // The permission is granted before the studio opens; the last test shows that without it
        // the studio asks for it instead of recording.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        singIntoTheMicrophone();
        RapStudioActivity studio = open();
        // Both paths are fixed names in the studio's files directory. The beat file is raw decoded
        // PCM with no header, and the take is a WAV.
        File vocal = new File(studio.getFilesDir(), "track_1.wav"), beat = new File(studio.getFilesDir(), "decodedbeat.pcm");
        waitFor(loaded(studio));
        // With no headset plugged in, the studio shows the headphones dialog on load, and the test
        // goes on past it.
        assertTrue(fragment(studio, UseHeadphonesDialog.class) != null); // no headset plugged in

        // Record until the beat ends: the take is the microphone's tone from the take's start.
        ((ToggleButton) studio.findViewById(R.id.recordButton)).performClick();
        // A canonical PCM WAV header is 44 bytes, so a longer file holds sample data. The save
        // button turning enabled marks the end of the take.
        live(() -> vocal.length() > 44 && studio.findViewById(R.id.save_rap).isEnabled());
        short[] take = samples(vocal);
        // Samples are interleaved stereo at 44100 frames per second, so more than 88200 shorts is
        // more than one second.
        assertTrue(take.length > 2 * 44100);
        // Frame i sits at 2i (left) and 2i+1 (right), and both channels must equal the tone's
        // sample for that frame from the start of the take.
        for (int i = 0; i < take.length / 2; i++) {
            assertEquals(tone(i), take[2 * i]);
            assertEquals(tone(i), take[2 * i + 1]);
        }
        // Its waveform shows the microphone's level (bars above the silence floor of 10).
        Integer[] bars = ((WaveView) studio.findViewById(R.id.mVocalWave)).getWaveforms().get(0).getData();
        // At least ten bars above the floor show the waveform was drawn from real input rather
        // than silence.
        assertTrue(Arrays.stream(bars).filter(b -> b > 10).count() >= 10);
        // Playback plays the layer's file (player track 1) with the beat.
        ToggleButton play = studio.findViewById(R.id.playButton);
        play.performClick();
        // The first tap on play must start both the beat's player track (0) and the layer's (1).
        assertTrue(SuperpoweredPlayer.getPlayer().IsPlaying(0) && SuperpoweredPlayer.getPlayer().IsPlaying(1));
        // Integer seconds: for example 441000 shorts are 220500 frames, and 220500 / 44100 = 5.
        assertEquals(take.length / 2 / 44100, SuperpoweredPlayer.getPlayer().GetDurationSeconds(1));
        // The second tap stops playback before the mixer is opened.
        play.performClick();

        // The mixer: the layer's volume to 0.5.
        studio.findViewById(R.id.mixer).performClick();
        RecyclerView layers = ShadowDialog.getLatestDialog().findViewById(R.id.container);
        waitFor(() -> layers.getChildCount() == 1);
        SeekBar layerVolume = layers.getChildAt(0).findViewById(R.id.volume);
        // Progress 5 is the half volume named above. `setProgress` alone does not end a drag, so
        // the listener's stop callback is called by hand.
        layerVolume.setProgress(5);
        shadowOf(layerVolume).getOnSeekBarChangeListener().onStopTrackingTouch(layerVolume);
        ShadowDialog.getLatestDialog().findViewById(R.id.dismiss).performClick();

        // Save → Invite Collaborators → the friend: the mix is made and the group rap is created.
        studio.findViewById(R.id.save_rap).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rvContent) != null);
        choose(ShadowDialog.getLatestDialog(), "Invite Collaborators");
        waitFor(() -> fragment(studio, InviteFriendsBottomSheet.class) != null);
        InviteFriendsBottomSheet sheet = fragment(studio, InviteFriendsBottomSheet.class);
        RecyclerView friends = sheet.requireView().findViewById(R.id.invites_listview);
        waitFor(() -> friends.getChildCount() == 1);
        friends.getChildAt(0).findViewById(R.id.rl_mainlayout).performClick();
        sheet.requireView().findViewById(R.id.rl_send_invite).performClick();
        // Any shown dialog counts, since the feature dialog may not be the latest one once the
        // invite has been sent.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.tv_featuredesc) != null));

        // The mix holds the beat plus the layer at half volume.
        short[] mix = samples(new File(studio.getFilesDir(), "temprap.pcm")), beats = samples(beat);
        assertEquals(take.length, mix.length);
        for (int k = 0; k < mix.length; k++) {
            // Each expected sample is beat plus half the take, rounded and clamped to the 16-bit
            // range, within 1. For example, beat 30000 and take 6000 give 33000, which is clamped
            // to 32767.
            assertEquals(Math.max(-32768, Math.min(32767, Math.round(beats[k] + take[k] * 0.5))), mix[k], 1);
        }
        // The invite is read with the friend's token, so it must be addressed to the friend and
        // name the rapper and the beat.
        String invites = Backend.call("GET", "api/rapinvites", null, friend.getToken());
        assertTrue(invites, invites.contains(rapper.getId()) && invites.contains(BEAT_ID));
    }

    /** The studio is recreated (as on a rotation) while the invite sheet is shown, and shows the sheet again. */
    @Test
    public void theInviteSheetIsShownAgainWhenTheStudioIsRecreated() throws Exception {
        UserObject rapper = register("rtrapper");
        signIn(rapper.getUsername(), rapper.getUsername());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        singIntoTheMicrophone();
        // The controller is kept so the activity can be recreated later in the test.
        ActivityController<RapStudioActivity> controller = opening();
        RapStudioActivity studio = controller.get();
        waitFor(loaded(studio));
        ((ToggleButton) studio.findViewById(R.id.recordButton)).performClick();
        live(() -> new File(studio.getFilesDir(), "track_1.wav").length() > 44 && studio.findViewById(R.id.save_rap).isEnabled());
        studio.findViewById(R.id.save_rap).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rvContent) != null);
        choose(ShadowDialog.getLatestDialog(), "Invite Collaborators");
        waitFor(() -> fragment(studio, InviteFriendsBottomSheet.class) != null);

        // `recreate` destroys the activity and builds a new one. The sheet must come back attached
        // to the new activity and have a view, not just exist in its fragment manager.
        RapStudioActivity again = controller.recreate().get();
        waitFor(() -> fragment(again, InviteFriendsBottomSheet.class) != null && fragment(again, InviteFriendsBottomSheet.class).getView() != null);
    }

    @Test
    public void aSecondLayerKeepsItsTakeWhenTheFirstIsDeletedAndTheStudioLeavesByCancelOrPublish() throws Exception {
        signIn("quietfox", "foxpass12");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        singIntoTheMicrophone();
        RapStudioActivity studio = fromRecordItem();
        waitFor(loaded(studio));
        ToggleButton record = studio.findViewById(R.id.recordButton);
        WaveView layers = studio.findViewById(R.id.mVocalWave);
        // Each layer records into its own numbered file.
        File first = new File(studio.getFilesDir(), "track_1.wav"), second = new File(studio.getFilesDir(), "track_2.wav");
        record.performClick();
        live(() -> first.length() > 44 && studio.findViewById(R.id.save_rap).isEnabled());

        // Add a layer and record it (a second after the first take: the record button ignores
        // quicker taps): its own file, wave and player track.
        long stopped = SystemClock.elapsedRealtime();
        studio.findViewById(R.id.add_track_container).performClick();
        waitFor(() -> layers.getWaveforms().size() == 2 && SystemClock.elapsedRealtime() > stopped + 1000);
        record.performClick();
        // An unchecked record button means the second take has stopped, not just started writing.
        live(() -> second.length() > 44 && !record.isChecked() && studio.findViewById(R.id.save_rap).isEnabled());
        // Three player tracks are the beat plus the two layers.
        assertEquals(3, SuperpoweredPlayer.getPlayer().getTrackCount());
        short[] take = samples(second);

        // Delete layer 1: its files, wave and player track go, layer 2's take stays.
        layers.getWaveformIcons().get(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.done1).performClick();
        assertFalse(first.exists());
        assertEquals(1, layers.getWaveforms().size());
        assertEquals(2, SuperpoweredPlayer.getPlayer().getTrackCount());
        // The take is compared sample by sample with the copy read before the delete, so the
        // delete must not touch or rewrite layer 2's file.
        assertArrayEquals(take, samples(second));

        // Save → Cancel closes the sheet; Save → Publish Song opens the share screen with the session.
        studio.findViewById(R.id.save_rap).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rvContent) != null);
        choose(ShadowDialog.getLatestDialog(), "Cancel");
        // Cancel must leave the studio usable: both save and record enabled again.
        assertTrue(studio.findViewById(R.id.save_rap).isEnabled() && record.isEnabled());
        // Idling the main looper also advances its clock past the tap guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // save ignores a second tap within 0.5 s
        studio.findViewById(R.id.save_rap).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.rvContent) != null);
        choose(ShadowDialog.getLatestDialog(), "Publish Song");
        Intent share = shadowOf(studio).getNextStartedActivity();
        assertEquals(StudioShareActivityNew.class.getName(), share.getComponent().getClassName());
        // The session handed to the share screen is a string that must still name layer 2's file
        // after layer 1 was deleted.
        assertTrue(share.getStringExtra("studioSession").contains(second.getPath()));

        // Change beat opens the beat picker over the studio.
        studio.findViewById(R.id.change_beat).performClick();
        // The picker is found by its fragment tag in the studio's fragment manager.
        waitFor(() -> studio.getSupportFragmentManager().findFragmentByTag("pickbeat") instanceof PickBeatFragment);
    }

    @Test
    public void aLayerWithoutATakeGetsNoNextLayerAndNothingToSave() throws Exception {
        signIn("quietfox", "foxpass12");
        RapStudioActivity studio = open();
        waitFor(loaded(studio));
        studio.findViewById(R.id.add_track_container).performClick();
        // Runs the main looper's pending tasks so the add-track tap has been handled before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        // With no take on layer 1, adding a layer leaves the single waveform and shows the
        // record-a-verse prompt instead.
        assertEquals(1, ((WaveView) studio.findViewById(R.id.mVocalWave)).getWaveforms().size());
        assertTrue(shows(studio.getWindow().getDecorView(), studio.getString(R.string.str_pls_record_verse_text)));
        assertFalse(studio.findViewById(R.id.save_rap).isEnabled());
    }

    @Test
    public void afterATakeTheBackKeyAsksBeforeLeavingTheStudio() throws Exception {
        signIn("quietfox", "foxpass12");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        singIntoTheMicrophone();
        RapStudioActivity studio = open();
        File take = new File(studio.getFilesDir(), "track_1.wav");
        waitFor(loaded(studio));
        ToggleButton record = studio.findViewById(R.id.recordButton);
        record.performClick();
        // The unchecked record button shows the take has ended before the back key is sent.
        live(() -> take.length() > 44 && !record.isChecked() && studio.findViewById(R.id.save_rap).isEnabled());
        studio.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back after a take shows a confirmation dialog and leaves the studio open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.done1) != null);
        assertFalse(studio.isFinishing());
    }

        @Test
    public void withoutTheMicrophonePermissionTheStudioAsksForIt() throws Exception {
        signIn("quietfox", "foxpass12");
        RapStudioActivity studio = open();
        // Without a grant, opening the studio must request the microphone permission, among
        // whatever else it asks for.
        assertTrue(Arrays.asList(shadowOf(studio).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.RECORD_AUDIO));
    }
}
