/*
 * Assigns ChallengeBeatsCommonFragment's view fields by id from the inflated root and sets them
 * back to null on unbind. The constructor needs every listed view to be present. unbind works once
 * per binding, and a second call throws.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.tabs;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class ChallengeBeatsCommonFragment_ViewBinding implements Unbinder {
  private ChallengeBeatsCommonFragment target;

  public ChallengeBeatsCommonFragment_ViewBinding(ChallengeBeatsCommonFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so the layout must contain all eight views.
    target.feedListview = Utils.findRequiredViewAsType(source, R.id.feed_listview, "field 'feedListview'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.tvEmptyDetail = Utils.findRequiredViewAsType(source, R.id.tv_empty_detail, "field 'tvEmptyDetail'", TextView.class);
    target.btnSubmitBeats = Utils.findRequiredViewAsType(source, R.id.btn_submit_beats, "field 'btnSubmitBeats'", Button.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", RelativeLayout.class);
    target.pbLoadingbeats = Utils.findRequiredViewAsType(source, R.id.pb_loadingbeats, "field 'pbLoadingbeats'", ProgressBar.class);
    target.feedFrameLayout = Utils.findRequiredViewAsType(source, R.id.feed_frame_layout, "field 'feedFrameLayout'", RelativeLayout.class);
    target.feedSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.feed_swipe_layout, "field 'feedSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChallengeBeatsCommonFragment target = this.target;
    // The fragment calls unbind once in each onDestroyView; calling it again on the same binding
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fields are null, which is why the fragment checks getView() before touching
    // views in its async callbacks.
    target.feedListview = null;
    target.tvEmpty = null;
    target.tvEmptyDetail = null;
    target.btnSubmitBeats = null;
    target.empty = null;
    target.pbLoadingbeats = null;
    target.feedFrameLayout = null;
    target.feedSwipeRefreshLayout = null;
  }
}
