/*
 * Connects the flanger parameter layout to typed view references and keeps its rebind state. The
 * static table assigns fifteen view ids to slots 1 to 15. mapBindings fills a 16-slot array from
 * the inflated root, and the private constructor casts those slots and hands them to the
 * superclass, keeping slot 0 as the root LinearLayout. mDirtyFlags records whether a rebind is
 * pending: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each
 * under the instance lock.
 */
package me.dorvira.dorvira.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public class EffectParamFlangerBindingImpl extends EffectParamFlangerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, and slot 0 is left for the root, so
        // R.id.seek_bar_flanger_delay at 3 ends up as bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title_flanger_delay, 1);
        sViewsWithIds.put(R.id.txt_flanger_delay_value, 2);
        sViewsWithIds.put(R.id.seek_bar_flanger_delay, 3);
        sViewsWithIds.put(R.id.txt_title_flanger_feedback, 4);
        sViewsWithIds.put(R.id.txt_flanger_feedback_value, 5);
        sViewsWithIds.put(R.id.seek_bar_flanger_feedback, 6);
        sViewsWithIds.put(R.id.txt_title_flanger_modulation_rate, 7);
        sViewsWithIds.put(R.id.txt_flanger_modulation_rate_value, 8);
        sViewsWithIds.put(R.id.seek_bar_flanger_modulation_rate, 9);
        sViewsWithIds.put(R.id.txt_title_flanger_modulation_depth, 10);
        sViewsWithIds.put(R.id.txt_flanger_modulation_depth_value, 11);
        sViewsWithIds.put(R.id.seek_bar_flanger_modulation_depth, 12);
        sViewsWithIds.put(R.id.txt_title_flanger_mix, 13);
        sViewsWithIds.put(R.id.txt_flanger_mix_value, 14);
        sViewsWithIds.put(R.id.seek_bar_flanger_mix, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public EffectParamFlangerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 is the fifteen ids in the table plus the root in slot 0, so it has to grow
        // whenever the table does.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private EffectParamFlangerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order, not in table order.
        // The 0 is the local field count, which matches onFieldChange watching nothing.
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Runs after the root's own tag is cleared and attaches this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so every id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
