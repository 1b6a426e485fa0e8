/*
 * Connects MetaRapListActivity's six @BindView fields (coordinator, app bar, toolbar, content
 * frame, list and placeholder) to views found by id in the activity's window. unbind sets the same
 * six fields back to null and may be called only once.
 */
package me.dorvira.dorvira.views.main.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import me.dorvira.dorvira.R;

public class MetaRapListActivity_ViewBinding implements Unbinder {
  private MetaRapListActivity target;

  public MetaRapListActivity_ViewBinding(MetaRapListActivity target) {
    // The activity form searches the window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public MetaRapListActivity_ViewBinding(MetaRapListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from activity_meta_rap_list or the view has a
    // different type; the message names the field.
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mConstraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'mConstraintLayout'", FrameLayout.class);
    target.mRvMetaRaps = Utils.findRequiredViewAsType(source, R.id.rvMetaRaps, "field 'mRvMetaRaps'", RecyclerView.class);
    target.mPlaceholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'mPlaceholder'", TextView.class);
  }

  @Override
  public void unbind() {
    MetaRapListActivity target = this.target;
    // Throws if unbind has already been called.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // MetaRapListActivity keeps no Unbinder, so these fields are only cleared if something else
    // calls unbind.
    target.mCoordinatorLayout = null;
    target.mAppBarLayout = null;
    target.mToolbar = null;
    target.mConstraintLayout = null;
    target.mRvMetaRaps = null;
    target.mPlaceholder = null;
  }
}
