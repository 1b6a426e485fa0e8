/*
 * Builds a stacked, scrollable multi-track waveform display with an optional time ruler above it,
 * an optional mirrored ruler below it, a countdown-driven timer label and a triangular playhead
 * drawn over all rows. The constructor reads styled attributes and then init() creates one
 * wrapper, icon and WaveViewScroller per row, keeping the three lists index-aligned so that row i
 * is at index i in each. Data enters through setData, the streaming setters and addWaveform, and
 * the longest row's bar count sets the time scale through getMaxTime(). In EXPANDED mode the rows
 * scroll themselves, while in COLLAPSED mode a ValueAnimator or a drag on the first row moves the
 * playhead and the rows' pivot. Scroll events from the rows come back through scrolled(), which
 * updates the timer label and forwards them to the outer listener.
 */
package me.dorvira.dorvira.views.waveview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.CustomCountDownTimer;

import timber.log.Timber;

public class WaveView extends RelativeLayout implements WaveImpl, WaveViewScroller.ScrollCallback {
    private SeekBarTriangle mSeekBarTriangle;
    private CustomCountDownTimer customCountDownTimer;
    private ValueAnimator mValueAnimator;
    /**
     * Offsets in dp, turned into pixels with DisplayUtils wherever used, that keep the playhead
     * off the left and right edges of a row.
     */
    public static final int LEFT_OFFSET = 16;
    public static final int RIGHT_OFFSET = 16;
    /**
     * Bar count per second of audio, so a row with 125 bars counts as 12 seconds in getMaxTime().
     */
    public static final int BARS_PER_SECOND = 10;
    private RulerView rulerView, bottomRulerView;
    private boolean IS_VOCALS = false;
    /**
     * Playhead x in screen pixels during a COLLAPSED drag, after clamping to the row.
     */
    private float beatPos = -1;
    /**
     * Length in seconds as last set by setTotalTime or handleHeadAnimationDiscontinuity; the head
     * animator uses it as its run time.
     */
    private long duration;
    /**
     * Offset between the playhead x and the finger's raw x, captured on ACTION_DOWN so a drag
     * moves the head by the finger's travel without jumping to the touch point.
     */
    private float dX = 0;
    private WaveViewScroller.ScrollCallback callback;

    private TextView timer;
    private Resources resources;

    //atributes
    private Mode mode;
    private boolean timelineEnable;
    private int waveformsNum;
    private int timelineBackgroundColor, timelineTextColor, waveBarColor, playheadColor;
    private float timelineHeight, waveformHeight;

    /**
     * These three lists stay index-aligned: add and remove calls change all three together, so
     * index i names one row's wrapper, icon and scroller.
     */
    private List<FrameLayout> waveformWrappers;
    private List<ImageView> waveformIcons;
    private List<WaveViewScroller> waveforms;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads every wv_ attribute with a default, clamps the heights and the row count, and only
     * then calls init(), which relies on these values.
     */
    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WaveView, defStyleAttr, 0);

        resources = getResources();

        //setValue or default value
        timelineEnable = a.getBoolean(R.styleable.WaveView_wv_timeline, true);
        mode = Mode.forValue(a.getInt(R.styleable.WaveView_wv_mode, 1));
        waveformsNum = a.getInteger(R.styleable.WaveView_wv_waveforms_num, 1);

        timelineBackgroundColor = a.getColor(R.styleable.WaveView_wv_timeline_bg_color, ContextCompat.getColor(context, R.color.colorBlue));
        timelineTextColor = a.getColor(R.styleable.WaveView_wv_timeline_text_color, Color.WHITE);
        waveBarColor = a.getColor(R.styleable.WaveView_wv_wave_bar_color, ContextCompat.getColor(context, R.color.colorBlue));
        playheadColor = a.getColor(R.styleable.WaveView_wv_playhead_color, ContextCompat.getColor(context, android.R.color.white));
        timelineHeight = a.getDimension(R.styleable.WaveView_wv_timeline_height, resources.getDimension(R.dimen.timeline_height));
        waveformHeight = a.getDimension(R.styleable.WaveView_wv_waveform_height, resources.getDimension(R.dimen.waveform_height));

        // The two filters run before init() because every row's top margin and the playhead height
        // are computed from these heights.
        filterTimelineHeight();
        filterWaveformHeight();

        // Forces at least one row, so waveforms.get(0) in the touch listener and the animator
        // always has a row after construction.
        if (waveformsNum < 1) waveformsNum = 1;

        waveformWrappers = new ArrayList<>();
        waveformIcons = new ArrayList<>();
        waveforms = new ArrayList<>();

        // The TypedArray is recycled only after every attribute has been read from it.
        a.recycle();

        init(context);
    }

    /**
     * Keeps the timeline height at or above 0 dp; a negative attribute value becomes 0.
     */
    private void filterTimelineHeight() {
        float minTimelineHeight = DisplayUtils.convertDpToPixel(0, getContext());
        if(timelineHeight < minTimelineHeight) {
            timelineHeight = minTimelineHeight;
        }
    }

    /**
     * Raises any waveform height below 55 dp up to 55 dp, so the value acts as a floor.
     */
    private void filterWaveformHeight() {
        float maxWaveformHeight = DisplayUtils.convertDpToPixel(55, getContext());
        if(waveformHeight < maxWaveformHeight) {
            waveformHeight = maxWaveformHeight;
        }
    }

    /**
     * Adds children in drawing order: ruler and timer, then the rows, then the bottom ruler, then
     * the playhead last so it is drawn above the rows.
     */
    private void init(Context context) {
        if (timelineEnable) {
            //timeline
            rulerView = new RulerView(context);
            LayoutParams rulerViewLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) timelineHeight);
            rulerView.setLayoutParams(rulerViewLayoutParams);
            rulerView.setBackgroundColor(timelineBackgroundColor);
            rulerView.setScaleColor(timelineTextColor);
            if(mode == Mode.COLLAPSED) {
                // In COLLAPSED mode the icon column sits at the left, so the ruler scale starts
                // after it.
                rulerView.setLeftMargin(resources.getDimension(R.dimen.waveform_icon_width));
            }
            this.addView(rulerView);

            //timer
            timer = new TextView(context);
            LayoutParams timerLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            timerLayoutParams.addRule(CENTER_HORIZONTAL);
            timerLayoutParams.topMargin = (int)resources.getDimension(R.dimen.eight_dp);

            timer.setLayoutParams(timerLayoutParams);
            timer.setTextColor(Color.WHITE);
            timer.setText(context.getString(R.string.time, 0, "00"));
            // The timer label exists only when the timeline is enabled and starts hidden; later
            // code checks it for null for that reason.
            timer.setVisibility(View.INVISIBLE);
            this.addView(timer);
        }

        //waveforms
        FrameLayout waveformWrapper;
        for (int i = 0; i < waveformsNum; i++) {

            waveformWrapper = new FrameLayout(context);
            LayoutParams waveformWrapperLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) waveformHeight);
            // Row i sits at timelineHeight + i * (waveformHeight + 5), with a 5 px gap between
            // rows; the i == 0 branch gives the same value. For example, with a 40 px timeline and
            // 165 px rows, row 2 starts at 40 + 2 * 170 = 380.
            if (i == 0) {
                waveformWrapperLayoutParams.topMargin = (int) ((i+1) * timelineHeight);
            } else {
                waveformWrapperLayoutParams.topMargin = (int) ((i * (waveformHeight + 5)) + timelineHeight);
            }
            waveformWrapper.setLayoutParams(waveformWrapperLayoutParams);

            this.waveformWrappers.add(waveformWrapper);

            ImageView waveformIcon = new ImageView(context);
            LayoutParams imageViewsWrapperLayoutParams = new LayoutParams((int) resources.getDimension(R.dimen.waveform_icon_width), ViewGroup.LayoutParams.MATCH_PARENT);
            imageViewsWrapperLayoutParams.topMargin = (int) resources.getDimension(R.dimen.vocal_item_margin);
            imageViewsWrapperLayoutParams.bottomMargin = (int) resources.getDimension(R.dimen.vocal_item_margin);
            waveformIcon.setLayoutParams(imageViewsWrapperLayoutParams);
            waveformIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            waveformIcon.setImageResource(R.drawable.ic_ico_more_vertical);
            waveformIcon.setBackgroundColor(getResources().getColor(R.color.darkGrey1));

            waveformIcons.add(waveformIcon);

            WaveViewScroller waveform = new WaveViewScroller(context);

            // Row titles are 1-based, so the first row reads "Layer 1".
            TextView titleText = (TextView) waveform.getWaveHeader().findViewById(R.id.title);
            titleText.setText("Layer " + (i + 1));

            LayoutParams waveformLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) waveformHeight);
            waveform.setLayoutParams(waveformLayoutParams);
            waveform.setIS_VOCAL_TRACK(IS_VOCALS);
            waveform.setMode(mode);
            waveform.setCallback(this);
            // The scroller is shifted right by the icon width in both its layout and its own
            // drawing offset, so bars do not draw under the icon.
            if(mode == Mode.COLLAPSED) {
                waveformLayoutParams.leftMargin = (int)resources.getDimension(R.dimen.waveform_icon_width);
                waveform.setLeftMargin(resources.getDimension(R.dimen.waveform_icon_width));
            }

            this.waveforms.add(waveform);

            // The icon is added after the scroller, so inside the FrameLayout it is drawn on top
            // of it at the left edge.
            waveformWrapper.addView(waveform);
            waveformWrapper.addView(waveformIcon);
            this.addView(waveformWrapper);
        }

        //timerBottom
        if (timelineEnable && mode == Mode.EXPANDED) {
            bottomRulerView = new RulerView(context);
            LayoutParams rulerViewLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) timelineHeight);
            // Places the mirrored ruler right below the last row: n rows, n - 1 gaps of 5 px, plus
            // the top timeline.
            rulerViewLayoutParams.topMargin = (int) (waveformsNum * waveformHeight + (waveformsNum - 1) * 5 + timelineHeight);
            bottomRulerView.setLayoutParams(rulerViewLayoutParams);
            bottomRulerView.setBackgroundColor(timelineBackgroundColor);
            bottomRulerView.setScaleColor(timelineTextColor);
            bottomRulerView.setInverse(true);
            this.addView(bottomRulerView);
        }

        mSeekBarTriangle = new SeekBarTriangle(context);
        // The playhead spans all rows including their gaps, and when the timeline is shown it
        // starts 2 dp above the first row so its tip overlaps the ruler.
        int seekBarHeight = (int) (waveformsNum * (waveformHeight + 5));
        LayoutParams seekBarTriangleLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, seekBarHeight);
        if (timelineEnable) {
            seekBarTriangleLayoutParams.topMargin = (int) (timelineHeight - DisplayUtils.convertDpToPixel(2, context));
        }
        if(mode == Mode.COLLAPSED) {
            seekBarTriangleLayoutParams.leftMargin = (int) (resources.getDimension(R.dimen.waveform_icon_width) - DisplayUtils.convertDpToPixel(4, context));

        } else {
            // In EXPANDED mode the playhead is fixed near the screen's horizontal centre, 5 dp
            // left of half the display width, while the rows scroll under it.
            seekBarTriangleLayoutParams.leftMargin = (int) ((resources.getDisplayMetrics().widthPixels / 2 - DisplayUtils.convertDpToPixel(5, context)));
        }

        mSeekBarTriangle.setLayoutParams(seekBarTriangleLayoutParams);
        mSeekBarTriangle.setPaintColor(playheadColor);
        this.addView(mSeekBarTriangle);
        //mode
        if(mode == Mode.COLLAPSED) {
            // Only in COLLAPSED mode does dragging on the first row move the playhead.
            // seekCallback is called here without a null check, so setSeekScrollListener has to
            // run before the first drag.
            waveforms.get(0).setOnTouchListener((view, event) -> {
                // Stops parent scroll containers from taking the gesture over while the head is
                // being dragged.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        dX = mSeekBarTriangle.getX() - event.getRawX();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Left clamp: a finger left of the icon column reports position 0 to the
                        // callback, then parks the head a quarter of LEFT_OFFSET past the icon
                        // edge.
                        if(event.getRawX() + dX < resources.getDimension(R.dimen.waveform_icon_width)) {
                            beatPos = resources.getDimension(R.dimen.waveform_icon_width);
                            seekCallback.seekBarScrolled(beatPos - resources.getDimension(R.dimen.waveform_icon_width), waveforms.get(0).getWave().getWidth(), getMaxTime());
                            beatPos = resources.getDimension(R.dimen.waveform_icon_width) + ((int) DisplayUtils.convertDpToPixel(LEFT_OFFSET, getContext()) / 4);
                        } else if (event.getRawX() + dX >= waveforms.get(0).getWave().getWidth() + (int) resources.getDimension(R.dimen.waveform_icon_width) - ((int) DisplayUtils.convertDpToPixel(RIGHT_OFFSET, getContext()))) {
                            beatPos = waveforms.get(0).getWave().getWidth() + (int) resources.getDimension(R.dimen.waveform_icon_width);
                            seekCallback.seekBarScrolled((int) (beatPos - resources.getDimension(R.dimen.waveform_icon_width)), waveforms.get(0).getWave().getWidth(), getMaxTime());
                            beatPos = waveforms.get(0).getWave().getWidth() + (int) resources.getDimension(R.dimen.waveform_icon_width) - ((int) DisplayUtils.convertDpToPixel(RIGHT_OFFSET, getContext()));
                        } else {
                            // Normal case: the reported position is measured from the row's start,
                            // that is, minus the icon width.
                            beatPos = event.getRawX() + dX;
                            seekCallback.seekBarScrolled(beatPos - (int) resources.getDimension(R.dimen.waveform_icon_width), waveforms.get(0).getWave().getWidth() - ((int) DisplayUtils.convertDpToPixel(RIGHT_OFFSET, getContext())), getMaxTime());
                        }

                        // Duration 0 moves the triangle at once; half of RIGHT_OFFSET is
                        // subtracted so the triangle's centre, not its left edge, lines up with
                        // beatPos.
                        mSeekBarTriangle.animate().x(beatPos - (int) DisplayUtils.convertDpToPixel(RIGHT_OFFSET, getContext()) / 2).setDuration(0).start();
                        break;
                    default:
                        // Touch actions other than down and move are not consumed, so they pass on
                        // to the scroller.
                        return false;
                }
                return true;
            });
        }
    }

    public void setTimeTextTypeFacce(Typeface tf) {
        if(rulerView != null) {
            rulerView.setTf(tf);
        }
    }

    /**
     * Returns the length of the longest array passed, in bars rather than seconds, and 0 when none
     * are passed.
     */
    private int getMaxTime(Integer[]... arrays) {
        int ret = 0;
        for(Integer[] a : arrays) {
            if(a.length > ret) {
                ret = a.length;
            }
        }
        return ret;
    }

    /**
     * Takes the longest row's bar count and turns it into whole seconds; integer division drops
     * the remainder, so 125 bars give 12, and no rows give 0.
     */
    public int getMaxTime() {
        int ret = 0;

        for(int i = 0; i < waveforms.size(); i++) {
            if(waveforms.size() == 0 || waveforms.get(i) == null) {
                continue;
            }
            if(ret < waveforms.get(i).getData().length) {
                ret = waveforms.get(i).getData().length;
            }
        }

        return ret/BARS_PER_SECOND;
    }

    @Override
    public void setData(Integer[] data) {
        int maxTime = getMaxTime(data);
        setTotalTime(maxTime);
        // The playhead's status follows whether any bars arrived; an empty array passes false.
        mSeekBarTriangle.setStatus(data.length > 0);

        int lastIndex = waveforms.size() - 1;
        if(waveforms.get(lastIndex) != null) {
            waveforms.get(lastIndex).setData(data, maxTime);
        }
    }

    @Override
    public void setStreamingData(int... data) {
        // This runs before the bars are added, so the time scale is checked against the data
        // already held.
        int maxTime = handleHeadAnimationDiscontinuity();

        mSeekBarTriangle.setStatus(data.length > 0);

        if(data.length > waveformsNum) {
            return;
        }

        for(int i = 0; i < data.length; i++) {
            if(waveforms.size() == 0 || waveforms.get(i) == null) {
                continue;
            }
            waveforms.get(i).setStreamingData(data[i], 0, maxTime);
        }
    }

    @Override
    public void setIndexedWaveformStreamingData(int newBar, int instant, int maxTime, int waveIndex) {
        setFixedStreamingData(newBar, instant, maxTime, waveIndex);
    }

    @Override
    public void setFirstWaveformStreamingData(int newBar, int instant, int maxTime) {
        setFixedStreamingData(newBar, instant, maxTime, 0);
    }

    @Override
    public void setSecondWaveformStreamingData(int newBar, int instant, int maxTime) {
        setFixedStreamingData(newBar, instant, maxTime, 1);
    }

    @Override
    public void setThirdWaveformStreamingData(int newBar, int instant, int maxTime) {
        setFixedStreamingData(newBar, instant, maxTime, 2);
    }

    @Override
    public void setFourthWaveformStreamingData(int newBar, int instant, int maxTime) {
        setFixedStreamingData(newBar, instant, maxTime, 3);
    }

    @Override
    public void addWaveform(Integer[] data) {
        FrameLayout waveformWrapper;
        waveformWrapper = new FrameLayout(getContext());
        LayoutParams waveformWrapperLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) waveformHeight);
        waveformWrapperLayoutParams.topMargin = (int) ((waveformWrappers.size() * (waveformHeight + 5)) + timelineHeight);
        waveformWrapper.setLayoutParams(waveformWrapperLayoutParams);

        this.waveformWrappers.add(waveformWrapper);

        ImageView waveformIcon = new ImageView(getContext());
        LayoutParams imageViewsWrapperLayoutParams = new LayoutParams((int) resources.getDimension(R.dimen.waveform_icon_width), ViewGroup.LayoutParams.MATCH_PARENT);
        imageViewsWrapperLayoutParams.topMargin = (int) resources.getDimension(R.dimen.vocal_item_margin);
        imageViewsWrapperLayoutParams.bottomMargin = (int) resources.getDimension(R.dimen.vocal_item_margin);
        waveformIcon.setLayoutParams(imageViewsWrapperLayoutParams);
        waveformIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        waveformIcon.setImageResource(R.drawable.ic_ico_more_vertical);
        waveformIcon.setBackgroundColor(getResources().getColor(R.color.darkGrey1));

        waveformIcons.add(waveformIcon);

        WaveViewScroller waveform = new WaveViewScroller(getContext());

        TextView titleText = waveform.getWaveHeader().findViewById(R.id.title);
        titleText.setText("Layer " + (waveforms.size() + 1));

        LayoutParams waveformLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) waveformHeight);
        waveform.setLayoutParams(waveformLayoutParams);
        waveform.setIS_VOCAL_TRACK(IS_VOCALS);
        waveform.setMode(mode);
        waveform.setCallback(this);
        if(mode == Mode.COLLAPSED) {
            waveformLayoutParams.leftMargin = (int)resources.getDimension(R.dimen.waveform_icon_width);
            waveform.setLeftMargin(resources.getDimension(R.dimen.waveform_icon_width));
        }

        waveforms.add(waveform);

        waveformWrapper.addView(waveform);
        waveformWrapper.addView(waveformIcon);
        this.addView(waveformWrapper);

        // Removing and re-adding the playhead makes it the last child again, so it is drawn above
        // the new row.
        this.removeView(mSeekBarTriangle);
        // Unlike init(), this height leaves out the 5 px gaps, and the top margin is the full
        // timeline height without the 2 dp overlap.
        int seekBarHeight = (int) (waveforms.size() * waveformHeight);
        LayoutParams seekBarTriangleLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, seekBarHeight);
        if (timelineEnable) {
            seekBarTriangleLayoutParams.topMargin = (int) timelineHeight;
        }

        if(mode == Mode.COLLAPSED) {
            seekBarTriangleLayoutParams.leftMargin = (int)(resources.getDimension(R.dimen.waveform_icon_width) - DisplayUtils.convertDpToPixel(4, getContext()));
        } else {
            seekBarTriangleLayoutParams.leftMargin = (int) ((resources.getDisplayMetrics().widthPixels / 2 - DisplayUtils.convertDpToPixel(5, getContext())));
        }

        mSeekBarTriangle.setLayoutParams(seekBarTriangleLayoutParams);
        this.addView(mSeekBarTriangle);

        // Resets the head to second 0, since the time scale may change with the new row.
        setHeadlineAt(0);

        if(data != null && waveforms.get(waveforms.size() - 1) != null) {
            // Data for the new row is scaled to the total after the row has joined the list.
            waveforms.get(waveforms.size() - 1).setData(data, getMaxTime());
        }

        this.invalidate();
    }

    @Override
    public void setIconsBackground(Bitmap... iconBitmap) {
        // The call is ignored as a whole when there are more bitmaps than icons; otherwise bitmap
        // i becomes the background of icon i, and icons past the array keep their current look.
        if(iconBitmap == null || waveformIcons == null || iconBitmap.length > waveformIcons.size()) {
            return;
        }

        for(int i = 0; i < iconBitmap.length; i++) {
            waveformIcons.get(i).setBackground(new BitmapDrawable(getResources(), iconBitmap[i]));
        }
    }

    @Override
    public void removeWaveform(int index) {
        waveformIcons.remove(index);
        this.removeView(waveformWrappers.get(index));
        waveformWrappers.remove(index);

        waveforms.remove(index);

        for(int i = index; i < waveformWrappers.size(); i++) {
            FrameLayout wrapper = waveformWrappers.get(i);
            LayoutParams waveformWrapperLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) waveformHeight);
            waveformWrapperLayoutParams.topMargin = (int) ((i * (waveformHeight + 5)) + timelineHeight);
            wrapper.setLayoutParams(waveformWrapperLayoutParams);
        }

        setHeadlineAt(0);

        this.invalidate();
    }

    @Override
    public void removeLastWaveform() {
        waveformIcons.remove(waveformIcons.size() - 1);
        this.removeView(waveformWrappers.get(waveformWrappers.size() - 1));
        waveformWrappers.remove(waveformWrappers.size() - 1);

        waveforms.remove(waveforms.size() - 1);

        setHeadlineAt(0);

        this.invalidate();
    }

    @Override
    public void setIcons(Bitmap... iconBitmap) {
        if(iconBitmap == null || waveformIcons == null || iconBitmap.length > waveformIcons.size()) {
            return;
        }

        for(int i = 0; i < iconBitmap.length; i++) {
            waveformIcons.get(i).setImageBitmap(iconBitmap[i]);
        }
    }

    @Override
    public void addIcon(Bitmap iconBitmap) {
        if (iconBitmap == null || waveformIcons == null) return;

        waveformIcons.get(waveformIcons.size() - 1).setImageBitmap(iconBitmap);
    }

    @Override
    public void addIconBackground(Bitmap iconBitmap) {
        if (iconBitmap == null || waveformIcons == null) return;

        waveformIcons.get(waveformIcons.size() - 1).setBackground(new BitmapDrawable(getResources(), iconBitmap));
    }

    /**
     * The first call creates a countdown of maxLengthTrue seconds that ticks every second; later
     * calls only resume it. pauseTimer, resumeTimer and updateTimer need this call first, because
     * until then the timer field is null.
     */
    public void startTimer(final int maxLengthTrue) {
        if (customCountDownTimer == null) {
            customCountDownTimer = new CustomCountDownTimer(maxLengthTrue * 1000, 1000, true) {
                @Override
                public void onTick(long millisUntilFinished) {
                    int maxLength = maxLengthTrue;

                    // Shows elapsed time, not time left. For example, with a 90 s maximum and
                    // 25000 ms left, 90 - 25 = 65 seconds shows as 1 minute and 05.
                    long secondsLeft = millisUntilFinished / 1000;
                    int seconds = (int) (maxLength - secondsLeft) % 60;
                    int minutes = (((int) (maxLength - secondsLeft) / 60) % 60);

                    // formatted_secs handles values under 10, so seconds always show with two
                    // digits.
                    String tmpSeconds = seconds < 10 ? resources.getString(R.string.formatted_secs, seconds)
                            : String.valueOf(seconds);

                    Timber.d("Time%s", tmpSeconds);
                    if (timer != null) {
                        timer.setText(resources.getString(R.string.time, minutes, tmpSeconds));
                    }
                }

                @Override
                public void onFinish() {
                }
            }.create();
        } else {
            resumeTimer();
        }
    }

    public void resumeTimer() {
        customCountDownTimer.resume();
    }

    public void pauseTimer() {
        customCountDownTimer.pause();
    }

    public void updateTimer(long millis) {
        customCountDownTimer.updatePauseTimeLeft(millis);
    }


    @Override
    public void clearAll() {
        for (int i = 0; i < waveforms.size(); i++) {
            waveforms.get(i).clearData();
        }
    }

    /**
     * A row in the list is never null after init or addWaveform, so the check only guards rows set
     * to null elsewhere; an index past the end still throws.
     */
    private void setFixedStreamingData(int newBar, int instant, int maxTime, int waveIndex) {
        if(waveforms.get(waveIndex) == null) {
            return;
        }
        waveforms.get(waveIndex).setStreamingData(newBar, instant, maxTime);
    }

    /**
     * Rounds the current length up to the next full minute to get the displayed scale; an exact
     * minute goes one minute further, so 45 s gives 60 and 60 s gives 120.
     */
    private int handleHeadAnimationDiscontinuity() {
        int maxTime = getMaxTime();
        duration = maxTime;
        // round up to the next full minute
        maxTime = (int) (((maxTime / 60) + 1) * 60);

        // Only at an exact minute, including 0, does the scale grow. Then the head animation
        // starts at duration / maxTime of the usable width (for example 60 / 120 puts it at half)
        // and the rulers are given the new total.
        if(duration % 60 == 0) {
            headStartAnimation((this.getWidth()
                    - DisplayUtils.convertDpToPixel(LEFT_OFFSET, getContext())
                    - DisplayUtils.convertDpToPixel(RIGHT_OFFSET, getContext())) * duration / maxTime);
            setTotalTime(maxTime);
        }

        return maxTime;
    }

    @Override
    public Integer[] getData() {
        // Returns the first row's bars only, or null when there are no rows.
        return waveforms == null || waveforms.isEmpty() ? null : waveforms.get(0).getData();
    }

    @Override
    public Integer[] convertedData() {
        if(waveforms == null || waveforms.isEmpty()) {
            return null;
        }
        // Keeps every tenth bar of the first row, which at BARS_PER_SECOND gives one value per
        // second, halved. For example, 25 bars give 2 values from indices 0 and 10, and 7 halved
        // becomes 3 because the compound assignment truncates back to int.
        int chunks = getData().length / 10;
        Integer[] convertedNums = new Integer[chunks];

        for (int i = 0; i < chunks; i++) {
            int val = getData()[i * 10].intValue();
            val *= 0.5;
            convertedNums[i] = val;
        }
        return convertedNums;
    }

    @Override
    public void setTotalTime(long duration) {
        Log.i(">>TIME", "Change " + duration);
        if (timelineEnable) {
            rulerView.setTime(duration);
        }
        this.duration = duration;

        for(int i = 0; i < waveforms.size(); i++) {
            waveforms.get(i).setTotalTime(duration);
        }
    }

    @Override
    public void setMode(Mode mode) {
        // Pushes the mode to each row and redraws it, shows every icon, and hides the timer and
        // the bottom ruler.
        this.mode = mode;

        for(int i = 0; i < waveforms.size(); i++) {
            waveforms.get(i).setMode(this.mode);
            waveforms.get(i).refresh();
            if(i < waveformIcons.size()) {
                waveformIcons.get(i).setVisibility(VISIBLE);
            }
        }
        if (timer != null) {
            timer.setVisibility(GONE);
        }
        if (bottomRulerView != null) {
            bottomRulerView.setVisibility(GONE);
        }

        // The playhead's left margin is set to the collapsed position whichever mode is passed, by
        // changing its current layout params in place.
        LayoutParams seekBarTriangleLayoutParams = (LayoutParams) mSeekBarTriangle.getLayoutParams();
        seekBarTriangleLayoutParams.leftMargin = (int)(resources.getDimension(R.dimen.waveform_icon_width) - DisplayUtils.convertDpToPixel(4, getContext()));
    }

    public List<ImageView> getWaveformIcons() {
        // Returns the live lists, so changes made by callers affect this view's bookkeeping.
        return waveformIcons;
    }


    public List<WaveViewScroller> getWaveforms() {
        return waveforms;
    }

    @Override
    public Mode getMode() {
        return mode;
    }

    @Override
    public void start() {
        if (mode == Mode.EXPANDED) {
            if (waveforms != null) {
                for (int i = 0; i < waveforms.size(); i++) {
                    waveforms.get(i).start();
                }
            }
        } else {
            headStartAnimation();
        }
    }

    @Override
    public void stop() {
        if (mode == Mode.EXPANDED) {
            if (waveforms != null) {
                for (int i = 0; i < waveforms.size(); i++) {
                    waveforms.get(i).stop();
                }
            }
        } else {
            headStopAnimation();
        }
    }

    @Override
    public void scrollExpandedTo(int pos) {
        for(int i = 0; i < waveforms.size(); i++) {
            waveforms.get(i).scrollTo(pos, 0);
        }
    }

    private SeekCallback seekCallback;
    long currentVal;

    @Override
    public void setHeadlineAt(int sec) {
        // Kept in milliseconds because headStartAnimation uses it as the animator's play time, so
        // a later start resumes from this second.
        currentVal = sec * 1000;
        float beatToPixel;

        // The usable width is the first row's width minus RIGHT_OFFSET, and it is 0 when there are
        // no rows.
        float rightOffset = waveforms.size() != 0 ? waveforms.get(0).getWidth() - DisplayUtils.convertDpToPixel(RIGHT_OFFSET, getContext()) : 0;

        // Maps seconds to pixels over the usable width. For example, 984 px with sec 30 and a 60 s
        // maximum gives 492 px. When no row has data, getMaxTime() is 0 and the head stays at 0.
        int maxTime = getMaxTime();
        beatToPixel = maxTime == 0 ? 0 : rightOffset * sec / maxTime;

        // The triangle and every row's pivot are set to the same x, so the highlight and the head
        // stay together.
        mSeekBarTriangle.setTranslationX(beatToPixel);

        if (waveforms.size() != 0) {
            for (int i = 0; i < waveforms.size(); i++) {
                waveforms.get(i).setPivot(beatToPixel);
            }
        }

    }

    @Override
    public void setCurrentPosition(long position) {
    }

    @Override
    public void setSeekScrollListener(SeekCallback back) {
        this.seekCallback = back;
    }

    @Override
    public void setScrollListener(WaveViewScroller.ScrollCallback callback) {
        this.callback = callback;
    }

    public void headStartAnimation() {
        headStartAnimation(0);
    }

    /**
     * val sets the start value only when the animator is first created; later calls ignore it and
     * resume from currentVal.
     */
    public void headStartAnimation(float val) {
        Log.d(">>ScroolIn", duration + ", " + getWidth());
        if (mValueAnimator != null) {
            mValueAnimator.setCurrentPlayTime(currentVal);
            mValueAnimator.start();
        } else {
            // Runs from val to the end of the first row's usable width, so that row has to exist
            // and be laid out.
            mValueAnimator = ValueAnimator.ofFloat(val, waveforms.get(0).getWidth() - DisplayUtils.convertDpToPixel(RIGHT_OFFSET, getContext()));
            // A start at 0 with a known length runs for that many seconds; any other start, or an
            // unknown length, falls back to 60 seconds.
            if(duration != 0 && val == 0) {
                mValueAnimator.setDuration(duration * 1000);
            } else {
                mValueAnimator.setDuration(60000);
            }
            mValueAnimator.setInterpolator(new LinearInterpolator());
            mValueAnimator.setCurrentPlayTime(currentVal);
            mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                float previous = 0;

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each frame moves every row's pivot; the triangle follows only in COLLAPSED
                    // mode, because in EXPANDED it stays at the centre.
                    float value = (float) animation.getAnimatedValue();
                    for (int i = 0; i < waveforms.size(); i++) {
                        waveforms.get(i).setPivot(value);
                    }
                    if(mode == Mode.COLLAPSED) {
                        mSeekBarTriangle.setTranslationX(value);
                    }
                }
            });
            mValueAnimator.start();
        }
    }

    public void headStopAnimation() {
        if (mValueAnimator != null) {
            // Saves the play time before cancelling so the next headStartAnimation continues from
            // the same point.
            currentVal = mValueAnimator.getCurrentPlayTime();
            mValueAnimator.cancel();
        }
    }

    public long getCurrentRecordPosition() {
        return currentVal;
    }

    public boolean isIS_VOCALS() {
        return IS_VOCALS;
    }

    public void setIS_VOCALS(boolean IS_VOCALS) {
        this.IS_VOCALS = IS_VOCALS;
    }

    @Override
    public void scrolled(int l, double maxWidth, int maxTime) {
        if (callback != null)
            callback.scrolled(l, maxWidth, maxTime);

        int sec = (int) ((l * maxTime) / maxWidth);
        int seconds = sec % 60;
        // Minutes wrap at 60, so the label never shows hours.
        int minutes = (sec / 60) % 60;

        String tmpSeconds = seconds < 10 ? resources.getString(R.string.formatted_secs, seconds)
                : String.valueOf(seconds);

        if (timer != null) {
            timer.setText(resources.getString(R.string.time, minutes, tmpSeconds));
        }
    }

    /**
     * Receives the playhead drag position in pixels from the row start, the row width used for
     * scaling, and the maximum time in seconds.
     */
    public static interface SeekCallback {
        void seekBarScrolled(float pos, double width, int maxTime);
    }
}
