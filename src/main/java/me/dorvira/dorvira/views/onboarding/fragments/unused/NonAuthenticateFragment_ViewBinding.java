/*
 * Binds NonAuthenticateFragment's five view fields from the inflated layout and wires three of
 * those views to the fragment's click methods. The constructor finds, casts and assigns each view,
 * keeping the clickable ones in fields so unbind can later detach their listeners. unbind nulls
 * every binding and may be called only once.
 */
package me.dorvira.dorvira.views.onboarding.fragments.unused;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.ProgressButton;

public class NonAuthenticateFragment_ViewBinding implements Unbinder {
  private NonAuthenticateFragment target;

  /**
   * Each of these view fields keeps a clickable view so unbind can remove its listener, which
   * holds a reference to the fragment.
   */
  private View view7f0a07ef;

  private View view7f0a07bd;

  private View view7f0a076f;

  public NonAuthenticateFragment_ViewBinding(final NonAuthenticateFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw an IllegalStateException naming the field when the id is missing
    // from the layout or the view has another type.
    target.txtSignUp = Utils.findRequiredViewAsType(source, R.id.txt_sign_up, "field 'txtSignUp'", TextView.class);
    target.edtCreateRapperName = Utils.findRequiredViewAsType(source, R.id.edt_create_rapper_name, "field 'edtCreateRapperName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_generate_rapper_name, "field 'txtGenerateRapperName' and method 'txtGenerateRapperName'");
    target.txtGenerateRapperName = Utils.castView(view, R.id.txt_generate_rapper_name, "field 'txtGenerateRapperName'", ProgressButton.class);
    view7f0a07ef = view;
    // The debouncing listener ignores clicks that arrive before the previous click's posted reset
    // has run, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txtGenerateRapperName();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_already_got_rapper_name, "field 'txtAlreadyGotRapperName' and method 'txtAlreadyGotRapperName'");
    target.txtAlreadyGotRapperName = Utils.castView(view, R.id.txt_already_got_rapper_name, "field 'txtAlreadyGotRapperName'", ProgressButton.class);
    view7f0a07bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txtAlreadyGotRapperName();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signin, "field 'tvSignin' and method 'tvSignin'");
    target.tvSignin = Utils.castView(view, R.id.tv_signin, "field 'tvSignin'", TextView.class);
    view7f0a076f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSignin();
      }
    });
  }

  @Override
  public void unbind() {
    NonAuthenticateFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSignUp = null;
    target.edtCreateRapperName = null;
    target.txtGenerateRapperName = null;
    target.txtAlreadyGotRapperName = null;
    target.tvSignin = null;

    view7f0a07ef.setOnClickListener(null);
    view7f0a07ef = null;
    view7f0a07bd.setOnClickListener(null);
    view7f0a07bd = null;
    view7f0a076f.setOnClickListener(null);
    view7f0a076f = null;
  }
}
