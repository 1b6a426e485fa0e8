/*
 * Binds the otpview_layout layout: a LinearLayout root, exposed both through getRoot and as
 * llOtplayout, with six EditText fields named one to six. inflate builds the tree, and bind looks
 * up each field by ID, giving up at the first missing one. The private constructor then stores all
 * of them. Every field is public and final, so references stay fixed to the tree bind was given.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class OtpviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by casting the root itself, so it is the same object getRoot returns and never needs a
   * lookup.
   */
  @NonNull
  public final LinearLayout llOtplayout;

  @NonNull
  public final EditText otpFiveEditText;

  @NonNull
  public final EditText otpFourEditText;

  @NonNull
  public final EditText otpOneEditText;

  @NonNull
  public final EditText otpSixEditText;

  @NonNull
  public final EditText otpThreeEditText;

  @NonNull
  public final EditText otpTwoEditText;

  private OtpviewLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOtplayout,
      @NonNull EditText otpFiveEditText, @NonNull EditText otpFourEditText,
      @NonNull EditText otpOneEditText, @NonNull EditText otpSixEditText,
      @NonNull EditText otpThreeEditText, @NonNull EditText otpTwoEditText) {
    this.rootView = rootView;
    this.llOtplayout = llOtplayout;
    this.otpFiveEditText = otpFiveEditText;
    this.otpFourEditText = otpFourEditText;
    this.otpOneEditText = otpOneEditText;
    this.otpSixEditText = otpSixEditText;
    this.otpThreeEditText = otpThreeEditText;
    this.otpTwoEditText = otpTwoEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attaching happens afterwards through addView, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.otpview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpviewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout throws a ClassCastException
      // before any field is looked up.
      LinearLayout llOtplayout = (LinearLayout) rootView;

      // The fields are looked up in the order five, four, one, six, three, two, not by digit, and
      // only the first missing one is reported. If otp_one and otp_four were both absent, id would
      // still hold R.id.otp_four_edit_text when the block is left, and the message would name it.
      id = R.id.otp_five_edit_text;
      EditText otpFiveEditText = ViewBindings.findChildViewById(rootView, id);
      if (otpFiveEditText == null) {
        break missingId;
      }

      id = R.id.otp_four_edit_text;
      EditText otpFourEditText = ViewBindings.findChildViewById(rootView, id);
      if (otpFourEditText == null) {
        break missingId;
      }

      id = R.id.otp_one_edit_text;
      EditText otpOneEditText = ViewBindings.findChildViewById(rootView, id);
      if (otpOneEditText == null) {
        break missingId;
      }

      id = R.id.otp_six_edit_text;
      EditText otpSixEditText = ViewBindings.findChildViewById(rootView, id);
      if (otpSixEditText == null) {
        break missingId;
      }

      id = R.id.otp_three_edit_text;
      EditText otpThreeEditText = ViewBindings.findChildViewById(rootView, id);
      if (otpThreeEditText == null) {
        break missingId;
      }

      id = R.id.otp_two_edit_text;
      EditText otpTwoEditText = ViewBindings.findChildViewById(rootView, id);
      if (otpTwoEditText == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views; the root cast repeats the one
      // above and cannot fail here.
      return new OtpviewLayoutBinding((LinearLayout) rootView, llOtplayout, otpFiveEditText,
          otpFourEditText, otpOneEditText, otpSixEditText, otpThreeEditText, otpTwoEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
