/*
 * Wraps one inflated settings row, a RelativeLayout root holding a chevron image, a name label and
 * a switch. Both inflate overloads lead into bind, which looks up each child by id and builds the
 * object only when all three are present, so callers never get a half-filled binding. The private
 * constructor sets the fields once, and the class keeps no other state.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.RecyclingImageView;

@SuppressWarnings("ALL")
public final class SettingsListviewSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclingImageView settingChevron;

  @NonNull
  public final TextView settingName;

  @NonNull
  public final Switch settingSwitch;

  private SettingsListviewSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclingImageView settingChevron, @NonNull TextView settingName,
      @NonNull Switch settingSwitch) {
    this.rootView = rootView;
    this.settingChevron = settingChevron;
    this.settingName = settingName;
    this.settingSwitch = settingSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsListviewSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsListviewSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it without
    // attaching. Attaching happens below, so bind always receives the row's own root and not the
    // parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.settings_listview_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsListviewSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.setting_chevron;
      RecyclingImageView settingChevron = ViewBindings.findChildViewById(rootView, id);
      if (settingChevron == null) {
        break missingId;
      }

      id = R.id.setting_name;
      TextView settingName = ViewBindings.findChildViewById(rootView, id);
      if (settingName == null) {
        break missingId;
      }

      id = R.id.setting_switch;
      Switch settingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingSwitch == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new SettingsListviewSwitchBinding((RelativeLayout) rootView, settingChevron,
          settingName, settingSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
