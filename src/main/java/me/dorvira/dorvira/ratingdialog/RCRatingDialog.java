/*
 * Decides when to ask the user for an app rating and starts the Play in-app review flow, keeping
 * all of its state in the app's private SharedPreferences file named after the package. onStart
 * counts launches and stamps a first-hit time unless the user already rated or opted out.
 * shouldShow weighs elapsed days and launch count against integer resources. show and showAfter
 * start the asynchronous review flow, whose outcome either sets the disabled flag or records a
 * not-now reminder with a fresh date. onClick maps dialog buttons to email or store feedback and
 * to those same flags.
 */
package me.dorvira.dorvira.ratingdialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;

import java.util.Date;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;

import timber.log.Timber;

@SuppressWarnings("deprecation")
public class RCRatingDialog implements DialogInterface.OnClickListener {

    private static final String TAG = RCRatingDialog.class.getSimpleName();
    private static final String KEY_LAUNCH_TIMES = "KEY_LAUNCH_TIMES";
    private static final String KEY_FIRST_HIT_DATE = "KEY_FIRST_HIT_DATE";
    private static final String KEY_NEVER_REMINDER = "KEY_NEVER_REMINDER";
    /**
     * Read only by show and isDialogDisabled. The never-remind and rated keys, by contrast, gate
     * onStart and shouldShow.
     */
    private static final String SP_DISABLED = "disabled";
    private final static String KEY_WAS_RATED = "KEY_WAS_RATED";
    /**
     * Once this is set, shouldShow ignores the launch count and waits on elapsed days alone.
     */
    private final static String KEY_NOT_NOW = "KEY_NOT_NOW";
    private ConditionTrigger mCondition;
    private EditText commentEditText;
    private final Context context;
    private final SharedPreferences sharedPrefs;
    private String title = null;
    private String rateText = null;
    private String rateHeaderText = null;
    private static final String DEFAULT_TEXT = "How much do you love our app?";
    private static final String DEFAULT_TITLE = "What Do You Think About Dorvira?";
    private static final String SP_NUM_OF_ACCESS = "numOfAccess";
    /**
     * Star threshold: ratings strictly below it take the negative-feedback path in onClick, so
     * with the default 4 a 3.5-star rating counts as negative.
     */
    private int upperBound = 4;
    private RatingBar ratingBar;
    private int starColor;
    /**
     * When true, a rating at or above upperBound does not open the store page in onClick, though
     * the positive press still disables prompts.
     */
    private boolean isForceMode = false;
    private View dialogView;
    private AlertDialog alertDialog;
    private NegativeReviewListener negativeReviewListener;
    private ReviewListener reviewListener;
    private TextView tv_dialog_header;
    private TextView contentTextView;
    private String supportEmail;

    public RCRatingDialog(final Context context, String supportEmail) {
        super();
        this.context = context;
        // Every preference this class touches lives in this one private file keyed by the package
        // name.
        this.sharedPrefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        this.supportEmail = supportEmail;
    }

    public void onStart() {
        // Stops counting once the user rated or chose never to be reminded, so the stored count
        // freezes at that point.
        if (didRate() || didNeverReminder())
            return;

        final int launches = sharedPrefs.getInt(KEY_LAUNCH_TIMES, 0);
        Timber.d("onStart: ==>" + launches);

        // -1 marks a missing value, so the first-hit time is written once and kept across later
        // launches; remindMeLater is the only other writer.
        long hitDate = sharedPrefs.getLong(KEY_FIRST_HIT_DATE, -1);
        if (hitDate == -1)
            registerDate();

        // Stores the incremented count, e.g. a stored 4 becomes 5 on this launch.
        registerHitCount(launches + 1);
    }

    /**
     * @return true if dialog is currently showing
     */
    public boolean isShowing() {
        // False before any dialog has been assigned, so tryShow then proceeds to show.
        return alertDialog != null && alertDialog.isShowing();
    }

    public void setConditionTrigger(ConditionTrigger condition) {
        mCondition = condition;
    }

    /**
     * Shows the rate dialog regardless of conditions
     */
    public void showAnyway() {
        tryShow(context);
    }

    /**
     * Shows the rate dialog if it is not already showing.
     */

    public void showIfNeeded() {

        // Same path as showAnyway; the guards are tryShow's isShowing check and show's disabled
        // flag.
        tryShow(context);
    }

    public void setCancelable(boolean b) {
        alertDialog.setCancelable(b);
    }

    private void tryShow(Context context) {

        // Prevents stacking a second dialog over one that is already visible.
        if (isShowing()) {
            return;
        }

        // Any exception from show is logged and swallowed, so callers never see a failed prompt.
        try {
            show();
        } catch (final Exception e) {
            Log.e(getClass().getSimpleName(), e.getMessage());
        }

    }

    private void registerDate() {

        final Date now = new Date();
        sharedPrefs.edit().putLong(KEY_FIRST_HIT_DATE, now.getTime()).apply();
    }

    private void registerHitCount(int hitCount) {
        sharedPrefs.edit().putInt(KEY_LAUNCH_TIMES, Math.min(hitCount, Integer.MAX_VALUE)).apply();
    }

    private long daysBetween(long first, long last) {
        // Whole days by integer division of the millisecond gap by 86,400,000, truncated: a
        // 36-hour gap gives 1, and a last earlier than first gives a negative count.
        return ((last - first) / (1000 * 60 * 60 * 24));
    }

    public boolean didRate() {

        return sharedPrefs.getBoolean(KEY_WAS_RATED, false);
    }

    public boolean didNeverReminder() {
        return sharedPrefs.getBoolean(KEY_NEVER_REMINDER, false);
    }

    public void neverReminder() {
        sharedPrefs.edit().putBoolean(KEY_NEVER_REMINDER, true).apply();
    }

    public void notNowPrefMethod() {
        sharedPrefs.edit().putBoolean(KEY_NOT_NOW, true).apply();
    }

    public boolean shouldShow() {
        // The opt-out and rated flags win over every timing rule below.
        if (sharedPrefs.getBoolean(KEY_NEVER_REMINDER, false))
            return false;

        if (sharedPrefs.getBoolean(KEY_WAS_RATED, false))
            return false;

        final int mLaunchCount = sharedPrefs.getInt(KEY_LAUNCH_TIMES, 0);
        // Defaults to 0 rather than -1 here, so if onStart never stored a date the elapsed days
        // count from the epoch and exceed any configured maximum.
        final long mDateFirstLaunch = sharedPrefs.getLong(KEY_FIRST_HIT_DATE, 0);
        final long mNow = new Date().getTime();

        final int mLaunchCountMax = context.getResources().getInteger(R.integer.erd_launch_times);
        final int mDaysAfterInstallMax = context.getResources().getInteger(R.integer.erd_max_days_after);

        // After a not-now, only the day window counts and the comparison is strict: with a max of
        // 7, 7 days after remindMeLater returns false and 8 returns true.
        if (sharedPrefs.getBoolean(KEY_NOT_NOW, false)) {
            if (daysBetween(mDateFirstLaunch, mNow) > mDaysAfterInstallMax)
                return true;
            else
                return false;
        }

        if (daysBetween(mDateFirstLaunch, mNow) > mDaysAfterInstallMax)
            return true;

        // Also strict: a launch maximum of 5 needs a sixth recorded launch.
        if (mLaunchCount > mLaunchCountMax)
            return true;

        return false;
    }

    private void build() {
        Timber.d("app review requested -->");
        ReviewManager reviewManager = ReviewManagerFactory.create(context);
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        // Runs asynchronously; show continues to the analytics call and the dialog without waiting
        // for this result.
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Timber.d("app review requested --> completed 1");
                final ReviewInfo reviewInfo = task.getResult();
                // The cast requires the context passed to the constructor to be an Activity, since
                // the review flow is launched from it.
                Task<Void> flow = reviewManager.launchReviewFlow((Activity) context, reviewInfo);
                // The complete listener fires on failure too, so a failed launch sets the disabled
                // flag as well as calling remindMeLater.
                flow.addOnCompleteListener(task1 -> {
                    Timber.d("app review requested --> completed 2");
                    disable();
                });
                flow.addOnFailureListener(e -> {
                    Timber.d("app review requested --> completed failure");
                    remindMeLater();
                });
                flow.addOnSuccessListener(unused -> {
                    Timber.d("app review requested --> completed success");
                    disable();
                });
            } else {
                Timber.d("app review requested --> not completed 1");
                // Requesting review info failed, so this reschedules through the not-now path
                // instead of disabling.
                remindMeLater();
            }
        });
    }

    public void disable() {
        // Same file as sharedPrefs, looked up again by package name.
        SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putBoolean(SP_DISABLED, true);
        editor.apply();
    }

    private void openMarket() {
        final String appPackageName = context.getPackageName();
        try {
            // Tries the store app scheme first; the web details page is the fallback when no
            // activity handles that scheme.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
        // Marks the app as rated after either intent starts, which ends launch counting in onStart
        // and makes shouldShow return false.
        sharedPrefs.edit().putBoolean(KEY_WAS_RATED, true).apply();
    }

    public void sendEmail() {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/email");
        // The mail body is whatever the user typed into commentEditText.
        String message = commentEditText.getText().toString();
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{supportEmail});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "App Report (8.3.15 (1704)" + context.getPackageName() + ")");
        emailIntent.putExtra(Intent.EXTRA_TEXT, message);
        // A chooser lets the user pick the mail app instead of relying on a default handler.
        context.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
    }

    public void remindMeLater() {
        // Setting not-now and resetting the first-hit date together restarts the day window in
        // shouldShow from this moment.
        notNowPrefMethod();
        registerDate();
    }

    private void show() {

        // A disabled dialog is never shown, regardless of the rating or reminder flags.
        if (sharedPrefs.getBoolean(SP_DISABLED, false)) return;
        build();
        try {
            // Adds 1 to the analytics user property review_prompt_count each time the prompt is
            // shown; failures there are printed and don't block the prompt.
            Identify identify = new Identify().add("review_prompt_count", 1);
            Amplitude.getInstance().identify(identify);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Avo.appReviewRequested(
                ""
        );
        alertDialog.show();
    }

    public boolean isDialogDisabled() {
        return sharedPrefs.getBoolean(SP_DISABLED, false);
    }

    public void showAfter(int numOfTimes) {


        // Starts the review flow immediately, then increments numOfAccess, which the negative
        // dialog button resets to 0.
        build();
        SharedPreferences.Editor spEditor = sharedPrefs.edit();
        int numOfAccess = sharedPrefs.getInt(SP_NUM_OF_ACCESS, 0);
        spEditor.putInt(SP_NUM_OF_ACCESS, ++numOfAccess);
        spEditor.apply();
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (i == DialogInterface.BUTTON_POSITIVE) {
            // Ratings are floats; the comparison uses the raw value while listeners get it
            // truncated to int, e.g. 3.5 is negative with the default bound and is reported as 3.
            if (ratingBar.getRating() < upperBound) {
                // Without a negative-review listener, feedback falls back to the support email
                // intent.
                if (negativeReviewListener == null) {
                    sendEmail();
                } else {
                    negativeReviewListener.onNegativeReview((int) ratingBar.getRating());
                }
                reviewListener.notNow();
            } else if (!isForceMode) {
                openMarket();
            }
            // Every positive press disables further prompts, whatever the rating or force mode.
            disable();
            if (reviewListener != null) {
                reviewListener.onReview((int) ratingBar.getRating());
            }
        }
        // The neutral button disables prompts without recording a rating.
        if (i == DialogInterface.BUTTON_NEUTRAL) {
            disable();
        }
        // The negative button keeps prompts enabled and only restarts the access counter.
        if (i == DialogInterface.BUTTON_NEGATIVE) {
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putInt(SP_NUM_OF_ACCESS, 0);
            editor.apply();
        }
        // Dismiss runs for every button value, including ones not handled above.
        alertDialog.dismiss();
    }

    /**
     * Setters return this so configuration can be chained before showing.
     */
    public RCRatingDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public RCRatingDialog setSupportEmail(String supportEmail) {
        this.supportEmail = supportEmail;
        return this;
    }

    public RCRatingDialog setRateText(String rateText) {
        this.rateText = rateText;
        return this;
    }

    public RCRatingDialog setHeaderText(String rateHeaderText) {
        this.rateHeaderText = rateHeaderText;
        return this;
    }

    public RCRatingDialog setStarColor(int color) {
        this.starColor = color;
        return this;
    }

    public RCRatingDialog setForceMode(boolean isForceMode) {
        this.isForceMode = isForceMode;
        return this;
    }

    public RCRatingDialog setUpperBound(int upperBound) {
        this.upperBound = upperBound;
        return this;
    }

    public RCRatingDialog setNegativeReviewListener(NegativeReviewListener negativeReviewListener) {
        this.negativeReviewListener = negativeReviewListener;
        return this;
    }

    public RCRatingDialog setReviewListener(ReviewListener reviewListener) {
        this.reviewListener = reviewListener;
        return this;
    }

    /**
     * Caller-supplied display condition, stored through setConditionTrigger.
     */
    public interface ConditionTrigger {
        boolean shouldShow();
    }

}
