/*
 * Connects seven views of the fragment's layout to its fields when constructed and releases them
 * in unbind. Every lookup is required, so the source view must already be inflated and contain
 * each id with a view of the stated class. The mapping uses the same ids and field names as the
 * other challenge beats binding.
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

public class NewChallengeDetailBeatsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; null afterwards marks this binding as spent.
   */
  private NewChallengeDetailBeatsFragment target;

  public NewChallengeDetailBeatsFragment_ViewBinding(NewChallengeDetailBeatsFragment target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming the quoted field if the id is missing from source or the
    // found view cannot be cast to RecyclerView; the following lookups behave the same way.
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
    NewChallengeDetailBeatsFragment target = this.target;
    // Guards against a double unbind by throwing instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these to null keeps the fragment from holding views that belong to a destroyed
    // layout.
    target.feedListview = null;
    target.tvEmpty = null;
    target.tvEmptyDetail = null;
    target.btnSubmitBeats = null;
    target.empty = null;
    target.pbLoadingbeats = null;
    target.feedFrameLayout = null;
  }
}
