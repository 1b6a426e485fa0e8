/*
 * Connects the fragment's fields and click handlers to views inside the inflated layout, and
 * undoes this on unbind. The constructor looks up each id in the source view, checks its type, and
 * attaches debounced listeners to the follow-all and skip buttons. It keeps those two views so
 * that unbind can detach their listeners.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class FollowSuggestScreenFragment_ViewBinding implements Unbinder {
  private FollowSuggestScreenFragment target;

  /**
   * Kept only so that unbind can remove the follow-all button's listener.
   */
  private View view7f0a02bf;

  /**
   * Kept only so that unbind can remove the skip button's listener.
   */
  private View view7f0a02c1;

  public FollowSuggestScreenFragment_ViewBinding(final FollowSuggestScreenFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field in its message, when the id is absent or the
    // view has the wrong type.
    target.followTitle = Utils.findRequiredViewAsType(source, R.id.followTitle, "field 'followTitle'", TextView.class);
    target.followDesc = Utils.findRequiredViewAsType(source, R.id.followDesc, "field 'followDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.follow_all_button, "field 'followAllButton' and method 'followAllUsers'");
    target.followAllButton = Utils.castView(view, R.id.follow_all_button, "field 'followAllButton'", ToggleButton.class);
    view7f0a02bf = view;
    // The debouncing listener drops a click that arrives while another is still being handled, so
    // a quick double tap does not send two follow-all requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followAllUsers();
      }
    });
    view = Utils.findRequiredView(source, R.id.follow_skip_button, "field 'followSkipButton' and method 'skipFollowing'");
    target.followSkipButton = Utils.castView(view, R.id.follow_skip_button, "field 'followSkipButton'", Button.class);
    view7f0a02c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipFollowing();
      }
    });
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.suggestedArtistsRecyler = Utils.findRequiredViewAsType(source, R.id.suggestedArtistsRecyler, "field 'suggestedArtistsRecyler'", RecyclerView.class);
    target.nvContent = Utils.findRequiredViewAsType(source, R.id.nv_content, "field 'nvContent'", NestedScrollView.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loadingProgress, "field 'loadingProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FollowSuggestScreenFragment target = this.target;
    // A second unbind throws, so the fragment must call it exactly once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.followTitle = null;
    target.followDesc = null;
    target.followAllButton = null;
    target.followSkipButton = null;
    target.cardView = null;
    target.suggestedArtistsRecyler = null;
    target.nvContent = null;
    target.tvLoading = null;
    target.loadingProgress = null;

    // Detaching the listeners stops the views from calling back into the fragment after its fields
    // are cleared.
    view7f0a02bf.setOnClickListener(null);
    view7f0a02bf = null;
    view7f0a02c1.setOnClickListener(null);
    view7f0a02c1 = null;
  }
}
