/*
 * Attaches the follower picker's views to the fields of SelectFollowerActivity and sends clicks on
 * the close button to its onClick. The constructor looks up each required view by id under the
 * given root, casts it to the expected type and assigns it. unbind nulls those fields and detaches
 * the single stored click listener.
 */
package me.dorvira.dorvira.ui.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class SelectFollowerActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A second unbind call therefore throws, because the first one already
   * cleared it.
   */
  private SelectFollowerActivity target;

  /**
   * Close button, kept so unbind can remove its click listener.
   */
  private View viewSource;

  public SelectFollowerActivity_ViewBinding(SelectFollowerActivity target) {
    // Uses the window's decor view as the root, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SelectFollowerActivity_ViewBinding(final SelectFollowerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field and method names when ib_close is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.ib_close, "field 'ibCloseBtn' and method 'onClick'");
    target.ibCloseBtn = Utils.castView(view, R.id.ib_close, "field 'ibCloseBtn'", ImageButton.class);
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.svFollower = Utils.findRequiredViewAsType(source, R.id.sv_follower, "field 'svFollower'", SearchView.class);
    target.rvFollower = Utils.findRequiredViewAsType(source, R.id.rv_follower, "field 'rvFollower'", RecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.rlSearchArea = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearchArea'", RelativeLayout.class);
    target.mFollowingText = Utils.findRequiredViewAsType(source, R.id.mFollowingText, "field 'mFollowingText'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectFollowerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibCloseBtn = null;
    target.svFollower = null;
    target.rvFollower = null;
    target.rlEmpty = null;
    target.rlSearchArea = null;
    target.mFollowingText = null;
    target.tvTitle = null;

    // Detaching the listener drops the view's reference to the activity held through the anonymous
    // listener.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
