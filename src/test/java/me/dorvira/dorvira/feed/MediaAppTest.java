package me.dorvira.dorvira.feed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.service.media.MediaBrowserService;

import android.support.v4.media.session.MediaSessionCompat;

import java.lang.reflect.Field;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import me.dorvira.dorvira.AppTest;
import me.dorvira.dorvira.media.RapService;

/**
 * An app test whose screens play through RapService. The framework's browser binder refers to its
 * service only weakly (Android's process keeps the service), so the test keeps the service it binds;
 * its media session is joined to the controllers as the system's session service does (SessionBridge).
 * Audio plays on Robolectric's MediaPlayer, which gets the length of what the URL serves (WAV).
 */
@Config(shadows = SessionBridge.RealMediaController.class)
public abstract class MediaAppTest extends AppTest {
    protected RapService rapService;

    @Before
    public void keepRapService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        rapService = Robolectric.buildService(RapService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RapService.class),
                rapService.onBind(new Intent(MediaBrowserService.SERVICE_INTERFACE)));
        Field session = RapService.class.getDeclaredField("mSession");
        session.setAccessible(true);
        SessionBridge.connect((MediaSessionCompat) session.get(rapService));
        Field url = DataSource.class.getDeclaredField("dataSource");
        url.setAccessible(true);
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            try (java.io.InputStream in = new URL(String.valueOf(url.get(source))).openStream()) {
                ByteBuffer wav = ByteBuffer.wrap(in.readAllBytes()).order(ByteOrder.LITTLE_ENDIAN);
                return new ShadowMediaPlayer.MediaInfo((int) (wav.getInt(40) * 1000L / wav.getInt(28)), 0);
            } catch (Exception e) {
                return null;
            }
        });
    }
}
