/*
 * Shrinks and shifts each carousel child by its distance from the center position. Scale falls
 * smoothly from 1 at the center toward 0 far away, and the shift runs along the layout axis only.
 */
package me.dorvira.dorvira.custom.carousel;

import android.view.View;

public class CarouselZoomPostLayoutListener implements
    CarouselLayoutManager.PostLayoutListener {

          @Override
          public ItemTransformation transformChild(final View child, final float itemPositionToCenterDiff, final int orientation) {
              final double arcTanJ = StrictMath.atan( Math.abs(itemPositionToCenterDiff) + 1.0 );

              // Maps atan(|d|+1) from [π/4, π/2) onto (0, 1]: d=0 gives (−0.5+1)*2 = 1, d=1 gives
              // atan(2)≈1.107 → (−0.705+1)*2 ≈ 0.59.
              final float scale = (float)(((-arcTanJ * 2.0 / Math.PI) + 1) * 2);

                  float translationX = 0;
                  float translationY = 0;

                  // 1 is the vertical orientation
                  if (1 == orientation) {
                      // Offset is half the size lost to scaling, signed by the side of center the
                      // item sits on.
                      translationY = Math.signum(itemPositionToCenterDiff) * 0.5f * child.getMeasuredHeight() * (1 - scale);
                  } else {

                  translationX = Math.signum(itemPositionToCenterDiff) * 0.5f * child.getMeasuredWidth() * (1 - scale);

                   }
                  return new ItemTransformation(scale, scale, translationX, translationY);
      }
}
