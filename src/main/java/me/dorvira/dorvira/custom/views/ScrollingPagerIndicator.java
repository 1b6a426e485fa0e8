package me.dorvira.dorvira.custom.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Page indicator that follows the scroll position of the pager it is attached to.
 */
public class ScrollingPagerIndicator extends View {

  private int position;
  private float offset;

  public ScrollingPagerIndicator(Context context) {
    super(context);
  }

  public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * @param page   index of the page shown on the left
   * @param offset fraction of the next page shown, from 0 to 1
   */
  public void onPageScrolled(int page, float offset) {
    this.position = page;
    this.offset = offset;
    invalidate();
  }

  /**
   * Connects the indicator to a pager of type T.
   */
  public interface PagerAttacher<T> {
  }
}
