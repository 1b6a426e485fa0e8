package me.dorvira.dorvira.custom.views;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * A count-down timer that can be paused and resumed. It counts down millisInFuture, calling
 * onTick every countDownInterval and onFinish when the time is up; both run on the main thread.
 * Nothing runs until create() is called, and create() starts the count only when runAtStart is
 * true; otherwise the timer waits, paused, for resume().
 */
public abstract class CustomCountDownTimer {

    private static final int MSG = 1;

    private final long mMillisInFuture;
    private final long mCountdownInterval;
    private final boolean mRunAtStart;

    /**
     * Elapsed-realtime at which the running count reaches zero.
     */
    private long mStopTimeInFuture;

    /**
     * Time left while paused; resume() counts down from it.
     */
    private long mPauseTimeRemaining;

    private boolean mPaused = true;

    public CustomCountDownTimer(long millisInFuture, long countDownInterval, boolean runAtStart) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
        mRunAtStart = runAtStart;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public final synchronized CustomCountDownTimer create() {
        mPauseTimeRemaining = mMillisInFuture;
        mPaused = true;
        if (mRunAtStart) {
            resume();
        }
        return this;
    }

    /**
     * Stops the count and keeps the time left. Pausing a paused timer does nothing.
     */
    public synchronized void pause() {
        if (!mPaused) {
            mPauseTimeRemaining = Math.max(0, mStopTimeInFuture - SystemClock.elapsedRealtime());
            mHandler.removeMessages(MSG);
            mPaused = true;
        }
    }

    /**
     * Continues the count from the time left at the last pause. Resuming a running timer does
     * nothing.
     */
    public synchronized void resume() {
        if (mPaused) {
            mPaused = false;
            mStopTimeInFuture = SystemClock.elapsedRealtime() + mPauseTimeRemaining;
            mHandler.removeMessages(MSG);
            mHandler.sendMessage(mHandler.obtainMessage(MSG));
        }
    }

    /**
     * Sets the time left. A paused timer resumes from it; a running one now ends that many
     * milliseconds from now.
     */
    public synchronized void updatePauseTimeLeft(long millis) {
        mPauseTimeRemaining = millis;
        if (!mPaused) {
            mStopTimeInFuture = SystemClock.elapsedRealtime() + millis;
        }
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            synchronized (CustomCountDownTimer.this) {
                if (mPaused) {
                    return;
                }
                long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();
                if (millisLeft <= 0) {
                    mPaused = true;
                    mPauseTimeRemaining = 0;
                    onFinish();
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);
                    // The next tick comes one interval after this one started, minus the time
                    // onTick took, and never after the end.
                    long delay = mCountdownInterval - (SystemClock.elapsedRealtime() - lastTickStart);
                    while (delay < 0) {
                        delay += mCountdownInterval;
                    }
                    sendMessageDelayed(obtainMessage(MSG), Math.min(delay, millisLeft));
                }
            }
        }
    };
}
