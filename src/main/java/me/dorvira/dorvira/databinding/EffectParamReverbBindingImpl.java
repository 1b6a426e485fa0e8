/*
 * Binds the reverb parameter layout to its superclass's view fields and tracks whether a rebind is
 * pending. Twelve view ids map to slots 1 to 12 of a 13-slot array that mapBindings fills from the
 * root. The private constructor casts those slots and passes them on, keeping slot 0 as the root
 * LinearLayout. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * instance lock, and since the layout has no variables, executeBindings only clears it.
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

public class EffectParamReverbBindingImpl extends EffectParamReverbBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Table order is title, value, then seek bar for each control in turn, running from decay
        // time at 1 to 3 through mix at 10 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title_decay_time, 1);
        sViewsWithIds.put(R.id.txt_decay_time_value, 2);
        sViewsWithIds.put(R.id.seek_bar_decay_time, 3);
        sViewsWithIds.put(R.id.txt_title_diffusion, 4);
        sViewsWithIds.put(R.id.txt_diffusion_value, 5);
        sViewsWithIds.put(R.id.seek_bar_diffusion, 6);
        sViewsWithIds.put(R.id.txt_title_tone, 7);
        sViewsWithIds.put(R.id.txt_tone_value, 8);
        sViewsWithIds.put(R.id.seek_bar_tone, 9);
        sViewsWithIds.put(R.id.txt_title_mix, 10);
        sViewsWithIds.put(R.id.txt_mix_value, 11);
        sViewsWithIds.put(R.id.seek_bar_mix, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public EffectParamReverbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EffectParamReverbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes mix before tone, so seekBarMix receives bindings[12] and
        // seekBarTone receives bindings[9], even though tone comes first in the table.
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and asks for a rebind, so the first pending check after
        // construction returns true.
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
            // Any set bit counts as pending. The field starts as all ones, so it reads as pending
            // even before invalidateAll narrows it to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
