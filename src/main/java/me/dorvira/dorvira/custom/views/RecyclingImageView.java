package me.dorvira.dorvira.custom.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RecyclingImageView extends AppCompatImageView {

  public RecyclingImageView(Context context) {
    super(context);
  }

  public RecyclingImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Clearing the drawable on detach routes the old drawable through setImageDrawable, which marks
   * it as no longer displayed.
   */
  @Override protected void onDetachedFromWindow() {
    // This has been detached from Window, so clear the drawable
    setImageBitmap(null);
    setImageDrawable(null);

    super.onDetachedFromWindow();
  }

  /**
   * The new drawable is marked displayed before the previous one is marked not displayed.
   */
  @Override public void setImageDrawable(Drawable drawable) {
    // Keep hold of previous Drawable
    final Drawable previousDrawable = getDrawable();

    // Call super to set new Drawable
    super.setImageDrawable(drawable);

    // Notify new Drawable that it is being displayed
    notifyDrawable(getResources(), drawable, true);

    // Notify old Drawable so it is no longer being displayed
    notifyDrawable(getResources(), previousDrawable, false);
  }

  /**
   * Only BitmapDrawables and the layers of LayerDrawables are handled; every other drawable type
   * and null are ignored.
   */
  private static void notifyDrawable(Resources resources, Drawable drawable, final boolean isDisplayed) {
    if (drawable instanceof BitmapDrawable) {
      final BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
      // A BitmapDrawable with no bitmap has nothing to mark.
      if ( bitmapDrawable.getBitmap() == null) {
        return;
      }

      // The display flag is set on the drawable itself when it is a RecyclingBitmapDrawable.
      if (drawable instanceof RecyclingBitmapDrawable) {
        ((RecyclingBitmapDrawable) drawable).setIsDisplayed(isDisplayed);
      }
    } else if (drawable instanceof LayerDrawable) {
      // Recursively get Drawable's within LayerDrawable
      final LayerDrawable layerDrawable = (LayerDrawable) drawable;
      // Each layer goes through the same check, so nested LayerDrawables are walked recursively.
      final int N = layerDrawable.getNumberOfLayers();
      for (int i = 0; i < N; i++) {
        drawable = layerDrawable.getDrawable(i);
        notifyDrawable(resources, drawable, isDisplayed);
      }
    }
  }
}
