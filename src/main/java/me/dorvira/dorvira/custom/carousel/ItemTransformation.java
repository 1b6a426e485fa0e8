/*
 * Immutable holder of one carousel child's transform: horizontal and vertical scale, then
 * horizontal and vertical translation, in constructor order.
 */
package me.dorvira.dorvira.custom.carousel;

/**
 * Scale and translation to apply to one carousel item.
 */
public class ItemTransformation {

    final float mScaleX;
    final float mScaleY;
    final float mTranslationX;
    final float mTranslationY;

    public ItemTransformation(final float scaleX, final float scaleY, final float translationX, final float translationY) {
        mScaleX = scaleX;
        mScaleY = scaleY;
        mTranslationX = translationX;
        mTranslationY = translationY;
    }
}
