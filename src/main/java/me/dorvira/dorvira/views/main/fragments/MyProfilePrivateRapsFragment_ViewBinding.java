/*
 * Wires the views of MyProfilePrivateRapsFragment's inflated layout into the fragment's fields and
 * routes taps on the submit button to its RecordClick method. The constructor does every lookup at
 * once on the UI thread, and any missing or wrongly typed view makes it throw. unbind reverses
 * that work and can succeed only once, since the target reference it clears marks the bindings as
 * gone.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class MyProfilePrivateRapsFragment_ViewBinding implements Unbinder {
  private MyProfilePrivateRapsFragment target;

  /**
   * Holds the button separately so unbind can still remove its listener after the fragment's
   * btnSubmitBeats field has been nulled.
   */
  private View btnSubmitBeatsView;

  @UiThread
  public MyProfilePrivateRapsFragment_ViewBinding(final MyProfilePrivateRapsFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different class; the
    // quoted text names the field in that error message.
    target.profilePersonalRapsList = Utils.findRequiredViewAsType(source, R.id.profile_private_personal_raps_list, "field 'profilePersonalRapsList'", RecyclerView.class);
    target.rclr_search = Utils.findRequiredViewAsType(source, R.id.rclr_search, "field 'rclr_search'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.publicRapsSwipe = Utils.findRequiredViewAsType(source, R.id.public_raps_swipe, "field 'publicRapsSwipe'", SwipeRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'llEmpty'", RelativeLayout.class);
    // A single lookup serves both the field and the click handler, so the description names both
    // for the error it may raise.
    View view = Utils.findRequiredView(source, R.id.btn_submit_beats, "field 'btnSubmitBeats' and method 'RecordClick'");
    target.btnSubmitBeats = Utils.castView(view, R.id.btn_submit_beats, "field 'btnSubmitBeats'", Button.class);
    btnSubmitBeatsView = view;
    // The debouncing listener drops further taps until its posted re-enable runs, so a quick
    // double tap reaches RecordClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.RecordClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProfilePrivateRapsFragment target = this.target;
    // Clearing target first is what marks the bindings as released; a second call fails here
    // instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profilePersonalRapsList = null;
    target.rclr_search = null;
    target.searchView = null;
    target.publicRapsSwipe = null;
    target.tvEmpty = null;
    target.llEmpty = null;
    target.btnSubmitBeats = null;

    // The anonymous listener captures target, so removing it keeps the button from holding the
    // fragment after unbinding.
    btnSubmitBeatsView.setOnClickListener(null);
    btnSubmitBeatsView = null;
  }
}
