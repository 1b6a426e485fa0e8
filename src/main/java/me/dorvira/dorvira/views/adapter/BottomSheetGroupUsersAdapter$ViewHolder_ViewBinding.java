/*
 * Looks up the six views of one bottom-sheet user row by id and stores them in the matching
 * BottomSheetGroupUsersAdapter.ViewHolder fields, then nulls them again in unbind. In the
 * constructor, findRequiredViewAsType throws if an id is absent from the row layout or its view
 * has another type, and the field name given in each call goes into that error. Unbind may run
 * only once per binding object, because it clears the stored target first.
 */
package me.dorvira.dorvira.views.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class BottomSheetGroupUsersAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder from construction until unbind; a null value means the bindings were
   * already released.
   */
  private BottomSheetGroupUsersAdapter.ViewHolder target;

  public BottomSheetGroupUsersAdapter$ViewHolder_ViewBinding(
      BottomSheetGroupUsersAdapter.ViewHolder target, View source) {
    this.target = target;

    target.description = Utils.findRequiredViewAsType(source, R.id.rapview_username, "field 'description'", TextView.class);
    target.ivUserVerified = Utils.findRequiredViewAsType(source, R.id.iv_user_verified, "field 'ivUserVerified'", ImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.rapview_custom_circle, "field 'image'", ImageView.class);
    target.toggle_btn = Utils.findRequiredViewAsType(source, R.id.userview_follow_button, "field 'toggle_btn'", ToggleButton.class);
    target.rl_data_view = Utils.findRequiredViewAsType(source, R.id.rl_data_view, "field 'rl_data_view'", RelativeLayout.class);
    // ll_profile is bound as a RelativeLayout, so the row layout must declare that id with this
    // type or binding throws.
    target.ll_profile = Utils.findRequiredViewAsType(source, R.id.ll_profile, "field 'll_profile'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BottomSheetGroupUsersAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description = null;
    target.ivUserVerified = null;
    target.image = null;
    target.toggle_btn = null;
    target.rl_data_view = null;
    target.ll_profile = null;
  }
}
