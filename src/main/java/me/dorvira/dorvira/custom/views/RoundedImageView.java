/*
 * Clips everything the ImageView draws to its own bounds with 8 dp rounded corners. The clip is
 * rebuilt on every draw, so size changes need no extra handling.
 */
package me.dorvira.dorvira.custom.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that clips its content to a rectangle with rounded corners.
 */
public class RoundedImageView extends AppCompatImageView {

  /**
   * This value is in dp. onDraw converts it to pixels using the display density.
   */
  private static final float CORNER_RADIUS_DP = 8f;

  /**
   * The path and rect are reused across draws, so onDraw allocates nothing.
   */
  private final Path clipPath = new Path();
  private final RectF bounds = new RectF();

  public RoundedImageView(Context context) {
    super(context);
  }

  public RoundedImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // For example, at density 2.0 this gives 8 × 2 = 16 px.
    float radius = CORNER_RADIUS_DP * getResources().getDisplayMetrics().density;
    bounds.set(0, 0, getWidth(), getHeight());
    clipPath.reset();
    clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    // save and restore keep the clip limited to this view's content. Without them the rounded clip
    // would stay on the canvas for whatever is drawn after this view.
    canvas.save();
    canvas.clipPath(clipPath);
    super.onDraw(canvas);
    canvas.restore();
  }
}
