package me.dorvira.dorvira.subs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.ProductDetails;
import com.superwall.sdk.Superwall;
import com.superwall.sdk.delegate.PurchaseResult;
import com.superwall.sdk.delegate.SubscriptionStatus;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import me.dorvira.dorvira.AppTest;
import me.dorvira.dorvira.Backend;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.managers.SuperwallManager;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.activities.HomeFeedGoldFeaturingActivity;
import me.dorvira.dorvira.views.main.activities.WebActivity;

/** Paywalls (job 44): a placement presents its paywall, which ends unpaid; only the test's own call makes the user Gold. */
public class PaywallTest extends AppTest {

    @Test
    public void theHomeBadgePresentsItsPaywallUnpaidAndOnlyAGoldUserGetsTheGoldPage() throws Exception {
        signIn(Backend.newUser("gw", true));
        // As at the app's first paywall: Superwall and RevenueCat are set up for the signed-in user.
        SuperwallManager.INSTANCE.initialize();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        main.findViewById(R.id.img_go_gold).performClick();
        waitFor(() -> Analytics.has("[Superwall] paywall_open", "[Superwall] paywall_close"));
        assertEquals(SubscriptionStatus.INACTIVE, status());
        assertNull(shadowOf(main).getNextStartedActivity());

        // The paywall's buy button: the purchase goes through RevenueCat, which has no store here.
        Object[] result = new Object[1];
        java.lang.reflect.Constructor<ProductDetails> pd = ProductDetails.class.getDeclaredConstructor(String.class);
        pd.setAccessible(true);
        ProductDetails gold = pd.newInstance("{\"productId\":\"gold_monthly\",\"type\":\"subs\",\"title\":\"Gold\",\"name\":\"Gold\",\"description\":\"\",\"skuDetailsToken\":\"t\"}");
        new Thread(() -> {
            try {
                result[0] = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, cont) -> SuperwallManager.purchaseController.purchase(main, gold, "monthly", null, cont));
            } catch (Throwable e) {
                result[0] = e;
            }
        }).start();
        waitFor(() -> result[0] != null);
        assertTrue(result[0] instanceof PurchaseResult.Failed);
        assertEquals(SubscriptionStatus.INACTIVE, status());

        // Paid in Superwall's eyes only: the paywall is skipped, and the app's own check still keeps the Gold page closed.
        Superwall.Companion.getInstance().setSubscriptionStatus(SubscriptionStatus.ACTIVE);
        int logged = Analytics.events().size();
        main.findViewById(R.id.img_go_gold).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Analytics.events().subList(logged, Analytics.events().size()).contains("[Superwall] paywall_open"));
        assertNull(shadowOf(main).getNextStartedActivity());

        // A Gold user, as the stored user says.
        UserObject user = Utils.loadUserObjectData(main);
        user.setGoldSubscriber(true);
        Utils.saveUserObjectData(main, user);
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

    /** Superwall lives as long as the process: the next test starts unpaid again. */
    @After
    public void unpaid() {
        Superwall.Companion.getInstance().setSubscriptionStatus(SubscriptionStatus.INACTIVE);
    }

    private static SubscriptionStatus status() throws Exception {
        java.lang.reflect.Field f = Superwall.class.getDeclaredField("status");
        f.setAccessible(true);
        return (SubscriptionStatus) f.get(Superwall.Companion.getInstance());
    }
}
