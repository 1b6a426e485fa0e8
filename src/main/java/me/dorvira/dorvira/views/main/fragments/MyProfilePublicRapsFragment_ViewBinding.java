/*
 * Wires the views of MyProfilePublicRapsFragment's inflated layout into its fields and sends
 * submit-button taps to RecordClick. It matches the private-raps binding, but it reads a different
 * list id and also binds the txtSpotLight and hit text views. Every lookup is required, so the
 * layout must contain each id listed here or the constructor throws. unbind nulls each field,
 * detaches the button listener and fails if it is called a second time.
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

public class MyProfilePublicRapsFragment_ViewBinding implements Unbinder {
  private MyProfilePublicRapsFragment target;

  /**
   * Kept so unbind can detach the click listener once the target's button field is already null.
   */
  private View btnSubmitBeatsView;

  @UiThread
  public MyProfilePublicRapsFragment_ViewBinding(final MyProfilePublicRapsFragment target,
      View source) {
    this.target = target;

    // Only this list id differs from the private binding; the other ids such as tv_empty, rl_empty
    // and searchView are shared with it.
    target.profilePersonalRapsList = Utils.findRequiredViewAsType(source, R.id.profile_public_personal_raps_list, "field 'profilePersonalRapsList'", RecyclerView.class);
    target.publicRapsSwipe = Utils.findRequiredViewAsType(source, R.id.public_raps_swipe, "field 'publicRapsSwipe'", SwipeRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.rclr_search = Utils.findRequiredViewAsType(source, R.id.rclr_search, "field 'rclr_search'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.txtSpotLight = Utils.findRequiredViewAsType(source, R.id.txtSpotLight, "field 'txtSpotLight'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'llEmpty'", RelativeLayout.class);
    // One required lookup supplies both the button field and the view that gets the click handler.
    View view = Utils.findRequiredView(source, R.id.btn_submit_beats, "field 'btnSubmitBeats' and method 'RecordClick'");
    target.btnSubmitBeats = Utils.castView(view, R.id.btn_submit_beats, "field 'btnSubmitBeats'", Button.class);
    btnSubmitBeatsView = view;
    // Repeated taps arriving before the listener's posted re-enable are ignored, so RecordClick
    // runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.RecordClick();
      }
    });
    // hit is looked up last, after the listener is attached, with the same required-view rule.
    target.hit = Utils.findRequiredViewAsType(source, R.id.hit, "field 'hit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProfilePublicRapsFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profilePersonalRapsList = null;
    target.publicRapsSwipe = null;
    target.tvEmpty = null;
    target.rclr_search = null;
    target.searchView = null;
    target.txtSpotLight = null;
    target.llEmpty = null;
    target.btnSubmitBeats = null;
    target.hit = null;

    // The listener captures target, so clearing it stops the button from keeping the fragment
    // alive.
    btnSubmitBeatsView.setOnClickListener(null);
    btnSubmitBeatsView = null;
  }
}
