package me.dorvira.dorvira;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start command (see README): opens the app the way Android does, under Robolectric as the
 * host, and follows it from screen to screen, printing each activity it reaches with its visible
 * texts and saving a screenshot of the last one to target/screenshots/. With -Dstart.user and
 * -Dstart.password it first logs in as that user of the backend stand-in on the app's own login
 * screen, then starts the app again.
 */
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        String user = System.getProperty("start.user");
        if (user != null) logIn(user, System.getProperty("start.password"));
        Activity last = follow(launcherIntent(), true);
        File png = new File("target/screenshots/" + last.getClass().getSimpleName() + ".png");
        screenshot(last, png);
        System.out.println("screenshot: " + png);
    }

    static Intent launcherIntent() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        return main.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
    }

    /** Starts the intent's activity, then each activity the app starts in turn; returns the last. */
    static Activity follow(Intent intent, boolean print) throws Exception {
        Activity current = null;
        while (intent != null) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            current = controller.get();
            intent = settle(current);
            if (print) System.out.println(type.getName() + "\n  " + String.join("\n  ", shownTexts(current.getWindow().getDecorView())));
        }
        return current;
    }

    /** Runs the main looper (and the app's background work) until the activity starts another, or 5 s pass. */
    static Intent settle(Activity activity) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) return next;
            Thread.sleep(100);
        }
        return null;
    }

    static void screenshot(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
