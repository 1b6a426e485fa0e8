/*
 * Builds each listed paywall activity in turn for a logged-in user. Each screen must be declared
 * in the manifest, still be open after the main looper is idle, and show a "Continue" text. On the
 * last screen built, purchase and restore are then tapped, and the saved user and preference must
 * both still say unsubscribed.
 */
package me.dorvira.dorvira.subs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.os.Looper;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import me.dorvira.dorvira.AppTest;
import me.dorvira.dorvira.Backend;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.studio.OfferingActivity;
import me.dorvira.dorvira.studio.subscription.AntaresStudioPaywallActivity;
import me.dorvira.dorvira.studio.subscription.AntaresStudioSubscriptionActivity;
import me.dorvira.dorvira.studio.subscription.NewPaywallActivity;
import me.dorvira.dorvira.studio.subscription.SubscriptionCheckoutActivity;
import me.dorvira.dorvira.studio.subscription.TrialSubscriptionActivity;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.views.main.activities.BlinklistPaywallActivity;
import me.dorvira.dorvira.views.main.activities.MonthlyPaywallActivity;
import me.dorvira.dorvira.views.main.activities.PurchaseSuccessActivity;

/** The native paywall screens: nothing in the app starts them; each opens when started and stays unpaid. */
public class ScreensTest extends AppTest {

    @Test
    public void eachNativePaywallOpensAndAPurchaseOrRestoreWithoutAStoreLeavesTheUserUnpaid() throws Exception {
        logIn(Backend.newUser("sx", true));
        // Declared outside the loop so that after it ends this holds the last screen built,
        // NewPaywallActivity, which the taps below use.
        Activity paywall = null;
        for (Class<? extends Activity> type : List.of(OfferingActivity.class, TrialSubscriptionActivity.class, SubscriptionCheckoutActivity.class,
                AntaresStudioPaywallActivity.class, AntaresStudioSubscriptionActivity.class, BlinklistPaywallActivity.class,
                MonthlyPaywallActivity.class, PurchaseSuccessActivity.class, NewPaywallActivity.class)) {
            // getActivityInfo throws NameNotFoundException for an activity the manifest does not
            // declare, so an undeclared screen fails the test here.
            RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), type), 0);
            paywall = Robolectric.buildActivity(type).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The message is the screen's class name, so a failure says which screen stayed closed
            // or had no "Continue".
            assertFalse(type.getSimpleName(), paywall.isFinishing());
            assertTrue(type.getSimpleName(), shownTexts(paywall.getWindow().getDecorView()).contains("Continue"));
        }
        // RevenueCat has no store and no service here: the offerings fail as the screen reports it.
        waitFor(() -> Analytics.has("Checkout Error"));
        // The last screen must have both btn_continue and txt_already_gold; if either id is
        // missing, findViewById gives null and the test fails.
        paywall.findViewById(R.id.btn_continue).performClick();
        paywall.findViewById(R.id.txt_already_gold).performClick();
        // Twenty rounds of idling and 50 ms sleeps give the purchase and restore callbacks about 1
        // s to post their results to the main looper.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertFalse(Utils.loadUserObjectData(paywall).isGoldSubscriber());
        // The "isSubscribed" preference is read with false as its default, so a value that was
        // never written also counts as unpaid.
        assertFalse(Utils.loadPrefrence("isSubscribed", false, paywall));
    }
}
