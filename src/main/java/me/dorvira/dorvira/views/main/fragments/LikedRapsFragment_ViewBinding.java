/*
 * Binds eight views of the liked raps layout to LikedRapsFragment fields and routes clicks on the
 * submit button to RecordClick. The constructor looks each view up by id under source; unbind
 * nulls all the fields, detaches the click listener and can run only once.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class LikedRapsFragment_ViewBinding implements Unbinder {
  private LikedRapsFragment target;

  /**
   * Kept only so unbind can remove the click listener it attached.
   */
  private View btnSubmitBeatsView;

  public LikedRapsFragment_ViewBinding(final LikedRapsFragment target, View source) {
    this.target = target;

    target.profilePersonalRapsListLikes = Utils.findRequiredViewAsType(source, R.id.profile_personal_raps_list_likes, "field 'profilePersonalRapsListLikes'", RecyclerView.class);
    target.likedRapsFeedSwipe = Utils.findRequiredViewAsType(source, R.id.liked_raps_feed_swipe, "field 'likedRapsFeedSwipe'", SwipeRefreshLayout.class);
    target.rclr_search = Utils.findRequiredViewAsType(source, R.id.rclr_search, "field 'rclr_search'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", RelativeLayout.class);
    // Looked up untyped first because the same view gets both the field and the click listener;
    // castView then checks that it is a Button.
    View view = Utils.findRequiredView(source, R.id.btn_submit_beats, "field 'btnSubmitBeats' and method 'RecordClick'");
    target.btnSubmitBeats = Utils.castView(view, R.id.btn_submit_beats, "field 'btnSubmitBeats'", Button.class);
    btnSubmitBeatsView = view;
    // The debouncing listener drops a click that follows another too closely, so a fast double tap
    // calls RecordClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.RecordClick();
      }
    });
    target.tv_empty_detail = Utils.findRequiredViewAsType(source, R.id.tv_empty_detail, "field 'tv_empty_detail'", TextView.class);
  }

  @Override
  public void unbind() {
    LikedRapsFragment target = this.target;
    // target is null once unbound, which makes a second call throw here instead of calling
    // setOnClickListener on a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profilePersonalRapsListLikes = null;
    target.likedRapsFeedSwipe = null;
    target.rclr_search = null;
    target.searchView = null;
    target.tvEmpty = null;
    target.llEmpty = null;
    target.btnSubmitBeats = null;
    target.tv_empty_detail = null;

    // Removing the listener stops a later click from calling RecordClick on a fragment whose views
    // were released.
    btnSubmitBeatsView.setOnClickListener(null);
    btnSubmitBeatsView = null;
  }
}
