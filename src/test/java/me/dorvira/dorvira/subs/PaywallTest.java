package me.dorvira.dorvira.subs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import me.dorvira.dorvira.AppTest;
import me.dorvira.dorvira.Backend;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.managers.SuperwallManager;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.activities.HomeFeedGoldFeaturingActivity;
import me.dorvira.dorvira.views.main.activities.WebActivity;

/** Paywalls: a placement presents its paywall, which ends unpaid; only a user the server marks Gold gets the Gold page. */
public class PaywallTest extends AppTest {

    @Test
    public void theHomeBadgePresentsItsPaywallUnpaidAndOnlyAGoldUserGetsTheGoldPage() throws Exception {
        JsonObject me = Backend.newUser("gw", true);
        signIn(me);
        // As at the app's first paywall: Superwall and RevenueCat are set up for the signed-in user.
        SuperwallManager.INSTANCE.initialize();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        main.findViewById(R.id.img_go_gold).performClick();
        waitFor(() -> Analytics.has("[Superwall] paywall_open", "[Superwall] paywall_close"));
        assertNull(shadowOf(main).getNextStartedActivity());

        // A user the server marks Gold, as the login answer says.
        Backend.gold(me.get("username").getAsString());
        signIn(me);
        main.findViewById(R.id.img_go_gold).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeFeedGoldFeaturingActivity.class.getName(), page.getComponent().getClassName());
        HomeFeedGoldFeaturingActivity goldPage = Robolectric.buildActivity(HomeFeedGoldFeaturingActivity.class, page).setup().get();
        goldPage.findViewById(R.id.btn_continue).performClick();
        Intent help = shadowOf(goldPage).getNextStartedActivity();
        assertTrue(goldPage.isFinishing());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, help).setup().get();
        assertTrue(shadowOf((android.webkit.WebView) web.findViewById(R.id.webview)).getLastLoadedUrl().startsWith("https://support."));
    }
}
