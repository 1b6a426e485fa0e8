/*
 * Connects MainActivity's layout views and two color values to its fields, and releases the views
 * on unbind. Views are looked up under the given root, which by default is the activity window's
 * decor view. A missing id or a wrong view type makes the lookup fail. After unbind the binding
 * cannot be reused, and a second call throws.
 */
package me.dorvira.dorvira.views.main;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.NoSwipeViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mainContentArea = Utils.findRequiredViewAsType(source, R.id.main_content_area, "field 'mainContentArea'", FrameLayout.class);
    // NoSwipeViewPager is the app's own view class, so the layout must declare that class at
    // main_viewpager for the type check to pass.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'mViewPager'", NoSwipeViewPager.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", CoordinatorLayout.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", ImageView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.scrolling_container, "field 'mFrameLayout'", FrameLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.controls_container, "field 'cardView'", CardView.class);

    // Colors are resolved once, at bind time, through the root view's context and stored as ints.
    Context context = source.getContext();
    target.almostGold = ContextCompat.getColor(context, R.color.almostGold);
    target.white = ContextCompat.getColor(context, R.color.white);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared here; the two color ints stay set because they hold no
    // view.
    target.mainContentArea = null;
    target.mViewPager = null;
    target.mainLayout = null;
    target.bottomNavigationView = null;
    target.fab = null;
    target.mFrameLayout = null;
    target.cardView = null;
  }
}
