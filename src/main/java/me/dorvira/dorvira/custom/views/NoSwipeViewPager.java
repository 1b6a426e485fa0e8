/*
 * Adds a flag that turns off touch paging. While it is false, both touch hooks return false
 * without calling ViewPager.
 */
package me.dorvira.dorvira.custom.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swipe paging can be turned off; pages then change only through setCurrentItem.
 */
public class NoSwipeViewPager extends ViewPager {

  private boolean swipeEnabled = true;

  public NoSwipeViewPager(Context context) {
    super(context);
  }

  public NoSwipeViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public boolean isSwipeEnabled() {
    return swipeEnabled;
  }

  public void setSwipeEnabled(boolean swipeEnabled) {
    this.swipeEnabled = swipeEnabled;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // The && short-circuits, so when disabled ViewPager never sees the event. It neither
    // intercepts touches from child views nor starts tracking a drag.
    return swipeEnabled && super.onInterceptTouchEvent(ev);
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    return swipeEnabled && super.onTouchEvent(ev);
  }
}
