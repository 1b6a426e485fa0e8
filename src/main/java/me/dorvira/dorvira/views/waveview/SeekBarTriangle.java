/*
 * Draws a playhead marker only while setStatus was last given true: a small filled circle near the
 * top-left corner and a vertical line from it to the bottom edge. Size, stroke width and the
 * default white color come from resources in init, which every constructor calls.
 */
package me.dorvira.dorvira.views.waveview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import me.dorvira.dorvira.R;

public class SeekBarTriangle extends View {

    private final Paint mTrianglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean needToDraw  ;
    private float triangleSize ;
    private int paintColor;

    public SeekBarTriangle(Context context) {
        super(context);
        init(context);
    }

    public SeekBarTriangle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SeekBarTriangle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }



    private void init(Context context) {
        Resources resources = getResources();

        triangleSize = resources.getDimension(R.dimen.wave_triangle_size);
        float paintWidth = resources.getDimension(R.dimen.seek_bar_width);

        paintColor = ContextCompat.getColor(getContext(), R.color.white);

        mTrianglePaint.setColor(paintColor);
        mTrianglePaint.setStrokeWidth(paintWidth);
        // Fill and stroke together make the circle's drawn radius grow by half the stroke width.
        mTrianglePaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (needToDraw) drawRectangles(canvas);

    }

    /**
     * The circle's centre sits a quarter of the triangle size plus 2 dp in from the left and top,
     * with a radius of a quarter of the size. The line shares that x and runs from a quarter of
     * the triangle size down to the view's height. With a 16 px size and 6 px for 2 dp, the centre
     * is at (10, 10) with radius 4, and the line runs at x 10 from y 4 downward.
     */
    private void drawRectangles(Canvas canvas) {

        float deltaX = DisplayUtils.convertDpToPixel(16, getContext());

        Path path = new Path();
        path.moveTo(deltaX - (triangleSize / 4), 0);
        path.lineTo(deltaX + (triangleSize / 4), 0);
        path.lineTo(deltaX, triangleSize);
        path.lineTo(deltaX - (triangleSize / 4), 0);
        path.close();

        float deltaY = getMeasuredHeight();
        Path path2 = new Path();
        path2.moveTo(deltaX - (triangleSize / 4), deltaY);
        path2.lineTo(deltaX + (triangleSize / 4), deltaY);
        path2.lineTo(deltaX, deltaY - triangleSize);
        path2.lineTo(deltaX - (triangleSize / 4), deltaY);
        path2.close();

        canvas.drawCircle(((triangleSize / 4)) + DisplayUtils.convertDpToPixel(2, getContext()), triangleSize / 4 + DisplayUtils.convertDpToPixel(2, getContext()), triangleSize / 4, mTrianglePaint);


        canvas.drawLine(((triangleSize / 4)) + DisplayUtils.convertDpToPixel(2, getContext()), triangleSize / 4,
                (triangleSize / 4) + DisplayUtils.convertDpToPixel(2, getContext()), getHeight(), mTrianglePaint);

    }

    /**
     * invalidate makes onDraw run again, which draws or skips the marker according to the new
     * flag.
     */
    public void setStatus(boolean isPlaying) {
        needToDraw = isPlaying;
        invalidate();
    }

    /**
     * No redraw is requested, so the new color shows on the next draw.
     */
    public void setPaintColor(int color) {

        paintColor = color;

        mTrianglePaint.setColor(paintColor);
    }
}
