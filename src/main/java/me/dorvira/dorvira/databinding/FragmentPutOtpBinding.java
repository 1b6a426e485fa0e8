/*
 * Binds an inflated fragment_put_otp tree, rooted at a RelativeLayout, to nine required children:
 * a LinearLayout, a Button, a RelativeLayout and six TextViews. inflate produces the tree and
 * delegates to bind. bind checks each id in the order the fields are declared and calls the
 * private constructor only once all nine are found. Otherwise it throws naming the first absent
 * id, so every public field of a returned binding is non-null.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class FragmentPutOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final Button resendCodePutOpt;

  /**
   * Although this is the same class as the root, it is a separate child found by the rl_resendcode
   * id, not the root itself.
   */
  @NonNull
  public final RelativeLayout rlResendcode;

  @NonNull
  public final TextView tvMins;

  @NonNull
  public final TextView tvSecs;

  @NonNull
  public final TextView tvVerificationFailed;

  @NonNull
  public final TextView txtBackPutOpt;

  @NonNull
  public final TextView txtNextPutOpt;

  @NonNull
  public final TextView txtNumberPutOpt;

  private FragmentPutOtpBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTopLayout, @NonNull Button resendCodePutOpt,
      @NonNull RelativeLayout rlResendcode, @NonNull TextView tvMins, @NonNull TextView tvSecs,
      @NonNull TextView tvVerificationFailed, @NonNull TextView txtBackPutOpt,
      @NonNull TextView txtNextPutOpt, @NonNull TextView txtNumberPutOpt) {
    this.rootView = rootView;
    this.llTopLayout = llTopLayout;
    this.resendCodePutOpt = resendCodePutOpt;
    this.rlResendcode = rlResendcode;
    this.tvMins = tvMins;
    this.tvSecs = tvSecs;
    this.tvVerificationFailed = tvVerificationFailed;
    this.txtBackPutOpt = txtBackPutOpt;
    this.txtNextPutOpt = txtNextPutOpt;
    this.txtNumberPutOpt = txtNumberPutOpt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPutOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPutOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through the explicit addView
    // below, which throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_put_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPutOtpBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw after this block, carrying the id that failed. For
    // example, if tv_mins and txt_next_put_opt are both absent, the block exits at tv_mins, and
    // the four later lookups never run.
    missingId: {
      id = R.id.ll_top_layout;
      LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.resend_code_put_opt;
      Button resendCodePutOpt = ViewBindings.findChildViewById(rootView, id);
      if (resendCodePutOpt == null) {
        break missingId;
      }

      // The declared type is enforced at assignment: a view under rl_resendcode that is not a
      // RelativeLayout throws ClassCastException, not the missing-view exception.
      id = R.id.rl_resendcode;
      RelativeLayout rlResendcode = ViewBindings.findChildViewById(rootView, id);
      if (rlResendcode == null) {
        break missingId;
      }

      id = R.id.tv_mins;
      TextView tvMins = ViewBindings.findChildViewById(rootView, id);
      if (tvMins == null) {
        break missingId;
      }

      id = R.id.tv_secs;
      TextView tvSecs = ViewBindings.findChildViewById(rootView, id);
      if (tvSecs == null) {
        break missingId;
      }

      id = R.id.tv_verification_failed;
      TextView tvVerificationFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationFailed == null) {
        break missingId;
      }

      id = R.id.txt_back_put_opt;
      TextView txtBackPutOpt = ViewBindings.findChildViewById(rootView, id);
      if (txtBackPutOpt == null) {
        break missingId;
      }

      id = R.id.txt_next_put_opt;
      TextView txtNextPutOpt = ViewBindings.findChildViewById(rootView, id);
      if (txtNextPutOpt == null) {
        break missingId;
      }

      id = R.id.txt_number_put_opt;
      TextView txtNumberPutOpt = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberPutOpt == null) {
        break missingId;
      }

      // The unchecked root cast is the last check, so a root of the wrong class is only detected
      // after all nine children were found.
      return new FragmentPutOtpBinding((RelativeLayout) rootView, llTopLayout, resendCodePutOpt,
          rlResendcode, tvMins, tvSecs, tvVerificationFailed, txtBackPutOpt, txtNextPutOpt,
          txtNumberPutOpt);
    }
    // getResourceName gives the qualified name for id, so the message names the resource rather
    // than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
