/*
 * Connects ProducerBeatsFragment's view fields to views inside an already inflated layout and
 * routes submit-button clicks to submitBeats; unbind undoes this. The constructor looks up every
 * id in source and fails at once if a view is missing or has the wrong type. It keeps the button
 * view so that unbind can detach its listener after the fragment's fields are cleared. unbind
 * works once per binding, and a second call throws IllegalStateException.
 */
package me.dorvira.dorvira.views.main;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class ProducerBeatsFragment_ViewBinding implements Unbinder {
  private ProducerBeatsFragment target;

  /**
   * Holds the submit button separately because target.btnSubmitBeats is nulled in unbind before
   * the listener is removed.
   */
  private View view7f0a0131;

  public ProducerBeatsFragment_ViewBinding(final ProducerBeatsFragment target, View source) {
    this.target = target;

    View view;
    target.pbLoadingbeats = Utils.findRequiredViewAsType(source, R.id.pb_loadingbeats, "field 'pbLoadingbeats'", ProgressBar.class);
    target.feedRecyclerView = Utils.findRequiredViewAsType(source, R.id.feed_listview, "field 'feedRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.feed_swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", RelativeLayout.class);
    target.tv_click = Utils.findRequiredViewAsType(source, R.id.tv_click, "field 'tv_click'", TextView.class);
    // The button is found once as a plain View and then reused for both the typed field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_submit_beats, "field 'btnSubmitBeats' and method 'submitBeats'");
    target.btnSubmitBeats = Utils.castView(view, R.id.btn_submit_beats, "field 'btnSubmitBeats'", Button.class);
    view7f0a0131 = view;
    // The debouncing listener keeps several quick taps from calling submitBeats more than once.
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
    ProducerBeatsFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadingbeats = null;
    target.feedRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.tvEmpty = null;
    target.empty = null;
    target.tv_click = null;
    target.btnSubmitBeats = null;
    target.tv_empty_detail = null;

    // The anonymous listener captures the final target, so it would keep calling the fragment
    // until it is removed here.
    view7f0a0131.setOnClickListener(null);
    view7f0a0131 = null;
  }
}
