/*
 * Binds the delay parameter layout, which has no variables or expressions. The constructor locates
 * the root and six views and passes the six views to the parent class, and the binding pass has
 * nothing to apply. The only state is the invalidate-all bit: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package me.dorvira.dorvira.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public class EffectParamDelayBindingImpl extends EffectParamDelayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 come from view ids. Slot 0, the root, is not in this table.
        sViewsWithIds.put(R.id.txt_title_delay_time, 1);
        sViewsWithIds.put(R.id.txt_delay_time_value, 2);
        sViewsWithIds.put(R.id.seek_bar_delay_time, 3);
        sViewsWithIds.put(R.id.txt_title_delay_amount, 4);
        sViewsWithIds.put(R.id.txt_delay_amount_value, 5);
        sViewsWithIds.put(R.id.seek_bar_delay_amount, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EffectParamDelayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: the root at 0 plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EffectParamDelayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then the views in the parent constructor's parameter order;
        // for example, slot 6 goes first because it is seekBarDelayAmount.
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with bit 0x1 and requests one pass.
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
        // Accepts any id and stores nothing, because the layout declares no variables. The result
        // is always true.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag. No view depends on a variable, so there is nothing to recompute.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
