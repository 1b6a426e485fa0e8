/*
 * Wires a ProfileLikedBeatsFragment to its inflated layout. The constructor looks up each required
 * view by id, casts it into the fragment's fields and routes clicks on the submit button to
 * submitBeats through a debouncing listener. unbind reverses this: it nulls those fields and
 * detaches the listener.
 */
package me.dorvira.dorvira.views.main.fragments.studio;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class ProfileLikedBeatsFragment_ViewBinding implements Unbinder {
  private ProfileLikedBeatsFragment target;

  /**
   * Kept so unbind can still reach the button and remove its click listener after the fragment's
   * own field has been cleared.
   */
  private View submitBeatsView;

  public ProfileLikedBeatsFragment_ViewBinding(final ProfileLikedBeatsFragment target,
      View source) {
    this.target = target;

    target.feedRecyclerView = Utils.findRequiredViewAsType(source, R.id.feed_listview, "field 'feedRecyclerView'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", RelativeLayout.class);
    target.feedSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.feed_swipe_layout, "field 'feedSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The view is fetched untyped once so that the same reference fills the typed field and
    // receives the click listener below.
    View view = Utils.findRequiredView(source, R.id.btn_submit_beats, "field 'btn_submit_beats' and method 'submitBeats'");
    target.btn_submit_beats = Utils.castView(view, R.id.btn_submit_beats, "field 'btn_submit_beats'", Button.class);
    submitBeatsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitBeats();
      }
    });
    target.tv_empty_detail = Utils.findRequiredViewAsType(source, R.id.tv_empty_detail, "field 'tv_empty_detail'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileLikedBeatsFragment target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedRecyclerView = null;
    target.tvEmpty = null;
    target.empty = null;
    target.feedSwipeRefreshLayout = null;
    target.btn_submit_beats = null;
    target.tv_empty_detail = null;

    submitBeatsView.setOnClickListener(null);
    submitBeatsView = null;
  }
}
