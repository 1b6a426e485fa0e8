/*
 * Custom view that draws a time ruler: a background fill, then vertical ticks along the bottom
 * edge, or along the top when inverse, with labels on the whole ticks. Its inner Unit spreads
 * twelve tick intervals, four whole steps, across the display width less a 16 dp inset and the
 * left margin. The Unit's iterator yields one Graduation per tick until the view's width runs out.
 * setTime stores the duration that scales the labels and redraws.
 */
package me.dorvira.dorvira.views.waveview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.Iterator;

import me.dorvira.dorvira.R;

public class RulerView extends View {

    private Paint scalePaint;
    private Paint scaleHighlightPaint;
    private Paint backgroundPaint;

    /**
     * These colors stay 0, fully transparent, until setBackgroundColor and setScaleColor are
     * called.
     */
    private int backgroundColor;
    private int scaleColor;
    private float guideScaleTextSize;
    private float graduatedScaleWidth;
    private float graduatedScaleBaseLength;

    private Typeface tf;

    private Unit unit;
    private Resources resources = getResources();
    private DisplayMetrics dm;
    private long duration;
    private boolean isInverse;

    public void setScaleColor(int scaleColor) {
        this.scaleColor = scaleColor;
        scalePaint.setColor(scaleColor);
    }

    /**
     * Replaces View's version: the color goes to the paint that onDraw spreads over the whole
     * canvas, not to the view's background, and no redraw is requested.
     */
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        backgroundPaint.setColor(backgroundColor);
    }

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    /**
     * The fourth argument is passed as the default style resource. Text size is fixed at 14 sp,
     * while tick width and base length come from attributes, defaulting to 1 dp and 6 dp.
     */
    public RulerView(Context context, AttributeSet attrs, int defStyle, int dummy) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RulerView, defStyle, dummy);

        guideScaleTextSize = DisplayUtils.spToPx(14, context);
        graduatedScaleWidth = a.getDimension(R.styleable.RulerView_rv_graduated_scale_width, DisplayUtils.convertDpToPixel(1f, context));
        graduatedScaleBaseLength = a.getDimension(R.styleable.RulerView_rv_graduated_scale_base_length, DisplayUtils.convertDpToPixel(6f, context));

        dm = resources.getDisplayMetrics();
        unit = new Unit(dm.xdpi);
        unit.setWidthPixels(dm.widthPixels);
        unit.leftMargin = resources.getDimension(R.dimen.standard_side_margin);

        a.recycle();

        initRulerView();
    }

    /**
     * Stores the duration in seconds in the Unit, where it sets the time per tick used for the
     * labels, then redraws.
     */
    public void setTime(long seconds) {

        duration = seconds;
        unit.setSeconds(seconds);

        invalidate();
    }

    private void initRulerView() {

        scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scalePaint.setStrokeWidth(graduatedScaleWidth * 2);
        scalePaint.setTextSize(guideScaleTextSize);
        scalePaint.setColor(scaleColor);
        scalePaint.setTypeface(tf);

        scaleHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scaleHighlightPaint.setStrokeWidth(graduatedScaleWidth * 2);
        scaleHighlightPaint.setTextSize(guideScaleTextSize);
        scaleHighlightPaint.setColor(scaleColor);
        scaleHighlightPaint.setTypeface(tf);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int W = getWidth();
        int H = getHeight();

        int t = getPaddingTop();
        int l = getPaddingLeft();

        canvas.drawPaint(backgroundPaint);

        // Ticks stop once their offset passes the view width less a 16 dp inset and the left
        // margin. Spacing itself comes from the display width, so a view narrower than the display
        // shows only the first part of the scale.
        Iterator<Unit.Graduation> i =
                unit.getPixelIterator((int)(W -  DisplayUtils.convertDpToPixel(16, getContext()) - unit.leftMargin));

        while (i.hasNext()) {

            Unit.Graduation w = i.next();

            // Start and end share one x, so each tick is a vertical line. Normally it rises from
            // the bottom edge by the base length times its relative length; when inverse, it hangs
            // from the top by the same amount.
            float startX = l + unit.leftMargin + w.pixelOffset;
            float startY = H - graduatedScaleBaseLength * w.relativeLength;

            if (isInverse) {
                startY = 0.0f;
            }

            float endX = l + unit.leftMargin + w.pixelOffset;
            float endY = H;

            if (isInverse) {
                endY = graduatedScaleBaseLength * w.relativeLength;
            }

            // The stroke is reset for every tick because whole ticks below leave it doubled.
            scalePaint.setStrokeWidth(graduatedScaleWidth);
            canvas.drawLine(startX, startY, endX, endY, scalePaint);

            if (w.value % 1 == 0) {
                // whole graduations are drawn again with a thicker stroke
                scalePaint.setStrokeWidth(graduatedScaleWidth * 2);
                canvas.drawLine(startX, startY, endX, endY, scalePaint);

                // The label is the elapsed time in whole seconds modulo 60, since one whole step
                // is three ticks. With 60 s each tick is 5000 ms, so value 1 gives 15 and value 4
                // gives 60 % 60 = 0, shown as 00. With 30 s, value 1 gives 7.5, rounded to 8 and
                // padded to 08.
                int decimalValue = Math.round(w.value * unit.getTimeIncrementPerTick() * 3 / 1000 % 60);

                String value;
                if (decimalValue < 10) {
                    value = "0" + decimalValue;
                } else {
                    value = decimalValue + "";
                }

                float textX = startX - scalePaint.measureText(value) / 2;
                // Labels are centred on the tick: just above it normally, and one text size below
                // it when inverse.
                float textY = isInverse ? endY + guideScaleTextSize : startY - graduatedScaleWidth;
                canvas.drawText(value, textX, textY, scalePaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = Math.max(getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth(),
                MeasureSpec.getSize(widthMeasureSpec));

        int h = Math.max(getPaddingBottom() + getPaddingTop() + getSuggestedMinimumHeight(),
                MeasureSpec.getSize(heightMeasureSpec));

        setMeasuredDimension(w, h);
    }

    /**
     * Define the unit system
     */
    public class Unit {

        /**
         * Unit is an inner class so its iterator can call getContext() on the enclosing view. This
         * is the left margin in pixels, set from a dimension at construction and changeable
         * through setLeftMargin.
         */
        float leftMargin = 0.0f;
        private float dpi;
        private long seconds;
        int screenWidth;

        public void setWidthPixels(int width) {
            screenWidth = width;
        }

        Unit(float dpi) {
            this.dpi = dpi;
        }

        public void setSeconds(long seconds) {
            this.seconds = seconds;
        }

        /**
         * @param lastAvailablePixel the last available pixel
         * @return an iterator of all the graduations until the last available pixel
         */
        public Iterator<Graduation> getPixelIterator(final int lastAvailablePixel) {
            // One shared Graduation is filled and returned by every next call, so a caller must
            // read it before advancing; remove does nothing. Example: with a 1080 px display, a 48
            // px inset and a 48 px margin, the span is 984 px. Each third of a step is then about
            // 82 px, and index 12 lands at 984 px, so a full-width view gets 13 ticks.
            return new Iterator<Graduation>() {
                int graduationIndex = 0;

                Graduation w = new Graduation();

                private float getValue() {
                    return graduationIndex * getPrecision();
                }

                private int getPixels() {
                    return (int) (getValue() * (screenWidth -  DisplayUtils.convertDpToPixel(16, getContext()) - leftMargin) / 4);
                }

                public boolean hasNext() {
                    return getPixels() <= lastAvailablePixel;
                }

                public Graduation next() {
                    w.value = getValue();
                    w.pixelOffset = getPixels();
                    w.relativeLength = getGraduatedScaleRelativeLength(graduationIndex);
                    graduationIndex++;

                    return w;
                }

                @Override
                public void remove() {
                }
            };
        }


        private float getPixelsPerUnit() {
            return dpi / 2;
        }

        public int getTimeIncrementPerTick() {

            int ticksNumber = getTicksNumber();

            // Milliseconds per tick, truncated: seconds * 1000 is computed as a long before
            // dividing by the 12 ticks, so 60 s gives 5000.
            return (int) (seconds * 1000 / ticksNumber);
        }

        private int getHighlightedTicksNumber() {

            int ticksNumber = getTicksNumber();

            return ticksNumber / 3;
        }

        public int getTimeIncrementPerHighlight() {
            int ticksNumber = getTicksNumber();

            int highlightedInterval = (int) (seconds / ticksNumber);

            return highlightedInterval;
        }

        public int getPixelsPerSecond() {
            // Pixels per second over the display width less 16 dp on each side, truncated toward
            // zero.
            int pixelsPerTick = (int) ((screenWidth - DisplayUtils.convertDpToPixel(16, getContext()) - DisplayUtils.convertDpToPixel(16, getContext())) / seconds);

            return pixelsPerTick;
        }

        private float getGraduatedScaleRelativeLength(int graduationIndex) {
            // Every third tick, starting at index 0, is full length; the others are two thirds.
            if (graduationIndex % 3 == 0) {
                return 1.0f;
            } else {
                return 2.0f / 3;
            }
        }

        private float getPrecision() {
            return 1.0f / 3;
        }

        private int getTicksNumber() {

            return 12;
        }

        @SuppressWarnings("WeakerAccess")
        class Graduation {
            int pixelOffset;

            float relativeLength;

            float value;
        }
    }

    public void setTf(Typeface tf) {

        this.tf = tf;

        scalePaint.setTypeface(tf);

        invalidate();
    }

    public void setGuideScaleTextSize(float v) {
        guideScaleTextSize = v;

        scalePaint.setTextSize(guideScaleTextSize);

        invalidate();
    }

    @Override
    protected int getSuggestedMinimumWidth() {
        return 200;
    }

    @Override
    protected int getSuggestedMinimumHeight() {

        return 70;
    }

    /**
     * Takes effect on the next draw, since no redraw is requested; setInverse behaves the same
     * way.
     */
    public void setLeftMargin(float v) {

        if (unit != null) {
            unit.leftMargin = v;
        }
    }

    public void setInverse(boolean inverse) {

        isInverse = inverse;
    }
}
