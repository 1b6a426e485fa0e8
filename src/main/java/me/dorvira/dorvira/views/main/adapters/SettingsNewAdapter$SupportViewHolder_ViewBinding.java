/*
 * Wires a support header holder's fields to the views in its row. The constructor looks up each id
 * under the given root and assigns the matching field, and unbind later nulls those fields. A
 * lookup fails when the view is absent or of another type, and unbind can run only once.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class SettingsNewAdapter$SupportViewHolder_ViewBinding implements Unbinder {
    private SettingsNewAdapter.SupportViewHolder target;

    public SettingsNewAdapter$SupportViewHolder_ViewBinding(SettingsNewAdapter.SupportViewHolder target, View source) {
        this.target = target;

        target.headerText = Utils.findRequiredViewAsType(source, R.id.setting_name, "field 'headerText'", AppCompatTextView.class);
        target.top_layout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'top_layout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        SettingsNewAdapter.SupportViewHolder target = this.target;
        // A second unbind finds the target already cleared and throws rather than passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerText = null;
        target.top_layout = null;
    }
}
