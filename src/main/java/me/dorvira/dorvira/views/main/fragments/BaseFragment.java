/*
 * Base class for the app's fragments. It swaps fragments into the current activity's container,
 * shows and hides a modal progress dialog, refreshes the saved user record and push-device
 * registration from the server, and meters how long beats are listened to. onCreate must run
 * first, because it injects the network, database and music dependencies and loads the stored user
 * whose id later requests send. Listening time is held in two counters that background Timer
 * threads raise once a second. increaseBeatPlayCount reads those counters when the played beat
 * changes, reports a play through Avo.beatPlayed and a beatPlayIncrease request, and records the
 * beat's id and time in a map that suppresses repeat reports. onDestroy cancels both timers.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.iid.FirebaseInstanceId;
import com.onesignal.OSDeviceState;
import com.onesignal.OneSignal;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.DorviRaApplication;
import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.rest.objects.BeatCollection;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.rest.requests.BeatIncreasePlaysRequest;
import me.dorvira.dorvira.rest.requests.DeviceUpdateRequest;
import me.dorvira.dorvira.rest.responses.DeviceUpdateResponse;
import me.dorvira.dorvira.rest.responses.RapIncreasePlaysResponse;
import me.dorvira.dorvira.rest.responses.VerifySessionResponse;
import me.dorvira.dorvira.utility.RCProgressDialog;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.views.main.BaseActivity;
import me.dorvira.dorvira.views.main.fragments.studio.model.StudioOptionResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class BaseFragment extends Fragment {

    public static final int PAGE_SIZE = 20;
    private static final DecimalFormat df = new DecimalFormat("0.00");
    /**
     * Beat whose listening time the running timer is measuring; when playback moves on,
     * increaseBeatPlayCount reports this beat, not the one passed in.
     */
    public Beat lastPlayedBeat = null;
    /**
     * View value sent with each play report; it is public, so callers may change it from the
     * BEATS_FEED default.
     */
    public Avo.View beatView = Avo.View.BEATS_FEED;
    public String currentView = "";
    @Inject public MusicProvider mMusicProvider;
    @Inject protected NetworkManager networkManager;
    @Inject public AppDatabase appDatabase;
    protected RCProgressDialog mProgressDialog;
    protected UserObject userObject;
    /**
     * Listening seconds scaled by 0.01: startBeatTimer adds 0.01 per elapsed second, so 0.05 means
     * about five seconds. It is volatile because the Timer thread writes it while the UI thread
     * reads it.
     */
    volatile double beatPlayDuration = 0;
    /**
     * Same scale as beatPlayDuration, but raised by startFirstBeatTimer and reported when a
     * different, not yet recorded beat starts.
     */
    volatile double beatDuration = 0;
    Timer timerBeat;
    Timer timerFirstBeat;
    /**
     * Maps a reported beat id to the System.currentTimeMillis() value of its report. It is a raw
     * map, so the value is cast back to Long when read. It belongs to each fragment instance, so a
     * new fragment starts with an empty history.
     */
    private HashMap hashMapPlayedBeatIds = new HashMap();

    /**
     * Replaces whatever occupies the activity's fragment container with baseFragment, sliding it
     * in; the same two animations serve both the forward and the pop direction. The transaction
     * itself records no back-stack entry. commitAllowingStateLoss lets it run after the activity
     * has saved its state, but then the change can be lost on restore. The context must be a
     * BaseActivity, or the cast throws ClassCastException.
     */
    public static void addToBackStack(Context context, BaseFragment baseFragment) {
        FragmentManager fragmentManager = ((BaseActivity) context).getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.slide_in_up_fragment, R.anim.slide_out_up_fragment, R.anim.slide_in_up_fragment, R.anim.slide_out_up_fragment);
        ft.replace(BaseActivity.getContainerIdForCurrentActivity(context), baseFragment);
        ft.commitAllowingStateLoss();
    }

    /**
     * Performs exactly the same steps as addToBackStack.
     */
    public static void addToBackStackAllowingStateLoss(Context context, BaseFragment baseFragment){
        FragmentManager fragmentManager = ((BaseActivity)context).getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.slide_in_up_fragment, R.anim.slide_out_up_fragment, R.anim.slide_in_up_fragment, R.anim.slide_out_up_fragment);
        ft.replace(BaseActivity.getContainerIdForCurrentActivity(context), baseFragment);
        ft.commitAllowingStateLoss();

    }

    /**
     * Clears the whole back stack, then shows baseFragment in the container. Unlike the
     * allowing-state-loss variants, commit() throws IllegalStateException if the activity has
     * already saved its state.
     */
    public static void replaceStack(Context context, BaseFragment baseFragment) {
        FragmentManager fm = ((BaseActivity) context).getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            //NOTE: Clears the backstack of all attached fragment
            FragmentManager.BackStackEntry stackEntry = fm.getBackStackEntryAt(0);
            // Popping to the first entry with POP_BACK_STACK_INCLUSIVE removes that entry and
            // every one above it. The pop is queued, so it runs before the replace committed
            // below.
            fm.popBackStack(stackEntry.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(R.anim.slide_in_up_fragment, R.anim.slide_out_up_fragment, R.anim.slide_in_up_fragment, R.anim.slide_out_up_fragment);
        ft.replace(BaseActivity.getContainerIdForCurrentActivity(context), baseFragment);
        ft.commit();
    }

    /**
     * Same steps as replaceStack, but the cast only needs an AppCompatActivity and the commit
     * allows state loss.
     */
    public static void replaceStackAllowingStateLoss(Context context, BaseFragment baseFragment){
        FragmentManager fm = ((AppCompatActivity)context).getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            //NOTE: Clears the backstack of all attached fragment
            FragmentManager.BackStackEntry stackEntry = fm.getBackStackEntryAt(0);
            fm.popBackStack(stackEntry.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(R.anim.slide_in_up_fragment, R.anim.slide_out_up_fragment, R.anim.slide_in_up_fragment, R.anim.slide_out_up_fragment);
        ft.replace(BaseActivity.getContainerIdForCurrentActivity(context), baseFragment);
        ft.commitAllowingStateLoss();
    }

    /**
     * Injection runs first so that networkManager and appDatabase are set before any subclass uses
     * them. userObject is read once here, so data saved later by updateUserData does not reach
     * this field.
     */
    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DorviRaApplication.getInstance().getAllComponents().inject(this);
        mProgressDialog = new RCProgressDialog(getActivity(), R.style.RCDialog);
        userObject = Utils.loadUserObjectData(getActivity());
    }

    /**
     * Cancelling stops the Timer background threads, so they no longer write this fragment's
     * counters after it is destroyed.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        if (timerFirstBeat != null) {
            timerFirstBeat.cancel();
        }
        if (timerBeat != null) {
            timerBeat.cancel();
        }
    }

    /**
     * Shows the non-cancelable dialog with the given title unless it is already showing or the
     * fragment has no activity.
     */
    public void showProgressDialog(String message) {
        if (!mProgressDialog.isShowing() && mProgressDialog != null && getActivity() != null) {
            mProgressDialog.setTitle(message);
            mProgressDialog.setCancelable(false);
            // The window stays non-focusable while it is shown, so the activity's system UI
            // visibility flags are copied onto the dialog's decor view before the dialog takes
            // focus. The flag is cleared afterwards so the dialog can receive input.
            mProgressDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            mProgressDialog.getWindow().setDimAmount((float) 0.8);
            mProgressDialog.show();
            mProgressDialog.getWindow().getDecorView().setSystemUiVisibility(getActivity().getWindow().getDecorView().getSystemUiVisibility());
            mProgressDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        }
    }

    /**
     * Does nothing when the fragment is detached or the dialog is not showing.
     */
    public void dismissDialog() {
        if (isAdded()) {
            if (mProgressDialog.isShowing()) {
                if (mProgressDialog != null) {
                    mProgressDialog.cancel();
                    mProgressDialog.dismiss();
                }
            }
        }
    }

    /**
     * Uses the hosting activity as the context, so it needs an attached fragment.
     */
    protected void addToBackStack(BaseFragment baseFragment) {
        addToBackStack(getActivity(), baseFragment);
    }

    /**
     * Pops the top back-stack entry, then replaces the container content; the pop is queued ahead
     * of the replace. The context parameter is used only for the pop, while the replace goes
     * through getActivity().
     */
    public void replaceFragmentInStack(Context context, BaseFragment fragment) {
        ((AppCompatActivity) context).getSupportFragmentManager().popBackStack();
        addToBackStack(fragment);
    }

    /**
     * Asks the server to verify the session and refreshes user data only on an HTTP 200 reply;
     * failures are ignored.
     */
    public void verifyToken() {
        networkManager.verifyToken().enqueue(new Callback<VerifySessionResponse>() {
            @Override public void onResponse(Call<VerifySessionResponse> call, Response<VerifySessionResponse> response) {
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        updateUserData();
                    }
                }
            }

            @Override public void onFailure(Call<VerifySessionResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches the user's initial data, sending an empty id when no user is stored, and saves it
     * locally if the fragment is still attached. When the network is available, it then pairs the
     * Firebase instance token with the OneSignal user id and registers both with the server. All
     * reply callbacks are empty.
     */
    public void updateUserData() {
        networkManager.getInitialData(userObject != null ? userObject.getUserId() : "").enqueue(new Callback<VerifySessionResponse>() {
            @Override
            public void onResponse(Call<VerifySessionResponse> call, Response<VerifySessionResponse> response) {
                if (response.body() != null) {
                    UserObject data = response.body().getData();
                    // The reply can arrive after the fragment has been detached, where
                    // requireActivity would throw, so attachment is checked first.
                    if (data != null && isAdded() && getActivity() != null) {
                        Utils.saveUserObjectData(getActivity(), data);
                        Utils.savePreferences("KEY_USER_EMAIL_VERIFIED", data.isEmailVerified, requireActivity());
                    }
                    // This runs whenever a body is present, even if the user data was null or was
                    // not saved.
                    if (Utils.isNetworkAvailable(getContext())) {
                        com.google.firebase.iid.FirebaseInstanceId.getInstance().getInstanceId()
                                .addOnCompleteListener(task -> {
                                    if (!task.isSuccessful()) {
                                        Timber.w(task.getException());
                                        return;
                                    }
                                    String token = task.getResult().getToken();
                                    String deviceId;
                                    // When getDeviceState returns null, deviceId stays null and no
                                    // device update is sent.
                                    OSDeviceState deviceState = OneSignal.getDeviceState();
                                    if (deviceState != null) {
                                        deviceId = deviceState.getUserId();
                                    } else {
                                        deviceId = null;
                                    }
                                    if (deviceId != null) {
                                        networkManager.updateDevice(new DeviceUpdateRequest(token, deviceId), userObject != null ? userObject.getUserId() : "").enqueue(new Callback<DeviceUpdateResponse>() {
                                            @Override
                                            public void onResponse(Call<DeviceUpdateResponse> call, Response<DeviceUpdateResponse> response) {

                                            }

                                            @Override
                                            public void onFailure(Call<DeviceUpdateResponse> call, Throwable t) {

                                            }
                                        });
                                    }
                                });
                    }
                }
            }

            @Override
            public void onFailure(Call<VerifySessionResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Restarts the counter for beatDuration. Any old timer is cancelled, and a new one adds 0.01
     * each second, starting after one second. The counter value itself is not reset here.
     */
    private void startFirstBeatTimer() {
        if (timerFirstBeat != null) {
            timerFirstBeat.cancel();
            timerFirstBeat.purge();
            timerFirstBeat = null;
        }
        timerFirstBeat = new Timer();
        timerFirstBeat.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // Locks on the fragment, the same monitor increaseBeatPlayCount takes when it
                // resets the counter.
                synchronized (BaseFragment.this) {
                    beatDuration += 0.01;
                }
            }
        }, 1000, 1000);
    }

    /**
     * Same steps as startFirstBeatTimer, but it raises beatPlayDuration through timerBeat.
     */
    private void startBeatTimer() {
        if (timerBeat != null) {
            timerBeat.cancel();
            timerBeat.purge();
            timerBeat = null;
        }
        timerBeat = new Timer();
        timerBeat.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (BaseFragment.this) {
                    beatPlayDuration += 0.01;
                }
            }
        }, 1000, 1000);
    }

    /**
     * Called when a beat starts playing: it closes out lastPlayedBeat, reporting it once listening
     * time is measured, and starts timing the new beat. Example: with an empty history and no
     * previous beat, playing A only starts the first timer. Playing B next finds A different and
     * unrecorded, so A is recorded, reported with beatDuration, the counter is zeroed and timing
     * restarts for B.
     */
    protected void increaseBeatPlayCount(Beat beat) {
        if (beat != null) {
            // Skips reporting while lastPlayedBeat was reported within the last two hours,
            // comparing whole hours since the epoch. A report at 10:59 and a call at 12:30 give 12
            // - 10 = 2, so the report is still skipped. Only lastPlayedBeat moves on; the running
            // timers are left as they are.
            if (!hashMapPlayedBeatIds.isEmpty() && hashMapPlayedBeatIds.containsKey(lastPlayedBeat.get_id())
                    && (TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis()) - TimeUnit.MILLISECONDS.toHours((Long) hashMapPlayedBeatIds.get(lastPlayedBeat.get_id()))) <= 2) {
                Timber.d("beat played --> return");
                lastPlayedBeat = beat;
                return;
            }
            // case first time accessing beat
            if (hashMapPlayedBeatIds.isEmpty() && (lastPlayedBeat == null || lastPlayedBeat.get_id().equals(beat.get_id()))) {
                Timber.d("beat played --> started timer");
                lastPlayedBeat = beat;
                startFirstBeatTimer();
            } else {
                // The previous beat differs from this one and has never been reported: report it
                // with the time from the first timer.
                if (!lastPlayedBeat.get_id().equals(beat.get_id()) && (hashMapPlayedBeatIds.isEmpty() || !hashMapPlayedBeatIds.containsKey(lastPlayedBeat.get_id()))) {
                    hashMapPlayedBeatIds.put(lastPlayedBeat.get_id(), System.currentTimeMillis());
                    timerFirstBeat.cancel();
                    timerFirstBeat.purge();
                    timerFirstBeat = null;
                    Timber.d("beat played --> %s --> rapname --> %s", beatDuration, lastPlayedBeat.getTitle());
                    // Options and collections may be null or empty, so the fallbacks are 0 plays,
                    // an empty collection name, an empty producer id and a null duration.
                    Avo.beatPlayed(lastPlayedBeat.getOptions() != null && lastPlayedBeat.getOptions().size() != 0 ?
                                    lastPlayedBeat.getOptions().get(0).getPlays() : 0, beatDuration, beatView,
                            lastPlayedBeat.getBeatCollection() != null && lastPlayedBeat.getBeatCollection().size() != 0 ?
                                    lastPlayedBeat.getBeatCollection().get(0).getName() : "", lastPlayedBeat.get_id(),
                            lastPlayedBeat.getTitle(), lastPlayedBeat.getProducerObj() != null && lastPlayedBeat.getProducerObj().get_id() != null ?
                                    lastPlayedBeat.getProducerObj().get_id() : "",lastPlayedBeat.getOptions() != null && lastPlayedBeat.getOptions().size() != 0 ?
                                    lastPlayedBeat.getOptions().get(0).getDuration() : null);

                    networkManager.beatPlayIncrease(new BeatIncreasePlaysRequest(lastPlayedBeat.get_id(),
                            "", "Android", lastPlayedBeat.getArrayIndex(), lastPlayedBeat.getPlayIndex(), "BeatPlay"),
                            userObject != null ? userObject.getUserId() : "").enqueue(new Callback<RapIncreasePlaysResponse>() {
                        @Override
                        public void onResponse(Call<RapIncreasePlaysResponse> call, Response<RapIncreasePlaysResponse> response) {

                        }

                        @Override
                        public void onFailure(Call<RapIncreasePlaysResponse> call, Throwable t) {

                        }
                    });
                    // Zeroed under the same lock the timer thread takes, so an increment cannot
                    // interleave with the reset.
                    synchronized (this) {
                        beatDuration = 0;
                    }
                    lastPlayedBeat = beat;
                    startFirstBeatTimer();
                } else {
                    // Reached when the same beat plays again, or when the previous beat's last
                    // report is more than two hours old. It reports only after more than 0.1 has
                    // accumulated, roughly ten one-second ticks.
                    if (beatPlayDuration > 0.1) {
                        hashMapPlayedBeatIds.put(lastPlayedBeat.get_id(), System.currentTimeMillis());
                        Timber.d("beat played --> called playduration %s --> rap name --> %s", beatPlayDuration, lastPlayedBeat.getTitle());
                        Avo.beatPlayed(lastPlayedBeat.getOptions() != null && lastPlayedBeat.getOptions().size() != 0 ?
                                        lastPlayedBeat.getOptions().get(0).getPlays() : 0, beatPlayDuration, beatView,
                                lastPlayedBeat.getBeatCollection() != null && lastPlayedBeat.getBeatCollection().size() != 0 ?
                                        lastPlayedBeat.getBeatCollection().get(0).getName() : "", lastPlayedBeat.get_id(),
                                lastPlayedBeat.getTitle(), lastPlayedBeat.getProducerObj() != null && lastPlayedBeat.getProducerObj().get_id() != null ?
                                        lastPlayedBeat.getProducerObj().get_id() : "",lastPlayedBeat.getOptions() != null && lastPlayedBeat.getOptions().size() != 0 ?
                                        lastPlayedBeat.getOptions().get(0).getDuration() : null);

                        // Captures the timer that was running when the request left, so the reply
                        // clears the timer and counter only if no newer timer has replaced it.
                        final Timer reportedTimer = timerBeat;
                        networkManager.beatPlayIncrease(new BeatIncreasePlaysRequest(lastPlayedBeat.get_id(),
                                "", "Android", lastPlayedBeat.getArrayIndex(), lastPlayedBeat.getPlayIndex(), "BeatPlay"),
                                userObject != null ? userObject.getUserId() : "").enqueue(new Callback<RapIncreasePlaysResponse>() {
                            @Override
                            public void onResponse(Call<RapIncreasePlaysResponse> call, Response<RapIncreasePlaysResponse> response) {
                                if (timerBeat == reportedTimer) {
                                    if (timerBeat != null) {
                                        timerBeat.cancel();
                                        timerBeat.purge();
                                    }
                                    beatPlayDuration = 0;
                                    timerBeat = null;
                                }
                            }

                            @Override
                            public void onFailure(Call<RapIncreasePlaysResponse> call, Throwable t) {

                            }
                        });
                    }
                    // Whether or not a report went out, timing for the new beat starts from zero
                    // on a fresh timerBeat.
                    lastPlayedBeat = beat;
                    synchronized (this) {
                        beatPlayDuration = 0;
                    }
                    if (timerBeat != null) {
                        timerBeat.cancel();
                        timerBeat.purge();
                        timerBeat = null;
                    }
                    startBeatTimer();
                }
            }
        }
    }

    /**
     * Hides the soft keyboard using the focused view's window token, falling back to a new
     * unattached View when nothing has focus. getActivity() is dereferenced, so the fragment must
     * be attached.
     */
    void hideKeyBoard() {
        // Check if no view has focus:
        View view = getActivity().getCurrentFocus();
        if (view == null) view = new View(getActivity());
        if (view != null) {
            InputMethodManager input = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            input.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
