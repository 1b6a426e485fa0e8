/*
 * Attaches an AlreadyRapperNameFragment to its layout by storing the rap-name EditText and the
 * ProgressButton in the fragment. Button clicks go to btnSignUpAlreadyAccount through a debouncing
 * listener. unbind clears the fragment's fields and removes that listener.
 */
package me.dorvira.dorvira.views.onboarding.fragments.unused;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.ProgressButton;

public class AlreadyRapperNameFragment_ViewBinding implements Unbinder {
  private AlreadyRapperNameFragment target;

  /**
   * Kept apart from the fragment's field, so unbind can still remove the click listener after the
   * fragment's reference has been nulled.
   */
  private View txtSignUpAlreadyAccountView;

  @UiThread
  public AlreadyRapperNameFragment_ViewBinding(final AlreadyRapperNameFragment target,
      View source) {
    this.target = target;

    View view;
    target.edtRapperNameAlreadyAccount = Utils.findRequiredViewAsType(source, R.id.edt_rapper_name_already_account, "field 'edtRapperNameAlreadyAccount'", AppCompatEditText.class);
    // The button is looked up as a plain View first and cast afterwards, so the same reference
    // serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.txt_sign_up_already_account, "field 'txtSignUpAlreadyAccount' and method 'btnSignUpAlreadyAccount'");
    target.txtSignUpAlreadyAccount = Utils.castView(view, R.id.txt_sign_up_already_account, "field 'txtSignUpAlreadyAccount'", ProgressButton.class);
    txtSignUpAlreadyAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSignUpAlreadyAccount();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyRapperNameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtRapperNameAlreadyAccount = null;
    target.txtSignUpAlreadyAccount = null;

    txtSignUpAlreadyAccountView.setOnClickListener(null);
    txtSignUpAlreadyAccountView = null;
  }
}
