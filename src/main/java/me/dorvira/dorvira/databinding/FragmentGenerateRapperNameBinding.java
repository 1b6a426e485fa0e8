/*
 * Binds the views of fragment_generate_rapper_name without data binding. bind looks up eight child
 * views by id, one at a time, and returns an immutable holder for them together with the root
 * RelativeLayout. Both inflate overloads go through bind, so a missing view always surfaces as a
 * NullPointerException naming the first id that could not be found. Callers place the view from
 * getRoot on screen and reach the child views through the public fields.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class FragmentGenerateRapperNameBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgShareRapperName;

  @NonNull
  public final ImageView imgSuggest;

  @NonNull
  public final LinearLayout llAlreadyGotViewGenerateRapperName;

  @NonNull
  public final LinearLayout llSuggestAnotherGenerateRapperName;

  @NonNull
  public final LinearLayout shareRapperNameGenerateRapperName;

  @NonNull
  public final TextView txtGenerateRapperName;

  @NonNull
  public final TextView txtNameGenerateRapperName;

  @NonNull
  public final TextView txtSignUpGenerateRapperName;

  /**
   * Private so instances come only from bind, which has already checked that every view was found.
   */
  private FragmentGenerateRapperNameBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgShareRapperName, @NonNull ImageView imgSuggest,
      @NonNull LinearLayout llAlreadyGotViewGenerateRapperName,
      @NonNull LinearLayout llSuggestAnotherGenerateRapperName,
      @NonNull LinearLayout shareRapperNameGenerateRapperName,
      @NonNull TextView txtGenerateRapperName, @NonNull TextView txtNameGenerateRapperName,
      @NonNull TextView txtSignUpGenerateRapperName) {
    this.rootView = rootView;
    this.imgShareRapperName = imgShareRapperName;
    this.imgSuggest = imgSuggest;
    this.llAlreadyGotViewGenerateRapperName = llAlreadyGotViewGenerateRapperName;
    this.llSuggestAnotherGenerateRapperName = llSuggestAnotherGenerateRapperName;
    this.shareRapperNameGenerateRapperName = shareRapperNameGenerateRapperName;
    this.txtGenerateRapperName = txtGenerateRapperName;
    this.txtNameGenerateRapperName = txtNameGenerateRapperName;
    this.txtSignUpGenerateRapperName = txtSignUpGenerateRapperName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenerateRapperNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenerateRapperNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // the view bind must search; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_generate_rapper_name, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenerateRapperNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup jumps out of this labeled block to the same error path, with id still
    // holding the missing view's id; falling through to the return means all eight lookups
    // succeeded.
    missingId: {
      id = R.id.img_share_rapper_name;
      // findChildViewById searches the views below rootView, not rootView itself.
      ImageView imgShareRapperName = ViewBindings.findChildViewById(rootView, id);
      if (imgShareRapperName == null) {
        break missingId;
      }

      id = R.id.img_suggest;
      ImageView imgSuggest = ViewBindings.findChildViewById(rootView, id);
      if (imgSuggest == null) {
        break missingId;
      }

      id = R.id.ll_already_got_view_generate_rapper_name;
      LinearLayout llAlreadyGotViewGenerateRapperName = ViewBindings.findChildViewById(rootView, id);
      if (llAlreadyGotViewGenerateRapperName == null) {
        break missingId;
      }

      id = R.id.ll_suggest_another_generate_rapper_name;
      LinearLayout llSuggestAnotherGenerateRapperName = ViewBindings.findChildViewById(rootView, id);
      if (llSuggestAnotherGenerateRapperName == null) {
        break missingId;
      }

      id = R.id.share_rapper_name_generate_rapper_name;
      LinearLayout shareRapperNameGenerateRapperName = ViewBindings.findChildViewById(rootView, id);
      if (shareRapperNameGenerateRapperName == null) {
        break missingId;
      }

      id = R.id.txt_generate_rapper_name;
      TextView txtGenerateRapperName = ViewBindings.findChildViewById(rootView, id);
      if (txtGenerateRapperName == null) {
        break missingId;
      }

      id = R.id.txt_name_generate_rapper_name;
      TextView txtNameGenerateRapperName = ViewBindings.findChildViewById(rootView, id);
      if (txtNameGenerateRapperName == null) {
        break missingId;
      }

      id = R.id.txt_sign_up_generate_rapper_name;
      TextView txtSignUpGenerateRapperName = ViewBindings.findChildViewById(rootView, id);
      if (txtSignUpGenerateRapperName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type makes it throw
      // ClassCastException.
      return new FragmentGenerateRapperNameBinding((RelativeLayout) rootView, imgShareRapperName,
          imgSuggest, llAlreadyGotViewGenerateRapperName, llSuggestAnotherGenerateRapperName,
          shareRapperNameGenerateRapperName, txtGenerateRapperName, txtNameGenerateRapperName,
          txtSignUpGenerateRapperName);
    }
    // Turns the id into its full resource name for the message, for example
    // "me.dorvira.dorvira:id/img_suggest".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only txt_sign_up_generate_rapper_name is absent, the seven earlier lookups
    // succeed, the last one breaks out, and the message ends with that view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
