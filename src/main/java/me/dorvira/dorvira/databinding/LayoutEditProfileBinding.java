/*
 * Binds the layout_edit_profile layout, whose RelativeLayout root holds one required
 * TextInputEditText. inflate creates the tree, then bind finds the edit text and throws if it is
 * absent. Only after that does the private constructor store it.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import me.dorvira.dorvira.R;

public final class LayoutEditProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText tvEdittext;

  private LayoutEditProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText tvEdittext) {
    this.rootView = rootView;
    this.tvEdittext = tvEdittext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here. addView attaches the root
    // afterwards, so passing true with no parent throws.
    View root = inflater.inflate(R.layout.layout_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // This is the only lookup, so a failure always leaves id at R.id.tv_edittext and the
      // exception always names that view.
      id = R.id.tv_edittext;
      TextInputEditText tvEdittext = ViewBindings.findChildViewById(rootView, id);
      if (tvEdittext == null) {
        break missingId;
      }

      // The root is cast only once the edit text is found, so a missing view is reported ahead of
      // a wrong root type.
      return new LayoutEditProfileBinding((RelativeLayout) rootView, tvEdittext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
