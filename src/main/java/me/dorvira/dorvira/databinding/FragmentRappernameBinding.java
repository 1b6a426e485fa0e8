/*
 * Binds an inflated fragment_rappername tree, rooted at a ConstraintLayout, to ten required
 * children of mixed types, including library widgets such as AppCompatEditText and
 * CircleImageView. inflate builds the tree and forwards it to bind, which looks up each id in
 * declaration order. The private constructor runs only when all ten lookups return a view. The
 * first null aborts with an exception naming that id, so a returned binding has no null fields.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;

public final class FragmentRappernameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  /**
   * Declared as AppCompatEditText, so the view under edt_phone_number must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText edtPhoneNumber;

  @NonNull
  public final ImageView ivBlueTick;

  /**
   * The declared type is RelativeLayout, so the view under ll_profile must be a RelativeLayout for
   * bind to succeed.
   */
  @NonNull
  public final RelativeLayout llProfile;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final RelativeLayout rlPhotolayout;

  @NonNull
  public final RelativeLayout rlRappername;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvOr;

  /**
   * Declared as a Button, so the view under txt_already_got_rapper_name must be a Button or
   * subclass. A plain TextView there fails the cast in bind.
   */
  @NonNull
  public final Button txtAlreadyGotRapperName;

  private FragmentRappernameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull AppCompatEditText edtPhoneNumber,
      @NonNull ImageView ivBlueTick, @NonNull RelativeLayout llProfile,
      @NonNull CircleImageView profileImage, @NonNull RelativeLayout rlPhotolayout,
      @NonNull RelativeLayout rlRappername, @NonNull ScrollView scrollView2,
      @NonNull TextView tvOr, @NonNull Button txtAlreadyGotRapperName) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.edtPhoneNumber = edtPhoneNumber;
    this.ivBlueTick = ivBlueTick;
    this.llProfile = llProfile;
    this.profileImage = profileImage;
    this.rlPhotolayout = rlPhotolayout;
    this.rlRappername = rlRappername;
    this.scrollView2 = scrollView2;
    this.tvOr = tvOr;
    this.txtAlreadyGotRapperName = txtAlreadyGotRapperName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRappernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRappernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params, while attachment is left to the addView call below. A null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_rappername, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRappernameBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Ten lookups run from btn_continue to txt_already_got_rapper_name, and any null jumps past
    // the constructor to the throw. For example, with profile_image and tv_or both absent, id
    // holds profile_image on exit, and the message names only it.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edt_phone_number;
      AppCompatEditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_blue_tick;
      ImageView ivBlueTick = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueTick == null) {
        break missingId;
      }

      id = R.id.ll_profile;
      RelativeLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.rl_photolayout;
      RelativeLayout rlPhotolayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotolayout == null) {
        break missingId;
      }

      id = R.id.rl_rappername;
      RelativeLayout rlRappername = ViewBindings.findChildViewById(rootView, id);
      if (rlRappername == null) {
        break missingId;
      }

      // This id uses camel case unlike the others, and the field name is derived from it as it
      // stands.
      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.txt_already_got_rapper_name;
      Button txtAlreadyGotRapperName = ViewBindings.findChildViewById(rootView, id);
      if (txtAlreadyGotRapperName == null) {
        break missingId;
      }

      // The unchecked cast of the root is the final check, so a root that is not a
      // ConstraintLayout throws ClassCastException only after all ten children were found.
      return new FragmentRappernameBinding((ConstraintLayout) rootView, btnContinue,
          edtPhoneNumber, ivBlueTick, llProfile, profileImage, rlPhotolayout, rlRappername,
          scrollView2, tvOr, txtAlreadyGotRapperName);
    }
    // getResourceName maps id to its qualified resource name for the message. Every break follows
    // an assignment to id, so the name always matches the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
