package me.dorvira.dorvira;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.service.media.MediaBrowserService;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

import de.greenrobot.event.EventBus;
import me.dorvira.dorvira.helpers.RCSessionManagement;
import me.dorvira.dorvira.media.RapService;
import me.dorvira.dorvira.newonbording.LoginSignupActivity;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.rest.requests.ValidateUnameLoginRequest;
import me.dorvira.dorvira.rest.responses.ValidateLoginResponse;
import me.dorvira.dorvira.utility.Utils;

/** Base of the app's tests: the app as installed on a device, its backend the stand-in (see Backend). */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * The service a screen's media browser binds to. The framework's browser binder refers to its
     * service only weakly (Android's process keeps the service), so the test keeps it.
     */
    protected RapService rapService;

    /**
     * As Android does for an installed app: its content providers are set up at start, its normal
     * (install-time) permissions are granted, and a screen's media browser binds to RapService,
     * whose media session is joined to the controllers as the system's session service does
     * (SessionBridge). Audio plays on Robolectric's MediaPlayer, which gets the length of what the
     * URL serves (WAV).
     */
    @Before
    public void install() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.WAKE_LOCK, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        rapService = Robolectric.buildService(RapService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RapService.class),
                rapService.onBind(new Intent(MediaBrowserService.SERVICE_INTERFACE)));
        Field session = RapService.class.getDeclaredField("mSession");
        session.setAccessible(true);
        SessionBridge.connect((MediaSessionCompat) session.get(rapService));
        Field url = DataSource.class.getDeclaredField("dataSource");
        url.setAccessible(true);
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            try (InputStream in = new URL(String.valueOf(url.get(source))).openStream()) {
                ByteBuffer wav = ByteBuffer.wrap(in.readAllBytes()).order(ByteOrder.LITTLE_ENDIAN);
                return new ShadowMediaPlayer.MediaInfo((int) (wav.getInt(40) * 1000L / wav.getInt(28)), 0);
            } catch (Exception e) {
                return null;
            }
        });
    }

    /** The screens of a test stay registered on the default EventBus; the next test starts with a new one. */
    @After
    public void dropEventBus() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Signs in as a user of the backend stand-in and keeps the session as the login screen does. */
    protected static UserObject signIn(String user, String password) throws Exception {
        String body = Backend.call("POST", "api/v2/auth/validateLoginRequest", new Gson().toJson(new ValidateUnameLoginRequest("EM", user, password)));
        UserObject signedIn = new Gson().fromJson(body, ValidateLoginResponse.class).getData();
        Utils.saveUserObjectData(Robolectric.buildActivity(Activity.class).create().get(), signedIn);
        new RCSessionManagement(RuntimeEnvironment.getApplication()).createLoginSession(signedIn.getId(), signedIn.getToken());
        return signedIn;
    }

    /** Signs in as a user Backend.newUser made (its password is its name). */
    protected static UserObject signIn(JsonObject user) throws Exception {
        return signIn(user.get("username").getAsString(), user.get("username").getAsString());
    }

    /** Logs in on the app's own login screen, which keeps the session and the user's email flag; takes and returns the intent of the screen it starts next (null after 7.5 s). */
    protected static Intent logIn(String user, String password) throws InterruptedException {
        Activity login = Robolectric.buildActivity(LoginSignupActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) login.findViewById(R.id.edt_email_login)).setText(user);
        ((TextView) login.findViewById(R.id.edt_password_login)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        Intent next = null;
        for (int i = 0; i < 50 && (next = shadowOf(login).getNextStartedActivity()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        return next;
    }

    /** As logIn(user, password), as a user Backend.newUser made. */
    protected static Intent logIn(JsonObject user) throws InterruptedException {
        return logIn(user.get("username").getAsString(), user.get("username").getAsString());
    }

    /** The texts of the shown text views under a view. */
    public static List<String> shownTexts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** Clicks the nearest clickable view that shows the text under root. */
    protected static void clickShown(View root, String text) {
        View v = shownWithText(root, text);
        if (v == null) throw new AssertionError("nothing shows \"" + text + "\" in " + shownTexts(root));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** The first shown view under view whose text is the given one, or null. */
    protected static View shownWithText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The activity's fragment of this class, or null. */
    protected static <T> T fragment(FragmentActivity activity, Class<T> type) {
        return activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    /** The title of what the activity's media controller is playing, or null. */
    protected static String playing(Activity activity) {
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(activity);
        MediaMetadataCompat metadata = controller == null ? null : controller.getMetadata();
        return metadata == null ? null : metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE);
    }

    /** Runs the main looper, its clock going on, until the condition holds (answers come from other threads); fails after 10 s. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Runs the main looper in step with real time until the condition holds (at most 15 s): the
     * studio records and plays in real time, and its buttons compare SystemClock times (a take
     * lasts as long on that clock as it does on the audio clock).
     */
    protected static void live(BooleanSupplier condition) throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long start = System.nanoTime(), clock = SystemClock.uptimeMillis();
        boolean reached = false;
        while (true) {
            long real = (System.nanoTime() - start) / 1000000;
            if (real > 15000) throw new AssertionError("not reached in 15 s");
            long behind = real - (SystemClock.uptimeMillis() - clock);
            if (behind > 0) ShadowSystemClock.advanceBy(Duration.ofMillis(behind));
            reached = reached || condition.getAsBoolean();
            Duration next = main.getNextScheduledTaskTime();
            if (!next.isZero() && next.toMillis() <= SystemClock.uptimeMillis()) {
                main.runOneTask();
            } else if (reached) {
                return; // once what was due by then has run
            } else {
                Thread.sleep(2);
            }
        }
    }
}
