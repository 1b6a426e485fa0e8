/*
 * Copies six views from the password form's layout into a ProfilePwdFragment and routes clicks on
 * btn_con to its setbtn_con method. The unbind method clears those fields and removes the click
 * listener. It works only once, because the target reference marks whether the binding is still
 * live.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class ProfilePwdFragment_ViewBinding implements Unbinder {
  private ProfilePwdFragment target;

  /**
   * The button is kept here so that unbind can detach its listener.
   */
  private View btnConView;

  public ProfilePwdFragment_ViewBinding(final ProfilePwdFragment target, View source) {
    this.target = target;

    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edt_phone_number, "field 'edtPhoneNumber'", AppCompatEditText.class);
    target.linearLayout3 = Utils.findRequiredViewAsType(source, R.id.linearLayout3, "field 'linearLayout3'", LinearLayout.class);
    // The description names both the field and the method, because a missing btn_con breaks both
    // of them.
    View view = Utils.findRequiredView(source, R.id.btn_con, "field 'btn_con' and method 'setbtn_con'");
    target.btn_con = Utils.castView(view, R.id.btn_con, "field 'btn_con'", Button.class);
    btnConView = view;
    // The debouncing listener drops rapid repeated taps, so a double tap does not submit the form
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setbtn_con();
      }
    });
    target.editSamePwd = Utils.findRequiredViewAsType(source, R.id.edit_same_pwd, "field 'editSamePwd'", AppCompatEditText.class);
    target.tvWelcomerapchat = Utils.findRequiredViewAsType(source, R.id.tv_welcomerapchat, "field 'tvWelcomerapchat'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfilePwdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlHeader = null;
    target.edtPhoneNumber = null;
    target.linearLayout3 = null;
    target.btn_con = null;
    target.editSamePwd = null;
    target.tvWelcomerapchat = null;

    // Removing the listener stops the button from calling back into a fragment whose fields are
    // now null.
    btnConView.setOnClickListener(null);
    btnConView = null;
  }
}
