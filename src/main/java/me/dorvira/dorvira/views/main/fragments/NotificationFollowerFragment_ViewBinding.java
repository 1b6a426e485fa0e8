/*
 * Attaches the views of the follower-notification layout to the fields of
 * NotificationFollowerFragment and wires its two click handlers. The constructor finds each view
 * by id and stops with an error when a view is missing or has the wrong type. The follow toggle
 * and the view-profile text get listeners that call back into the fragment. unbind reverses all of
 * this: it clears every field and listener, and it may run only once per binding.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;

public class NotificationFollowerFragment_ViewBinding implements Unbinder {
  private NotificationFollowerFragment target;

  /**
   * Kept apart from the fragment's field so that unbind can still detach the listener after it has
   * set target.toggleFollowBtn to null.
   */
  private View viewToggleFollowBtn;

  private View viewTvViewprofile;

  public NotificationFollowerFragment_ViewBinding(final NotificationFollowerFragment target,
      View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the error message, which is thrown when the id is
    // absent from source or the view is not of the requested class.
    target.imgUserprofilepic = Utils.findRequiredViewAsType(source, R.id.img_userprofilepic, "field 'imgUserprofilepic'", CircleImageView.class);
    target.iv_user_verified = Utils.findRequiredViewAsType(source, R.id.iv_user_verified, "field 'iv_user_verified'", ImageView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvUsename = Utils.findRequiredViewAsType(source, R.id.tv_usename, "field 'tvUsename'", TextView.class);
    target.textView16 = Utils.findRequiredViewAsType(source, R.id.textView16, "field 'textView16'", TextView.class);
    // This view is looked up once and then used for two things, the typed field and the click
    // listener, so both refer to the same widget.
    view = Utils.findRequiredView(source, R.id.toggle_follow_btn, "field 'toggleFollowBtn' and method 'clickToggleFollowBtn'");
    target.toggleFollowBtn = Utils.castView(view, R.id.toggle_follow_btn, "field 'toggleFollowBtn'", ToggleButton.class);
    viewToggleFollowBtn = view;
    // The debouncing listener filters out rapid repeated taps before it calls clickToggleFollowBtn
    // on the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToggleFollowBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_viewprofile, "field 'tvViewprofile' and method 'tv_viewprofileOnClick'");
    target.tvViewprofile = Utils.castView(view, R.id.tv_viewprofile, "field 'tvViewprofile'", TextView.class);
    viewTvViewprofile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_viewprofileOnClick();
      }
    });
    target.textView19 = Utils.findRequiredViewAsType(source, R.id.textView19, "field 'textView19'", TextView.class);
    target.rvFollowerlist = Utils.findRequiredViewAsType(source, R.id.rv_followerlist, "field 'rvFollowerlist'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NotificationFollowerFragment target = this.target;
    // A second call to unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUserprofilepic = null;
    target.iv_user_verified = null;
    target.imgBack = null;
    target.tvUsename = null;
    target.textView16 = null;
    target.toggleFollowBtn = null;
    target.tvViewprofile = null;
    target.textView19 = null;
    target.rvFollowerlist = null;

    // Removing the listeners stops the views from holding anonymous listeners, which keep a
    // reference to the fragment.
    viewToggleFollowBtn.setOnClickListener(null);
    viewToggleFollowBtn = null;
    viewTvViewprofile.setOnClickListener(null);
    viewTvViewprofile = null;
  }
}
