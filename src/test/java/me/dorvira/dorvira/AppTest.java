package me.dorvira.dorvira;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.service.media.MediaBrowserService;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.greenrobot.event.EventBus;
import me.dorvira.dorvira.media.RapService;

/** Base of the app's tests: the app as installed on a device, its backend the stand-in (see Backend). */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * As Android does for an installed app: its content providers are set up at start, its normal
     * (install-time) permissions are granted, and a screen's media browser binds to RapService.
     */
    @Before
    public void install() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.WAKE_LOCK, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        RapService service = Robolectric.buildService(RapService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RapService.class),
                service.onBind(new Intent(MediaBrowserService.SERVICE_INTERFACE)));
    }

    /** The screens of a test stay registered on the default EventBus; the next test starts with a new one. */
    @After
    public void dropEventBus() throws Exception {
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }
}
