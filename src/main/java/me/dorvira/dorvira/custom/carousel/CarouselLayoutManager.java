package me.dorvira.dorvira.custom.carousel;

import android.view.View;

/**
 * Carousel layout; holds the hook through which items are transformed after layout.
 */
public class CarouselLayoutManager {

    /**
     * Called for each child after layout with its distance from the center, in items, and the
     * orientation (1 is vertical).
     */
    public interface PostLayoutListener {
        ItemTransformation transformChild(final View child, final float itemPositionToCenterDiff, final int orientation);
    }
}
