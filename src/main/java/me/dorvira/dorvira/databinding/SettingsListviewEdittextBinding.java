/*
 * Binds the settings_listview_edittext layout. It exposes a CircleImageView and three
 * AppCompatTextView children found by id, plus the ConstraintLayout root under two names, getRoot
 * and topLayout. bind checks the four children in a fixed order and throws on the first absent
 * one, so a returned instance holds only non-null views.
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

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;

public final class SettingsListviewEdittextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CircleImageView; a view of another class under appCompat_image makes bind throw
   * ClassCastException at the assignment rather than report a missing view.
   */
  @NonNull
  public final CircleImageView appCompatImage;

  @NonNull
  public final AppCompatTextView settingName;

  @NonNull
  public final AppCompatTextView settingValue;

  @NonNull
  public final AppCompatTextView settingVerify;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Private, so instances come only from bind once all four lookups have succeeded.
   */
  private SettingsListviewEdittextBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView appCompatImage, @NonNull AppCompatTextView settingName,
      @NonNull AppCompatTextView settingValue, @NonNull AppCompatTextView settingVerify,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.appCompatImage = appCompatImage;
    this.settingName = settingName;
    this.settingValue = settingValue;
    this.settingVerify = settingVerify;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsListviewEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsListviewEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root that bind expects;
    // attaching is done by addView only when requested.
    View root = inflater.inflate(R.layout.settings_listview_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsListviewEdittextBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appCompat_image;
      CircleImageView appCompatImage = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImage == null) {
        break missingId;
      }

      id = R.id.setting_name;
      AppCompatTextView settingName = ViewBindings.findChildViewById(rootView, id);
      if (settingName == null) {
        break missingId;
      }

      id = R.id.setting_value;
      AppCompatTextView settingValue = ViewBindings.findChildViewById(rootView, id);
      if (settingValue == null) {
        break missingId;
      }

      id = R.id.setting_verify;
      AppCompatTextView settingVerify = ViewBindings.findChildViewById(rootView, id);
      if (settingVerify == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so topLayout can never trigger the missing-view
      // path and is the same object as getRoot().
      ConstraintLayout topLayout = (ConstraintLayout) rootView;

      return new SettingsListviewEdittextBinding((ConstraintLayout) rootView, appCompatImage,
          settingName, settingValue, settingVerify, topLayout);
    }
    // If setting_value and setting_verify are both absent, the block was left while id held
    // R.id.setting_value, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
