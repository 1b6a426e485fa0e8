/*
 * Binds the screwed effect layout, a seek bar with two text views, to its superclass's fields.
 * Three ids map to slots 1 to 3 of a 4-slot array filled by mapBindings, and the private
 * constructor passes them on, keeping slot 0 as the root LinearLayout. The layout has no
 * variables, so the dirty flags only record that a rebind is pending, and executeBindings clears
 * them.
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

public class EffectParamScrewedBindingImpl extends EffectParamScrewedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title_screwed_amount, 1);
        sViewsWithIds.put(R.id.txt_screwed_amount_value, 2);
        sViewsWithIds.put(R.id.seek_bar_screwed_amount, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public EffectParamScrewedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the three ids in the table plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EffectParamScrewedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in reverse table order, seek bar at 3, value at 2 and title at 1, to match the
        // superclass's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and nothing is registered, so this never reports a change
        // that needs a rebind.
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
