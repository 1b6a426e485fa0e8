package me.dorvira.dorvira.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.graphics.Bitmap;
import android.media.MediaFormat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import me.dorvira.dorvira.AppTest;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.asynctasks.CreateVideoTaskNew;
import me.dorvira.dorvira.video.encoding.VideoCreatedCallback;

/**
 * The share video (CreateVideoTaskNew), started with what ShareLinkFragment.downloadAndCreate
 * hands it: the share screen's clip (R.raw.share_video_white, copied as StudioShareActivityNew
 * does), the rap's file, the vocals cache dir and the two overlay bitmaps. The host's media
 * extractor is given the tracks a device's would find in the clip and the rap. The rap is decoded
 * to PCM and the encoders and muxer start, but Robolectric's SurfaceTexture never signals a decoded
 * frame, so OutputSurface.awaitNewImage gives up and the task reports failure.
 */
public class ShareVideoTest extends AppTest {

    @Test
    public void shareVideoIsDecodedUpToTheFirstFrameThenReportedFailed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File video = new File(app.getCacheDir(), "share_video_white.mp4");
        try (InputStream in = app.getResources().openRawResource(R.raw.share_video_white); FileOutputStream out = new FileOutputStream(video)) {
            in.transferTo(out);
        }
        File rap = new File(app.getFilesDir(), "rap.m4a");
        Studio.write(rap, Studio.tone(440, 6000), true);
        MediaFormat videoFormat = MediaFormat.createVideoFormat("video/avc", 64, 64);
        videoFormat.setLong(MediaFormat.KEY_DURATION, 1000000L);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getAbsolutePath()), videoFormat, new byte[4096]);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(rap.getAbsolutePath()), MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2), Files.readAllBytes(rap.toPath()));
        File dir = new File(app.getCacheDir(), "vocals");
        dir.mkdirs();
        File out = new File(app.getCacheDir(), "Untitled.mp4");
        Bitmap art = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        Boolean[] created = {null};
        CreateVideoTaskNew task = new CreateVideoTaskNew(video, out, rap, dir, art, art.copy(Bitmap.Config.ARGB_8888, false));
        task.setCallback(new VideoCreatedCallback() {
            @Override
            public boolean isVideoCreated(boolean success) {
                created[0] = success;
                return false;
            }

            @Override
            public void progressUpdate(int position, int duration) {
            }
        });
        task.execute();
        Studio.within(20, () -> created[0] != null);
        assertFalse(created[0]);
        assertEquals(rap.length(), new File(dir, "temprap.pcm").length());
        assertFalse(new String(Files.readAllBytes(out.toPath()), "ISO-8859-1").startsWith("ftyp", 4));
    }
}
