package me.dorvira.dorvira.custom.views;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * BitmapDrawable that counts how often it is displayed and recycles its bitmap once it has been
 * displayed and no view shows it any more.
 */
public class RecyclingBitmapDrawable extends BitmapDrawable {

  private int displayRefCount = 0;
  private boolean hasBeenDisplayed;

  public RecyclingBitmapDrawable(Resources res, Bitmap bitmap) {
    super(res, bitmap);
  }

  public void setIsDisplayed(boolean isDisplayed) {
    synchronized (this) {
      if (isDisplayed) {
        displayRefCount++;
        hasBeenDisplayed = true;
      } else {
        displayRefCount--;
      }
    }
    checkState();
  }

  private synchronized void checkState() {
    if (displayRefCount <= 0 && hasBeenDisplayed && hasValidBitmap()) {
      getBitmap().recycle();
    }
  }

  private synchronized boolean hasValidBitmap() {
    Bitmap bitmap = getBitmap();
    return bitmap != null && !bitmap.isRecycled();
  }
}
