/*
 * Binds the settings_adapter_header layout: one text child found by id, plus the root cast to
 * ConstraintLayout, which is exposed both by getRoot and as topLayout.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class SettingsAdapterHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView settingName;

  @NonNull
  public final ConstraintLayout topLayout;

  private SettingsAdapterHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView settingName, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.settingName = settingName;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsAdapterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsAdapterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the row root; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.settings_adapter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsAdapterHeaderBinding bind(@NonNull View rootView) {
    // Only one lookup here can fail, so id always holds R.id.setting_name when the throw below is
    // reached.
    int id;
    missingId: {
      id = R.id.setting_name;
      AppCompatTextView settingName = ViewBindings.findChildViewById(rootView, id);
      if (settingName == null) {
        break missingId;
      }

      // topLayout is the root itself rather than a searched child. It needs no null check and is
      // the same object getRoot returns, and a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout topLayout = (ConstraintLayout) rootView;

      return new SettingsAdapterHeaderBinding((ConstraintLayout) rootView, settingName, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
