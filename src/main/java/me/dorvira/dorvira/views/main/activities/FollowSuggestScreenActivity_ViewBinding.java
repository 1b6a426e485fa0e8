/*
 * Connects FollowSuggestScreenActivity's three @BindView fields to views looked up by id, and sets
 * them back to null on unbind. ButterKnife.bind(activity) returns an instance of this class as the
 * Unbinder that the activity keeps.
 */
package me.dorvira.dorvira.views.main.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class FollowSuggestScreenActivity_ViewBinding implements Unbinder {
  private FollowSuggestScreenActivity target;

  public FollowSuggestScreenActivity_ViewBinding(FollowSuggestScreenActivity target) {
    // For an activity, the ids are searched in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FollowSuggestScreenActivity_ViewBinding(FollowSuggestScreenActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // error message names the field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
    target.main_content_area = Utils.findRequiredViewAsType(source, R.id.main_content_area, "field 'main_content_area'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FollowSuggestScreenActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.myToolbar = null;
    target.main_content_area = null;
  }
}
