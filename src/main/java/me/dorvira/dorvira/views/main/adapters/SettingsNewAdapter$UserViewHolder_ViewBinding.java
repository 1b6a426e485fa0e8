/*
 * Wires the five view fields of the settings row holder to views found by id under the row root,
 * and unbind releases them again. Each lookup needs the view to exist with the given type, so a
 * layout lacking one of these ids fails when the holder is created. Unbind clears the stored
 * target first, so any later call throws.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;

public class SettingsNewAdapter$UserViewHolder_ViewBinding implements Unbinder {
    private SettingsNewAdapter.UserViewHolder target;

    public SettingsNewAdapter$UserViewHolder_ViewBinding(SettingsNewAdapter.UserViewHolder target, View source) {
        this.target = target;

        target.settingName = Utils.findRequiredViewAsType(source, R.id.setting_name, "field 'settingName'", AppCompatTextView.class);
        target.settingValue = Utils.findRequiredViewAsType(source, R.id.setting_value, "field 'settingValue'", AppCompatTextView.class);
        target.setting_verify = Utils.findRequiredViewAsType(source, R.id.setting_verify, "field 'setting_verify'", AppCompatTextView.class);
        // This field is looked up as the circular image class, so the layout view with this id
        // must be of that type.
        target.appCompat_image = Utils.findRequiredViewAsType(source, R.id.appCompat_image, "field 'appCompat_image'", CircleImageView.class);
        target.top_layout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'top_layout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        SettingsNewAdapter.UserViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.settingName = null;
        target.settingValue = null;
        target.setting_verify = null;
        target.appCompat_image = null;
        target.top_layout = null;
    }
}
