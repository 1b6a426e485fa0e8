/*
 * Attaches a GenerateMyRapperNameFragment to its layout by storing six views in the fragment's
 * fields. Four of those views are clickable and get debouncing listeners that call
 * btnSuggestAnotherName, btnSignUpRapperName, btnShareRapperName and btnAlreadyRapperName. The raw
 * views are kept here so unbind can detach those listeners; after one unbind, the fragment's view
 * fields are null.
 */
package me.dorvira.dorvira.views.onboarding.fragments.unused;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class GenerateMyRapperNameFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared, so a second unbind
   * throws.
   */
  private GenerateMyRapperNameFragment target;

  /**
   * These four fields hold the clickable views independently of the fragment, so their listeners
   * can still be removed after target is nulled; each is null after unbind.
   */
  private View llSuggestAnotherView;

  private View txtSignUpView;

  private View shareRapperNameView;

  private View llAlreadyGotView;

  @UiThread
  public GenerateMyRapperNameFragment_ViewBinding(final GenerateMyRapperNameFragment target,
      View source) {
    this.target = target;

    View view;
    // A plain lookup with no listener; it throws an exception naming the field if the id is absent
    // or the view is not a TextView.
    target.txt_name_generate_rapper_name = Utils.findRequiredViewAsType(source, R.id.txt_name_generate_rapper_name, "field 'txt_name_generate_rapper_name'", TextView.class);
    // Clickable views are first found as generic Views, so one reference can be cast into the
    // fragment's field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.ll_suggest_another_generate_rapper_name, "field 'll_suggest_another_generate_rapper_name' and method 'btnSuggestAnotherName'");
    target.ll_suggest_another_generate_rapper_name = Utils.castView(view, R.id.ll_suggest_another_generate_rapper_name, "field 'll_suggest_another_generate_rapper_name'", LinearLayout.class);
    llSuggestAnotherView = view;
    // DebouncingOnClickListener ignores a click that arrives while the previous one is still
    // pending on the main thread, which limits rapid double taps to a single handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSuggestAnotherName();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_sign_up_generate_rapper_name, "field 'txt_sign_up_generate_rapper_name' and method 'btnSignUpRapperName'");
    target.txt_sign_up_generate_rapper_name = Utils.castView(view, R.id.txt_sign_up_generate_rapper_name, "field 'txt_sign_up_generate_rapper_name'", TextView.class);
    txtSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSignUpRapperName();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_rapper_name_generate_rapper_name, "field 'share_rapper_name_generate_rapper_name' and method 'btnShareRapperName'");
    target.share_rapper_name_generate_rapper_name = Utils.castView(view, R.id.share_rapper_name_generate_rapper_name, "field 'share_rapper_name_generate_rapper_name'", LinearLayout.class);
    shareRapperNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnShareRapperName();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_already_got_view_generate_rapper_name, "field 'll_already_got_view_generate_rapper_name' and method 'btnAlreadyRapperName'");
    target.ll_already_got_view_generate_rapper_name = Utils.castView(view, R.id.ll_already_got_view_generate_rapper_name, "field 'll_already_got_view_generate_rapper_name'", LinearLayout.class);
    llAlreadyGotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAlreadyRapperName();
      }
    });
    // The name TextView has no click handler, so it is bound without a stored view.
    target.txt_generate_rapper_name = Utils.findRequiredViewAsType(source, R.id.txt_generate_rapper_name, "field 'txt_generate_rapper_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenerateMyRapperNameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_name_generate_rapper_name = null;
    target.ll_suggest_another_generate_rapper_name = null;
    target.txt_sign_up_generate_rapper_name = null;
    target.share_rapper_name_generate_rapper_name = null;
    target.ll_already_got_view_generate_rapper_name = null;
    target.txt_generate_rapper_name = null;

    // Listeners are removed after the fields are cleared; this still works because the stored
    // views are separate from the fragment's fields.
    llSuggestAnotherView.setOnClickListener(null);
    llSuggestAnotherView = null;
    txtSignUpView.setOnClickListener(null);
    txtSignUpView = null;
    shareRapperNameView.setOnClickListener(null);
    shareRapperNameView = null;
    llAlreadyGotView.setOnClickListener(null);
    llAlreadyGotView = null;
  }
}
