/*
 * Gives pager attachers a helper that clamps the scroll offset into the range 0 to 1 before
 * forwarding it; for example, 1.3 becomes 1.
 */
package me.dorvira.dorvira.custom.views

abstract class AbstractViewPagerAttacher<T> : ScrollingPagerIndicator.PagerAttacher<T> {
    fun updateIndicatorOnPagerScrolled(indicator: ScrollingPagerIndicator, position: Int, positionOffset: Float) {
        var result = positionOffset
        if (result < 0) {
            result = 0f
        } else if (result > 1) {
            result = 1f
        }
        indicator.onPageScrolled(position, result)
    }
}
