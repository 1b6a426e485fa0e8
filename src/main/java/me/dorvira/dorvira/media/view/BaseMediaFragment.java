/*
 * Counts plays of raps and beats for the media screens that extend this fragment, and passes a
 * local media-controller-connected broadcast on to a subclass hook. A call to increaseRapPlayCount
 * or increaseBeatPlayCount usually closes out the item passed before it: it reports that item
 * through Avo analytics and a networkManager plays request, then starts timing the new one.
 * Listening time is measured by java.util.Timer tasks that add 0.01 per second to shared counters,
 * so a counter times 100 gives roughly seconds. A HashMap for each kind keeps the time each id was
 * last counted. That map suppresses repeat reports and decides which timer and counter the next
 * report uses. The receiver is registered in onStart and removed in onStop, and onDestroy cancels
 * the timers.
 */
package me.dorvira.dorvira.media.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.media.MediaBrowserCompat;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.requests.BeatIncreasePlaysRequest;
import me.dorvira.dorvira.rest.requests.RapIncreasePlaysRequest;
import me.dorvira.dorvira.rest.responses.RapIncreasePlaysResponse;
import me.dorvira.dorvira.views.main.fragments.BaseFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public abstract class BaseMediaFragment extends BaseFragment {

    public static final String ARG_MEDIA_ID = "arg_media_id";
    private static final String TAG = "BaseMediaFragment";

    private static final DecimalFormat df = new DecimalFormat("0.00");
    /**
     * Item from the previous increaseRapPlayCount call whose type was "rap"; a later call reports
     * this item, and every path that reaches a return replaces it with the new one.
     */
    public Rap lastPlayedRap = null;
    public Beat lastPlayedBeat = null;
    /**
     * Counters grow by 0.01 per one-second tick, so 45 ticks give 0.45 and a reported value of
     * about 45; playDuration and beatPlayDuration are volatile and are changed under the
     * fragment's monitor.
     */
    double duration = 0.00;
    volatile double playDuration = 0.00;
    volatile double beatPlayDuration = 0.00;
    double beatDuration = 0.00;
    /**
     * Each Timer owns one background thread; a fresh Timer is created on every restart, and the
     * old one is cancelled first so that a single task feeds each counter.
     */
    Timer timerFirstRap, timerRap, timerFirstBeat, timerBeat;
    /**
     * Maps an id to the System.currentTimeMillis value from when that item was last reported; the
     * raw map holds Long values, which the guards unbox with a (long) cast.
     */
    private HashMap hashMapPlayedRapIds = new HashMap();
    private HashMap hashMapPlayedBeatIds = new HashMap();
    /**
     * Forwards to onMediaControllerConnected only for intents carrying the
     * media-controller-connected action string used in the filter below.
     */
    private BroadcastReceiver mMediaControllerConnectedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if ("me.dorvira.dorvira.ACTION_MEDIA_CONTROLLER_CONNECTED".equals(intent.getAction())) {
                    onMediaControllerConnected();
                }
            }
        }
    };

    private final MediaBrowserCompat.ConnectionCallback mConnectionCallback =
            new MediaBrowserCompat.ConnectionCallback() {
                @Override
                public void onConnected() {
                }
            };

    /**
     * Registration here pairs with unregistration in onStop, so the hook only fires while the
     * fragment is started; LocalBroadcastManager delivers only broadcasts sent inside this app
     * process.
     */
    @Override
    public void onStart() {
        super.onStart();
        IntentFilter mediaControllerConnectedFilter = new IntentFilter();
        mediaControllerConnectedFilter.addAction("me.dorvira.dorvira.ACTION_MEDIA_CONTROLLER_CONNECTED");
        LocalBroadcastManager.getInstance(getContext())
                .registerReceiver(mMediaControllerConnectedReceiver, mediaControllerConnectedFilter);
    }

    @Override
    public void onStop() {
        LocalBroadcastManager.getInstance(getContext())
                .unregisterReceiver(mMediaControllerConnectedReceiver);

        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Each Timer thread keeps running its counter task and keeps a reference to this fragment
        // until it is cancelled; null entries are timers that never started, and cancelling an
        // already cancelled Timer has no effect.
        for (Timer timer : new Timer[]{timerFirstRap, timerRap, timerFirstBeat, timerBeat}) {
            if (timer != null) {
                timer.cancel();
            }
        }
        super.onDestroy();
    }

    /**
     * Replaces any running timerRap so only one task adds to playDuration, since two live tasks
     * would each add 0.01 per second and double the measured time. The first tick comes one second
     * after start and then one per second, each under the same lock used when the counter is
     * reset.
     */
    private void startRapTimer() {
        if (timerRap != null) {
            timerRap.cancel();
            timerRap.purge();
            timerRap = null;
        }

        timerRap = new Timer();
        timerRap.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (BaseMediaFragment.this) {
                    playDuration = playDuration + 0.01;
                }
            }
        }, 1000, 1000);
    }

    /**
     * Uses the same replace-then-start pattern as startRapTimer, but for the duration counter used
     * while the previous item has no map entry; it does not clear duration, and its task adds
     * without taking the fragment's lock.
     */
    private void startFirstRapTimer() {
        if (timerFirstRap != null) {
            timerFirstRap.cancel();
            timerFirstRap.purge();
            timerFirstRap = null;
        }
        timerFirstRap = new Timer();
        timerFirstRap.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                duration = duration + 0.01;
            }
        }, 1000, 1000);
    }

    /**
     * Reports the rap from the previous call and begins timing mRap. Trace for A, then B, then C
     * on an empty map. A: last is null, so A becomes last and the first timer starts. B: the map
     * is empty but A differs, so the final branch records A, reports duration times 100 and
     * restarts the first timer for B. C: B has no map entry, so the final branch reports B the
     * same way. The middle branch runs only when mRap repeats the last id, or when the last id was
     * counted more than two hours ago.
     */
    protected void increaseRapPlayCount(Rap mRap) {
        if (mRap != null) {
            Timber.d("increase rap --> %s", mRap.getName());
            // The comparison ignores case, so "Rap" or "RAP" also count.
            if (mRap.getType().equalsIgnoreCase("rap")) {

                // The previous rap was already counted within the last two hours
                if (!hashMapPlayedRapIds.isEmpty() && hashMapPlayedRapIds
                        .containsKey(lastPlayedRap.get_id()) &&
                        TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis()) - TimeUnit.MILLISECONDS
                                .toHours(
                                        (long) hashMapPlayedRapIds.get(lastPlayedRap.get_id()))
                                <= 2) {
                    // Both timestamps are cut to whole hours since the epoch before subtracting: a
                    // count just after hour 5 begins and a call near the end of hour 7 give 7 − 5
                    // = 2, so nearly three hours can pass and the call is still skipped. mRap
                    // still becomes last, so the next call judges mRap.
                    Timber.d("rap played --> return");
                    lastPlayedRap = mRap;
                    return;
                }

                // Before anything is counted, the very first call, or a repeat of the same id,
                // only restarts the first timer; a repeat gets a fresh Timer but keeps the
                // duration already accumulated.
                if (hashMapPlayedRapIds.isEmpty()) {
                    if (lastPlayedRap == null || lastPlayedRap.get_id().equals(mRap.get_id())) {
                        Timber.d("rap played --> started timer");
                        lastPlayedRap = mRap;
                        startFirstRapTimer();
                        return;
                    }
                }

                // Reaching here with the last id in the map means its count is more than two hours
                // old, because the guard above returned otherwise.
                if (lastPlayedRap.get_id().equals(mRap.get_id()) || (!hashMapPlayedRapIds.isEmpty() && hashMapPlayedRapIds
                        .containsKey(lastPlayedRap.get_id()))) {
                    // Only listening past roughly ten ticks is reported, and the report sends
                    // playDuration times 100; shorter listens still reset the counter below
                    // without any report.
                    if (playDuration > 0.10) {
                        hashMapPlayedRapIds.put(lastPlayedRap.get_id(), System.currentTimeMillis());
                        Timber.d("rap played --> called playduration %s --> rap name --> %s",
                                playDuration,
                                lastPlayedRap.getName());
                        Avo.trackPlayed(lastPlayedRap.get_id(), lastPlayedRap.getTitle(),
                                lastPlayedRap.getBeat() != null && lastPlayedRap.getBeat().getProducerObj() != null ? lastPlayedRap
                                        .getBeat()
                                        .getProducerObj().getUsername() : "",
                                lastPlayedRap.isUserowns(), new ArrayList<>(),
                                lastPlayedRap.getPlays(),
                                lastPlayedRap.getName(),
                                lastPlayedRap.getOwner() != null ? lastPlayedRap.getOwner().get_id()
                                        : "",
                                lastPlayedRap.getOwner() != null ? lastPlayedRap.getOwner()
                                        .getUsername()
                                        : "",
                                lastPlayedRap.isIsOpenCollab(), Avo.View.FEATURED_FEED,
                                lastPlayedRap.get_id(),
                                lastPlayedRap.isIsRemix(), "",
                                playDuration * 100);
                        // Captured so the response handler can tell whether timerRap is still the
                        // instance that was running when this report was sent.
                        final Timer reportedTimer = timerRap;
                        networkManager
                                .rapPlaysIncrease(
                                        new RapIncreasePlaysRequest(lastPlayedRap.get_id(), "",
                                                lastPlayedRap.getArrayIndex(),
                                                lastPlayedRap.getPlayIndex(), playDuration * 100),
                                        userObject.getUserId())
                                .enqueue(new Callback<RapIncreasePlaysResponse>() {
                                    @Override
                                    public void onResponse(Call<RapIncreasePlaysResponse> call,
                                                           Response<RapIncreasePlaysResponse> response) {
                                        // A different instance means a newer timer was started
                                        // after sending, so the handler leaves that timer and its
                                        // counter alone.
                                        if (timerRap != reportedTimer) {
                                            return;
                                        }
                                        if (timerRap != null) {
                                            timerRap.cancel();
                                            timerRap.purge();
                                        }
                                        synchronized (BaseMediaFragment.this) {
                                            playDuration = 0.00;
                                        }
                                        timerRap = null;
                                    }

                                    @Override
                                    public void onFailure(Call<RapIncreasePlaysResponse> call,
                                                          Throwable t) {
                                    }
                                });
                    }
                    // Runs whether or not a report was sent: mRap becomes last, playDuration
                    // restarts from zero under the lock, and a fresh timerRap begins timing mRap.
                    lastPlayedRap = mRap;
                    synchronized (this) {
                        playDuration = 0.00;
                    }

                    if (timerRap != null) {
                        timerRap.cancel();
                        timerRap.purge();
                        timerRap = null;
                    }

                    startRapTimer();

                    return;
                } else if (!lastPlayedRap.get_id().equals(mRap.get_id()) && (hashMapPlayedRapIds
                        .isEmpty() || !hashMapPlayedRapIds
                        .containsKey(lastPlayedRap.get_id()))) {
                    // Reached when the last item differs from mRap and has no map entry. It is
                    // counted at once with no minimum listening time, and the first timer's
                    // duration is reported instead of playDuration.
                    hashMapPlayedRapIds.put(lastPlayedRap.get_id(), System.currentTimeMillis());
                    timerFirstRap.cancel();
                    timerFirstRap.purge();
                    timerFirstRap = null;

                    Timber.d("rap played --> %s --> rapname --> %s", duration,
                            lastPlayedRap.getName());
                    Avo.trackPlayed(lastPlayedRap.get_id(), lastPlayedRap.getTitle(),
                            lastPlayedRap.getBeat() != null && lastPlayedRap.getBeat()
                                    .getProducerObj() != null ? lastPlayedRap.getBeat()
                                    .getProducerObj().getUsername() : "",
                            lastPlayedRap.isUserowns(), new ArrayList<>(),
                            lastPlayedRap.getPlays(),
                            lastPlayedRap.getName(),
                            lastPlayedRap.getOwner() != null ? lastPlayedRap.getOwner().get_id()
                                    : "",
                            lastPlayedRap.getOwner() != null ? lastPlayedRap.getOwner()
                                    .getUsername()
                                    : "",
                            lastPlayedRap.isIsOpenCollab(), Avo.View.FEATURED_FEED,
                            lastPlayedRap.get_id(),
                            lastPlayedRap.isIsRemix(), "",
                            duration * 100);
                    // Both callbacks are empty, so the map entry and analytics event stay in place
                    // whatever the request's outcome.
                    networkManager.rapPlaysIncrease(
                            new RapIncreasePlaysRequest(lastPlayedRap.get_id(), "",
                                    lastPlayedRap.getArrayIndex(), lastPlayedRap.getPlayIndex(),
                                    duration * 100),
                            userObject.getUserId()).enqueue(new Callback<RapIncreasePlaysResponse>() {
                        @Override
                        public void onResponse(Call<RapIncreasePlaysResponse> call,
                                               Response<RapIncreasePlaysResponse> response) {
                        }

                        @Override
                        public void onFailure(Call<RapIncreasePlaysResponse> call, Throwable t) {
                        }
                    });
                    // Cleared here because startFirstRapTimer does not reset duration, so mRap's
                    // measurement starts at zero.
                    duration = 0.00;
                    lastPlayedRap = mRap;
                    startFirstRapTimer();
                    return;
                }
            } else {
                // Items whose type is not "rap" are only logged; nothing is recorded, reported or
                // timed.
                Timber.d("called beat --> for rap");
                if (mRap.getType().equalsIgnoreCase("beat")) {

                }
            }
        }
    }

    /**
     * Beat counterpart of startFirstRapTimer, feeding beatDuration without taking the fragment's
     * lock.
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
                beatDuration = beatDuration + 0.01;
            }
        }, 1000, 1000);
    }

    /**
     * Beat counterpart of startRapTimer; beatPlayDuration ticks under the fragment's monitor, the
     * same lock taken wherever it is reset.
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
                synchronized (BaseMediaFragment.this) {
                    beatPlayDuration = beatPlayDuration + 0.01;
                }
            }
        }, 1000, 1000);
    }

    /**
     * Uses the same branches and timing rules as increaseRapPlayCount, but with the beat map,
     * timers and counters, and without any type check. The measured time goes only to
     * Avo.beatPlayed. The plays request carries fixed "Android" and "BeatPlay" strings plus the
     * beat's array and play indexes, with no duration.
     */
    @Override
    protected void increaseBeatPlayCount(Beat beat) {
        if (beat != null) {
            // The previous beat was already counted within the last two hours
            if (!hashMapPlayedBeatIds.isEmpty() && hashMapPlayedBeatIds
                    .containsKey(lastPlayedBeat.get_id()) &&
                    TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis()) - TimeUnit.MILLISECONDS
                            .toHours(
                                    (long) hashMapPlayedBeatIds.get(lastPlayedBeat.get_id()))
                            <= 2) {
                // As for raps, both timestamps are cut to whole hours before the two-hour check,
                // and the new beat still becomes last.
                Timber.d("beat played --> return");
                lastPlayedBeat = beat;
                return;
            }

            // Before any beat is counted, the first call, or a repeat of the same id, only
            // restarts the first beat timer and keeps beatDuration.
            if (hashMapPlayedBeatIds.isEmpty()) {
                if (lastPlayedBeat == null || lastPlayedBeat.get_id().equals(beat.get_id())) {
                    Timber.d("beat played --> started timer");
                    lastPlayedBeat = beat;
                    startFirstBeatTimer();
                    return;
                }
            }

            // Reaching here with the last id in the map means it was counted more than two hours
            // ago.
            if (lastPlayedBeat.get_id().equals(beat.get_id()) || (!hashMapPlayedBeatIds
                    .isEmpty() && hashMapPlayedBeatIds
                    .containsKey(lastPlayedBeat.get_id()))) {
                // The threshold matches the rap path: about ten one-second ticks of
                // beatPlayDuration.
                if (beatPlayDuration > 0.10) {
                    hashMapPlayedBeatIds
                            .put(lastPlayedBeat.get_id(), System.currentTimeMillis());
                    Timber.d("beat played --> called playduration %s --> rap name --> %s",
                            beatPlayDuration,
                            lastPlayedBeat.getTitle());

                    // Option and collection values come from the first list element, with 0 or ""
                    // used when the list is null or empty. The analytics duration is this beat's
                    // beatPlayDuration.
                    Avo.beatPlayed(lastPlayedBeat.getOptions() != null && lastPlayedBeat
                                    .getOptions()
                                    .size() != 0 ? lastPlayedBeat.getOptions().get(0).getPlays() : 0,
                            beatPlayDuration, beatView,
                            lastPlayedBeat.getBeatCollection() != null && lastPlayedBeat
                                    .getBeatCollection().size() != 0 ? lastPlayedBeat
                                    .getBeatCollection().get(0).getName() : "",
                            lastPlayedBeat.get_id(), lastPlayedBeat.getTitle(),
                            lastPlayedBeat.getProducerObj() != null && lastPlayedBeat
                                    .getProducerObj()
                                    .get_id() != null ? lastPlayedBeat.getProducerObj()
                                    .get_id() : "",
                            lastPlayedBeat.getOptions() != null && lastPlayedBeat
                                    .getOptions()
                                    .size() != 0 ? lastPlayedBeat.getOptions().get(0).getDuration()
                                    : 0);
                    // Lets the response handler act only if timerBeat is still the instance that
                    // was running when this request was sent.
                    final Timer reportedTimer = timerBeat;
                    networkManager
                            .beatPlayIncrease(
                                    new BeatIncreasePlaysRequest(lastPlayedBeat.get_id(), "",
                                            "Android",
                                            lastPlayedBeat.getArrayIndex(),
                                            lastPlayedBeat.getPlayIndex(), "BeatPlay"),
                                    userObject.getUserId())
                            .enqueue(new Callback<RapIncreasePlaysResponse>() {
                                @Override
                                public void onResponse(Call<RapIncreasePlaysResponse> call,
                                                       Response<RapIncreasePlaysResponse> response) {
                                    if (timerBeat != reportedTimer) {
                                        return;
                                    }
                                    if (timerBeat != null) {
                                        timerBeat.cancel();
                                        timerBeat.purge();
                                    }
                                    synchronized (BaseMediaFragment.this) {
                                        beatPlayDuration = 0.00;
                                    }
                                    timerBeat = null;
                                }

                                @Override
                                public void onFailure(Call<RapIncreasePlaysResponse> call,
                                                      Throwable t) {
                                }
                            });
                }
                // Runs with or without a report: the new beat becomes last, its counter restarts
                // at zero under the lock, and a fresh timerBeat starts.
                lastPlayedBeat = beat;
                synchronized (this) {
                    beatPlayDuration = 0.00;
                }

                if (timerBeat != null) {
                    timerBeat.cancel();
                    timerBeat.purge();
                    timerBeat = null;
                }

                startBeatTimer();

                return;
            } else if (!lastPlayedBeat.get_id().equals(beat.get_id()) && (hashMapPlayedBeatIds
                    .isEmpty() || !hashMapPlayedBeatIds
                    .containsKey(lastPlayedBeat.get_id()))) {
                // A last beat with no map entry is counted with no minimum, using beatDuration
                // from the first beat timer.
                hashMapPlayedBeatIds.put(lastPlayedBeat.get_id(), System.currentTimeMillis());
                timerFirstBeat.cancel();
                timerFirstBeat.purge();
                timerFirstBeat = null;

                Avo.beatPlayed(lastPlayedBeat.getOptions() != null && lastPlayedBeat
                                .getOptions()
                                .size() != 0 ? lastPlayedBeat.getOptions().get(0).getPlays() : 0,
                        beatDuration, beatView,
                        lastPlayedBeat.getBeatCollection() != null && lastPlayedBeat
                                .getBeatCollection()
                                .size() != 0 ? lastPlayedBeat.getBeatCollection().get(0).getName()
                                : "",
                        lastPlayedBeat.get_id(), lastPlayedBeat.getTitle(),
                        lastPlayedBeat.getProducerObj() != null && lastPlayedBeat
                                .getProducerObj()
                                .get_id() != null ? lastPlayedBeat.getProducerObj().get_id() : "",
                        lastPlayedBeat.getOptions() != null && lastPlayedBeat
                                .getOptions()
                                .size() != 0 ? lastPlayedBeat.getOptions().get(0).getDuration()
                                : 0);
                networkManager.beatPlayIncrease(
                        new BeatIncreasePlaysRequest(lastPlayedBeat.get_id(), "", "Android",
                                lastPlayedBeat.getArrayIndex(), lastPlayedBeat.getPlayIndex(),
                                "BeatPlay"),
                        userObject.getUserId()).enqueue(new Callback<RapIncreasePlaysResponse>() {
                    @Override
                    public void onResponse(Call<RapIncreasePlaysResponse> call,
                                           Response<RapIncreasePlaysResponse> response) {
                    }

                    @Override
                    public void onFailure(Call<RapIncreasePlaysResponse> call, Throwable t) {
                    }
                });
                // Cleared before restarting because startFirstBeatTimer keeps the existing value.
                beatDuration = 0.00;
                lastPlayedBeat = beat;
                startFirstBeatTimer();
                return;
            }
        }
    }

    /**
     * Empty hook, called by the receiver when the media-controller-connected broadcast arrives;
     * subclasses can override it.
     */
    protected void onMediaControllerConnected() {
    }

}
