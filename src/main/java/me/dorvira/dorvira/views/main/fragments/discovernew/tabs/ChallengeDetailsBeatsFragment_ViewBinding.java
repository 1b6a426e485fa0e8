/*
 * Looks up seven views in the fragment's inflated layout, stores each in a matching field of the
 * fragment, and clears those fields again on unbind. The constructor must run against a view that
 * already contains every listed id, because each lookup is required. unbind is the paired teardown
 * and works once per binding. The fields empty and feedFrameLayout both hold RelativeLayout
 * instances, taken from two different ids.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.tabs;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class ChallengeDetailsBeatsFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null here means the binding has already been cleared.
   */
  private ChallengeDetailsBeatsFragment target;

  public ChallengeDetailsBeatsFragment_ViewBinding(ChallengeDetailsBeatsFragment target,
      View source) {
    this.target = target;

    // ButterKnife's required lookup throws IllegalStateException, naming the quoted field, if the
    // id is absent from source or the view is not of the given class, so a layout change to any of
    // these ids fails at bind time.
    target.feedListview = Utils.findRequiredViewAsType(source, R.id.feed_listview, "field 'feedListview'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.tvEmptyDetail = Utils.findRequiredViewAsType(source, R.id.tv_empty_detail, "field 'tvEmptyDetail'", TextView.class);
    target.btnSubmitBeats = Utils.findRequiredViewAsType(source, R.id.btn_submit_beats, "field 'btnSubmitBeats'", Button.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", RelativeLayout.class);
    target.pbLoadingbeats = Utils.findRequiredViewAsType(source, R.id.pb_loadingbeats, "field 'pbLoadingbeats'", ProgressBar.class);
    target.feedFrameLayout = Utils.findRequiredViewAsType(source, R.id.feed_frame_layout, "field 'feedFrameLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChallengeDetailsBeatsFragment target = this.target;
    // A second unbind finds null and throws, so each constructed binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree.
    target.feedListview = null;
    target.tvEmpty = null;
    target.tvEmptyDetail = null;
    target.btnSubmitBeats = null;
    target.empty = null;
    target.pbLoadingbeats = null;
    target.feedFrameLayout = null;
  }
}
