/*
 * ButterKnife view binding for BeatSearchFragment. The constructor must get the fragment's
 * inflated root: each Utils.findRequired lookup throws an exception naming the field or method
 * when the id is missing, and for typed lookups also when the view has another class. The target
 * field also marks whether unbinding has happened, so the fields stay set from construction until
 * the single allowed unbind.
 */
package me.dorvira.dorvira.managers;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

/**
 * Binds the beat search's view fields and its cancel click from the inflated layout; unbind clears
 * them and detaches the click listener.
 */
public class BeatSearchFragment_ViewBinding implements Unbinder {
  private BeatSearchFragment target;

  /**
   * Kept only so unbind can detach the listener from the cancel button after the fragment's fields
   * are cleared.
   */
  private View cancelSearchView;

  public BeatSearchFragment_ViewBinding(final BeatSearchFragment target, View source) {
    this.target = target;

    View view;
    target.mainTopBarSearch = Utils.findRequiredViewAsType(source, R.id.main_top_bar_search, "field 'mainTopBarSearch'", RelativeLayout.class);
    target.followingSearchView = Utils.findRequiredViewAsType(source, R.id.following_searchView, "field 'followingSearchView'", SearchView.class);
    target.pbLoadingbeats = Utils.findRequiredViewAsType(source, R.id.pb_loadingbeats, "field 'pbLoadingbeats'", ProgressBar.class);
    target.mBeatFeed = Utils.findRequiredViewAsType(source, R.id.feed_beat_search, "field 'mBeatFeed'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.rl_empty1, "field 'empty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel_search, "method 'setBtnCancel'");
    cancelSearchView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap calls setBtnCancel
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtnCancel();
      }
    });
  }

  @Override
  public void unbind() {
    BeatSearchFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // views that were let go.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTopBarSearch = null;
    target.followingSearchView = null;
    target.pbLoadingbeats = null;
    target.mBeatFeed = null;
    target.empty = null;

    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
  }
}
