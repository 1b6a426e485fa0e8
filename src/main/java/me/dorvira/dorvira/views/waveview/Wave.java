/*
 * Draws an audio level waveform as a row of vertical rounded bars, one per entry of mData, centred
 * on the view's middle line. Each bar is painted with either a highlight paint or a normal paint.
 * Levels arrive whole through setData or one at a time through addData, and both paths end in
 * reshape. reshape divides the screen width among the expected number of samples, then requests
 * layout and a redraw. The owning WaveViewScroller must be set through setWaveImplementation
 * before the first measure or draw, because both read its parent width. In EXPANDED mode each
 * measure restores fixed bar sizes from resources and widens the view to all bars plus one screen
 * width.
 */
package me.dorvira.dorvira.views.waveview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import me.dorvira.dorvira.R;

public class Wave extends FrameLayout {
    /**
     * Level for a slot with no recorded data; it draws 1 px above and below the middle line, and
     * in EXPANDED mode with raw data drawBars paints it with the normal paint.
     */
    public static final int EMPTY_WAVE_VALUE = 2;
    private float barLineSpace;
    private float barWidth;
    public int barsPerSecond;
    private DisplayMetrics dm;
    private float horizontalLineHeight;
    private long totalTime;
    private WaveViewScroller mWaveImpl;
    public Mode mode;
    /**
     * X position in this view's coordinates; except in EXPANDED mode with raw data, bars whose x
     * is less than it use the highlight paint.
     */
    public float pivot;
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHighlightedBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Levels that are drawn, one bar per entry; after setData in EXPANDED mode it holds ten
     * entries per input entry. fillWithZeros swaps in a new list object rather than clearing this
     * one.
     */
    public List<Integer> mData = new ArrayList();
    Matrix matrix = new Matrix();
    Paint myPaint = new Paint();
    private boolean IS_VOCAL_TRACK = false;
    /**
     * Levels received through addData, in arrival order; its size caps further addData calls, and
     * while it is non-empty EXPANDED drawing highlights by value instead of by pivot.
     */
    private List<Integer> rawData = new ArrayList();
    /**
     * Starts at half the screen width (integer division); reshape subtracts it from the screen
     * width before spreading bars.
     */
    public float leftMargin = 0.0f;

    protected void setWaveImplementation(WaveViewScroller waveImple) {
        this.mWaveImpl = waveImple;
    }

    public Wave(Context context) {
        super(context);
        init(context);
    }

    public Wave(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public Wave(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        Resources resources = getResources();
        this.horizontalLineHeight = resources.getDimension(R.dimen.wave_bar_line_height);
        // mode is still null while the constructor runs, so only the base resource sizes apply
        // here; the stroke widths below copy barWidth as it is at this point.
        initBarSize();
        this.leftMargin = resources.getDisplayMetrics().widthPixels / 2;
        // The 16 dp left padding matches the 16 dp start that reshape subtracts from the available
        // width.
        setPadding((int) DisplayUtils.convertDpToPixel(16.0f, getContext()), 0, 0, 0);
        this.mBarPaint.setStrokeWidth(this.barWidth);
        this.mBarPaint.setStrokeCap(Paint.Cap.ROUND);
        this.mBarPaint.setStyle(Paint.Style.STROKE);
        this.mBarPaint.setColor(ContextCompat.getColor(context, android.R.color.darker_gray));
        this.mHighlightedBarPaint.setStrokeWidth(this.barWidth);
        this.mHighlightedBarPaint.setStrokeCap(Paint.Cap.ROUND);
        this.mHighlightedBarPaint.setStyle(Paint.Style.STROKE);
        this.mHighlightedBarPaint.setColor(Color.WHITE);
        this.mLinePaint.setColor(ContextCompat.getColor(context, R.color.white));
        this.mLinePaint.setStrokeWidth(this.horizontalLineHeight);
        this.mLinePaint.setStyle(Paint.Style.STROKE);
        Log.d(">>Wave", "init");
        this.dm = resources.getDisplayMetrics();
        setBackgroundColor(ContextCompat.getColor(context, R.color.white05));
        this.myPaint.setColor(Color.BLACK);
        this.myPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Resets barsPerSecond to 1 and both sizes to their dimension resources on every call,
     * replacing values from setBarsPerSecond, setBarLineSpace or reshape; EXPANDED then swaps in
     * the expanded bar width and updates both stroke widths.
     */
    private void initBarSize() {
        this.barsPerSecond = 1;
        this.barWidth = getResources().getDimension(R.dimen.wave_bar_width) / this.barsPerSecond;
        this.barLineSpace = getResources().getDimension(R.dimen.wave_bar_line_space) / this.barsPerSecond;
        if (this.mode == Mode.EXPANDED) {
            this.barWidth = getResources().getDimension(R.dimen.wave_bar_width_expanded) / this.barsPerSecond;
            this.mBarPaint.setColor(ContextCompat.getColor(getContext(), android.R.color.darker_gray));
            this.mBarPaint.setStrokeWidth(this.barWidth);
            this.mHighlightedBarPaint.setStrokeWidth(this.barWidth);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        // Outside EXPANDED mode the view is the scroller's parent width minus the icon column;
        // getParentWidth needs the scroller to sit under a View parent.
        float width = this.mWaveImpl.getParentWidth() - getResources().getDimension(R.dimen.waveform_icon_width);
        if (this.mode == Mode.EXPANDED) {
            // Uses the expanded sizes that initBarSize sets, the ones the bars are drawn with. For
            // example, 100 bars at 4 + 1 px on a 1080 px screen gives 500 + 1080 = 1580 px.
            initBarSize();
            width = (this.mData.size() * getBarWidth()) + (this.mData.size() * getBarLineSpace()) + getResources().getDisplayMetrics().widthPixels;
        }
        layoutParams.width = (int) width;
        // The measured height is whatever super.onMeasure produced.
        layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
        setMeasuredDimension(layoutParams.width, getMeasuredHeight());
    }

    /**
     * Width of the bars alone, without the lead-in offset drawBars adds or the extra screen width
     * onMeasure adds in EXPANDED mode; the scroller uses it as the scroll range and for time
     * conversions.
     */
    public float getTotalViewWidth() {
        return (this.mData.size() * getBarWidth()) + (this.mData.size() * getBarLineSpace());
    }

    private float getSampleWidth() {
        return getBarWidth() + getBarLineSpace();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.mData.size() > 0) {
            drawBars(canvas);
        }
    }

    private void drawBars(Canvas canvas) {
        getMeasuredWidth();
        // Each bar reaches value / 2 px (integer division) above and below this y, so a level of
        // 41 draws 20 px each way.
        float middleLineHeight = (getMeasuredHeight() / 2) - (getHorizontalLineHeight() / 2.0f);
        for (int dataIndex = 0; dataIndex < this.mData.size(); dataIndex++) {
            // A bar's x is its index times one sample width (bar plus gap), plus a lead-in
            // weighted by v = mode.getValue(): (1 - v) × half the parent width + v × one sample
            // width. With v = 0, a 1000 px parent and 4 + 1 px samples, bar 3 sits at 15 + 500 =
            // 515 px.
            float left = (dataIndex * getBarWidth()) + (getBarLineSpace() * dataIndex) + ((1 - this.mode.getValue()) * (this.mWaveImpl.getParentWidth() / 2.0f)) + (this.mode.getValue() * (getBarWidth() + getBarLineSpace()));
            // In EXPANDED mode with recorded raw data, any non-empty bar is highlighted.
            // Otherwise bars left of pivot are highlighted.
            if (this.mode == Mode.EXPANDED && this.rawData.size() > 0) {
                if (this.mData.get(dataIndex).intValue() != EMPTY_WAVE_VALUE) {
                    canvas.drawLine(left, middleLineHeight - (this.mData.get(dataIndex).intValue() / 2), left, middleLineHeight + (this.mData.get(dataIndex).intValue() / 2), this.mHighlightedBarPaint);
                } else {
                    canvas.drawLine(left, middleLineHeight - (this.mData.get(dataIndex).intValue() / 2), left, middleLineHeight + (this.mData.get(dataIndex).intValue() / 2), this.mBarPaint);
                }
            } else if (left < this.pivot) {
                canvas.drawLine(left, middleLineHeight - (this.mData.get(dataIndex).intValue() / 2), left, middleLineHeight + (this.mData.get(dataIndex).intValue() / 2), this.mHighlightedBarPaint);
            } else {
                canvas.drawLine(left, middleLineHeight - (this.mData.get(dataIndex).intValue() / 2), left, middleLineHeight + (this.mData.get(dataIndex).intValue() / 2), this.mBarPaint);
            }
        }
    }

    public boolean isIS_VOCAL_TRACK() {
        return this.IS_VOCAL_TRACK;
    }

    public void setIS_VOCAL_TRACK(boolean IS_VOCAL_TRACK) {
        this.IS_VOCAL_TRACK = IS_VOCAL_TRACK;
    }

    public void setData(Integer[] mData, int maxSeconds) {
        this.mData.clear();
        this.mData.addAll(new ArrayList(Arrays.asList(mData)));
        // maxSeconds is raised to totalTime whenever totalTime is at least as large, so the wave
        // is never sized shorter than the set track length.
        if (maxSeconds <= this.totalTime) {
            maxSeconds = (int) this.totalTime;
        }
        // COLLAPSED keeps the given values, one bar per entry, and only resizes the bars for
        // maxSeconds.
        if (this.mode == Mode.COLLAPSED) {
            reshape(maxSeconds);
            return;
        }
        // A waveform made only of empty values is replaced by an empty one of the expanded length
        if (this.mData.size() * EMPTY_WAVE_VALUE != this.mData.stream().mapToInt(Integer::intValue).sum()) {
            // Each input level becomes ten levels, each scaled by 1 + (nextInt(20) - 10) / 100, a
            // factor from 0.90 to 1.09; a level of 50 yields ten values of roughly 45 to 54.
            Random r = new Random();
            List<Integer> generationData = new ArrayList<>();
            for (int a = 0; a < this.mData.size(); a++) {
                for (int k = 0; k < 10; k++) {
                    int factor = r.nextInt(20) - 10;
                    float mod = (factor / 100.0f) + 1.0f;
                    int newValue = (int) (this.mData.get(a).intValue() * mod);
                    generationData.add(Integer.valueOf(newValue));
                }
            }
            this.mData.clear();
            this.mData.addAll(generationData);
        } else {
            // The slot count is maxSeconds × 10 minus the levels already in rawData; for 30 s with
            // nothing recorded that is 300 slots.
            fillWithZeros(maxSeconds * 10);
        }
        // reshape receives the sample count here, not seconds; in EXPANDED mode the requested
        // layout then runs initBarSize, which restores the resource sizes.
        reshape(maxSeconds * 10);
    }

    public void addData(int data, int currSec, int maxSeconds) {
        // Calls are dropped once rawData holds maxSeconds levels; this check uses maxSeconds
        // before it is raised to totalTime below.
        if (this.rawData.size() >= maxSeconds) {
            return;
        }
        // The first call on an empty list creates placeholder slots so currSec can index into
        // them; with 30 s and nothing recorded that is 30 slots.
        if (this.mData.size() == 0) {
            fillWithZeros(maxSeconds);
        }
        this.rawData.add(Integer.valueOf(data));
        // The level is kept in rawData even when currSec lies outside mData; in that case no bar
        // changes.
        if (this.mData != null && currSec < this.mData.size()) {
            this.mData.set(currSec, Integer.valueOf(data));
        }
        if (maxSeconds <= this.totalTime) {
            maxSeconds = (int) this.totalTime;
        }
        // COLLAPSED reshapes for the possibly raised length, which also redraws; other modes only
        // redraw.
        if (this.mode == Mode.COLLAPSED) {
            reshape(maxSeconds);
        } else {
            invalidate();
        }
    }

    /**
     * The count is maxSeconds minus the size of rawData, so it must be at least the number of
     * recorded levels; a negative count makes Collections.nCopies throw.
     */
    private void fillWithZeros(int maxSeconds) {
        this.mData = new ArrayList(Collections.nCopies(maxSeconds - this.rawData.size(), EMPTY_WAVE_VALUE));
    }

    /**
     * Spreads maxSeconds × barsPerSecond samples over the screen width, minus leftMargin and a 16
     * dp start, giving each sample four gap units: one gap and a bar three gaps wide. With a 1080
     * px screen, a 540 px margin, a 48 px start and 30 samples, the gap is 492 / 120 = 4.1 px and
     * the bar is 12.3 px.
     */
    public void reshape(int maxSeconds) {
        float totalAvailableBarWidth = this.dm.widthPixels - this.leftMargin;
        float start = DisplayUtils.convertDpToPixel(16.0f, getContext());
        float waveLength = maxSeconds * 4 * this.barsPerSecond;
        this.barLineSpace = (totalAvailableBarWidth - start) / waveLength;
        this.barWidth = 3.0f * this.barLineSpace;
        requestLayout();
        invalidate();
    }

    /**
     * Returns a new array, so changing it does not change the bars.
     */
    public Integer[] getData() {
        return convertIntegers(this.mData);
    }

    public Integer[] convertIntegers(List<Integer> integers) {
        Integer[] ret = new Integer[integers.size()];
        Iterator<Integer> iterator = integers.iterator();
        for (int i = 0; i < ret.length; i++) {
            ret[i] = iterator.next();
        }
        return ret;
    }

    private float getHorizontalLineHeight() {
        return this.horizontalLineHeight;
    }

    private float getBarWidth() {
        return this.barWidth;
    }

    public float getBarLineSpace() {
        return this.barLineSpace;
    }

    public void setBarLineSpace(float barLineSpace) {
        this.barLineSpace = barLineSpace;
    }

    public void setBarColor(int barColor) {
        // -1 is also the int value of Color.WHITE; it selects the default darker gray instead.
        if (barColor == -1) {
            barColor = ContextCompat.getColor(getContext(), android.R.color.darker_gray);
        }
        this.mBarPaint.setColor(barColor);
        invalidate();
    }

    public void setBarGradient(LinearGradient barGradient) {
        // While a shader is set on the paint it takes over from the paint's colour.
        this.mBarPaint.setShader(barGradient);
        invalidate();
    }

    public void setHighlightBarColor(int barColor) {
        this.mHighlightedBarPaint.setColor(barColor);
        invalidate();
    }

    public void setHighlightBarGradient(LinearGradient barGradient) {
        this.mHighlightedBarPaint.setShader(barGradient);
        invalidate();
    }

    /**
     * Emptying rawData also lets addData accept levels again and returns EXPANDED drawing to
     * pivot-based highlighting.
     */
    public void clear() {
        this.rawData.clear();
        this.mData.clear();
        invalidate();
    }

    /**
     * setData and addData read this to avoid sizing the wave shorter than the track; COLLAPSED
     * reshapes at once to this many seconds, while other modes wait for the next setData.
     */
    public void setTotalTime(long seconds) {
        this.totalTime = seconds;
        if (this.mode == Mode.COLLAPSED) {
            reshape((int) seconds);
        }
    }
}
