/*
 * Hosts a Wave and a header inflated from a layout inside one FrameLayout, making the waveform
 * scroll horizontally, and forwards data, mode, colours and sizes to the Wave. The Wave calls back
 * into getParentWidth while measuring and drawing, so init links the two before any layout.
 * Playback is an animator that scrolls from 0 to the bars' total width over totalTime seconds.
 * stop saves the elapsed milliseconds in currentVal, user scrolling recomputes currentVal, and
 * start or altScroll resume from it. setTotalTime must come before starting, since the duration is
 * 1000 × totalTime ms.
 */
package me.dorvira.dorvira.views.waveview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.LinearGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import me.dorvira.dorvira.R;

public class WaveViewScroller extends HorizontalScrollView {
    private static final boolean ALLOW_SCROLL = true;
    private static final boolean ALLOW_TOUCH = false;
    private ScrollCallback callback;
    private FrameLayout container;
    /**
     * Playback position in milliseconds, shared by stop, onScrollChanged, start and altScroll.
     */
    long currentVal;
    private View header;
    private float mParentWidth;
    public ValueAnimator mValueAnimator;
    private Wave mWave;
    private long totalTime;

    public interface ScrollCallback {
        void scrolled(int scrollX, double totalWidth, int seconds);
    }

    public void setData(Integer[]... array) {
    }

    public WaveViewScroller(Context context) {
        super(context);
        init(context);
    }

    public WaveViewScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WaveViewScroller(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.mWave = new Wave(context);
        this.container = new FrameLayout(context);
        this.mWave.setWaveImplementation(this);
        FrameLayout.LayoutParams layoutScroller = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The header spans from the icon column to the screen's horizontal centre; on a 1080 px
        // screen with a 120 px icon column it is 420 px wide and starts at 120 px.
        FrameLayout.LayoutParams layoutHeader = new FrameLayout.LayoutParams((int) ((Resources.getSystem().getDisplayMetrics().widthPixels / 2) - getResources().getDimension(R.dimen.waveform_icon_width)), FrameLayout.LayoutParams.MATCH_PARENT);
        layoutHeader.leftMargin = (int) getResources().getDimension(R.dimen.waveform_icon_width);
        FrameLayout.LayoutParams layoutWave = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        this.container.setLayoutParams(layoutScroller);
        this.mWave.setLayoutParams(layoutWave);
        // The context must be an Activity for this cast; the header is inflated without a parent,
        // so its layout params are set explicitly below.
        this.header = ((Activity) context).getLayoutInflater().inflate(R.layout.studio_beat_wave_cell, null);
        this.header.setLayoutParams(layoutHeader);
        this.container.addView(this.mWave);
        // Added after the wave, so FrameLayout draws the header above the bars.
        this.container.addView(this.header);
        addView(this.container);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        setClipToPadding(false);
        setSmoothScrollingEnabled(ALLOW_SCROLL);
    }

    public void setLeftMargin(float dimension) {
        this.mWave.leftMargin = dimension;
    }

    public void setMode(Mode mode) {
        this.mWave.mode = mode;
    }

    public void refresh() {
        scrollTo(0, 0);
        // Passes the entry count as reshape's seconds argument, so bars are spaced for
        // mData.size() × barsPerSecond samples.
        this.mWave.reshape(this.mWave.mData.size());
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only user scrolling is reported; scrolling driven by a running animator is not
        if (this.callback != null && (this.mValueAnimator == null || !this.mValueAnimator.isRunning() || this.mValueAnimator.isPaused())) {
            this.callback.scrolled(l, this.mWave.getTotalViewWidth(), this.mWave.mData.size() / 10);
            // Seconds are mData.size() / 10 by integer division, scaled by the fraction of bar
            // width scrolled; with 300 entries (30 s), a 600 px width and x = 150, this gives 7500
            // ms.
            this.currentVal = (long) (((float) (this.mWave.mData.size() / 10)) * l * 1000.0f / this.mWave.getTotalViewWidth());
        }
    }

    public void setCallback(ScrollCallback callback) {
        this.callback = callback;
    }

    public void clearData() {
        this.mWave.clear();
    }

    public void setData(Integer[] data, int maxSeconds) {
        this.mWave.setData(data, maxSeconds);
    }

    public void setStreamingData(int data, int currSec, int maxSeconds) {
        this.mWave.addData(data, currSec, maxSeconds);
    }

    public void reshape(int seconds) {
        this.mWave.reshape(seconds);
    }

    public Integer[] getData() {
        return this.mWave.getData();
    }

    public void setBarsPerSecond(int bps) {
        this.mWave.barsPerSecond = bps;
    }

    public float getParentWidth() {
        // Reads the parent's measured width on every call; the parent must be a View, and the
        // result is 0 before that parent has been measured.
        this.mParentWidth = ((View) getParent()).getMeasuredWidth();
        return this.mParentWidth;
    }

    public void setParentWidth(float parentWidth) {
        this.mParentWidth = parentWidth;
    }

    public Wave getWave() {
        return this.mWave;
    }

    public View getWaveHeader() {
        return this.header;
    }

    @Deprecated
    public void setCurrentPosition(long seconds) {
        // The interval is pixels per second; with a 600 px width and 30 s total, second 10 maps to
        // 200 px, reached by a one-second linear animation from the current scroll x.
        float interval = getInterval();
        float scrollTo = interval * ((float) seconds);
        ValueAnimator va = ValueAnimator.ofFloat(getScrollX(), scrollTo);
        va.setDuration(1000L);
        va.setInterpolator(new LinearInterpolator());
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            float previous = 0.0f;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float next = ((Float) animation.getAnimatedValue()).floatValue();
                WaveViewScroller.this.smoothScrollTo((int) next, 0);
            }
        });
        va.start();
    }

    public void setTotalTime(long seconds) {
        this.totalTime = seconds;
        this.mWave.setTotalTime(seconds);
    }

    public void altScroll() {
        if (this.mValueAnimator != null) {
            if (this.mValueAnimator.isRunning()) {
                return;
            }
            // A stopped animator resumes at currentVal without being rebuilt, so its end value is
            // still the width from when it was created.
            this.mValueAnimator.setCurrentPlayTime(this.currentVal);
            this.mValueAnimator.start();
            return;
        }
        // Animating the scrollX property sets the scroll position directly rather than through
        // smoothScrollTo.
        this.mValueAnimator = ObjectAnimator.ofInt(this, "scrollX", 0, (int) this.mWave.getTotalViewWidth());
        this.mValueAnimator.setDuration(1000 * this.totalTime);
        this.mValueAnimator.setCurrentPlayTime(this.currentVal);
        this.mValueAnimator.setInterpolator(new LinearInterpolator());
        this.mValueAnimator.start();
    }

    public void start() {
        if (this.mValueAnimator != null) {
            if (this.mValueAnimator.isRunning()) {
                return;
            }
            // A stopped animator is discarded and rebuilt, so a changed bar width or totalTime
            // takes effect.
            this.mValueAnimator.cancel();
        }
        this.mValueAnimator = ValueAnimator.ofFloat(0.0f, this.mWave.getTotalViewWidth());
        this.mValueAnimator.setDuration(1000 * this.totalTime);
        this.mValueAnimator.setInterpolator(new LinearInterpolator());
        // Seeks to currentVal milliseconds before starting, so playback continues where stop or
        // the last user scroll left it.
        this.mValueAnimator.setCurrentPlayTime(this.currentVal);
        this.mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            float previous = 0.0f;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float next = ((Float) animation.getAnimatedValue()).floatValue();
                WaveViewScroller.this.smoothScrollTo((int) next, 0);
            }
        });
        this.mValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                WaveViewScroller.this.mValueAnimator.cancel();
            }
        });
        this.mValueAnimator.start();
    }

    public void stop() {
        if (this.mValueAnimator != null) {
            // The play time must be read before cancel, because a cancelled animator no longer
            // reports its elapsed time.
            this.currentVal = this.mValueAnimator.getCurrentPlayTime();
            this.mValueAnimator.cancel();
        }
    }

    private float getInterval() {
        return this.mWave.getTotalViewWidth() / ((float) this.totalTime);
    }

    public void setIS_VOCAL_TRACK(boolean IS_VOCAL_TRACK) {
        this.mWave.setIS_VOCAL_TRACK(IS_VOCAL_TRACK);
    }

    public void setPivot(float pivot) {
        this.mWave.pivot = pivot;
        // Only the wave is invalidated, since pivot changes nothing but which paint each bar uses.
        this.mWave.invalidate();
    }

    public void setBarColor(int barColor) {
        this.mWave.setBarColor(barColor);
    }

    public void setBarGradient(LinearGradient linearGradient) {
        this.mWave.setBarGradient(linearGradient);
    }

    public void setHighlightBarColor(int barColor) {
        this.mWave.setHighlightBarColor(barColor);
    }

    public void setHighlightBarGradient(LinearGradient linearGradient) {
        this.mWave.setHighlightBarGradient(linearGradient);
    }

    @Override
    public void invalidate() {
        super.invalidate();
        // The wave sits inside the container, so it is invalidated explicitly to redraw the bars
        // along with the scroller.
        this.mWave.invalidate();
    }
}
