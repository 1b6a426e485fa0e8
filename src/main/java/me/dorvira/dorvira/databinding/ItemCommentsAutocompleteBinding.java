/*
 * Gives typed access to the views of the item_comments_autocomplete layout. Inflation through
 * either inflate overload ends in bind, which resolves the children by id and reuses the root as
 * rlMain. It throws a NullPointerException naming the first id it cannot find.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;

public final class ItemCommentsAutocompleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AppCompatTextView tvAdd;

  private ItemCommentsAutocompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivProfile, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlMain, @NonNull TextView textView, @NonNull AppCompatTextView tvAdd) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.progressBar = progressBar;
    this.rlMain = rlMain;
    this.textView = textView;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentsAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentsAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attaching is done separately with addView, so the
    // returned binding wraps the item root; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_comments_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentsAutocompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_profile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rlMain is the root itself, so rootView and rlMain refer to the same RelativeLayout.
      // Because this cast sits after two lookups, a root of the wrong type is only detected once
      // iv_profile and progress_bar have been found.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      return new ItemCommentsAutocompleteBinding((RelativeLayout) rootView, ivProfile, progressBar,
          rlMain, textView, tvAdd);
    }
    // id keeps the value of the failed lookup, so if tvAdd is missing the message ends with the
    // resource name of R.id.tvAdd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
