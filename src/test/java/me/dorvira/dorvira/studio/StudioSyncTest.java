/*
 * Records one take, then long-presses the mixer to open the sync slider and moves it to 25. The
 * label and the saved preference must then read 250 ms. After the slider is dismissed, playback
 * must run the layer's player track 250 ms behind the beat's, within 5 ms, which ties the stored
 * latency to the offset playback applies.
 */
package me.dorvira.dorvira.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.SyncAssistFragment;
import me.dorvira.dorvira.helpers.SuperpoweredPlayer;
import me.dorvira.dorvira.views.main.RapStudioActivity;

/** The vocal-sync (latency) adjustment, opened from the mixer. */
public class StudioSyncTest extends StudioTest {

    @Test
    public void theSyncSliderSetsTheLatencyThatPlaybackShiftsTheLayersBy() throws Exception {
        signIn("quietfox", "foxpass12");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        singIntoTheMicrophone();
        RapStudioActivity studio = open();
        waitFor(loaded(studio));
        File vocal = new File(studio.getFilesDir(), "track_1.wav");
        ((ToggleButton) studio.findViewById(R.id.recordButton)).performClick();
        // The mixer turning enabled marks the end of the take, since the sync slider opens from
        // it.
        live(() -> vocal.length() > 44 && studio.findViewById(R.id.mixer).isEnabled());

        // A long press on the mixer opens the sync slider; 25 steps are 250 ms.
        studio.findViewById(R.id.mixer).performLongClick();
        waitFor(() -> fragment(studio, SyncAssistFragment.class) != null);
        SyncAssistFragment sync = fragment(studio, SyncAssistFragment.class);
        SeekBar slider = sync.requireView().findViewById(R.id.seekBar);
        assertEquals(0, slider.getProgress());
        // Start and stop tracking are called around `setProgress` to mirror a real drag; both the
        // label and the stored value are checked after the stop.
        shadowOf(slider).getOnSeekBarChangeListener().onStartTrackingTouch(slider);
        slider.setProgress(25);
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        assertEquals("250 ms", ((TextView) sync.requireView().findViewById(R.id.sync_latency_tv)).getText().toString());
        // Read with a default of 0, so a value that was never written fails rather than passing.
        assertEquals(250, studio.getSharedPreferences("me.dorvira.dorvira", Context.MODE_PRIVATE).getInt("latency", 0));
        sync.requireView().findViewById(R.id.dismiss).performClick();
        waitFor(() -> fragment(studio, SyncAssistFragment.class) == null);

        // Playback starts the layer 250 ms behind the beat.
        ((ToggleButton) studio.findViewById(R.id.playButton)).performClick();
        SuperpoweredPlayer player = SuperpoweredPlayer.getPlayer();
        // Beat position minus layer position, within 5 ms; for example, a beat at 1250 ms and a
        // layer at 1000 ms give 250.
        assertEquals(250, player.GetPositionMs(0) - player.GetPositionMs(1), 5);
        assertTrue(player.IsPlaying(1));
    }
}
