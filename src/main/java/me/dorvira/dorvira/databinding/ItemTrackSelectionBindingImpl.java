/*
 * Implements the track selection item binding. The constructor maps five id'd views and the root
 * into a 6-slot array through mapBindings. The root ConstraintLayout has no public field, so it is
 * kept privately as mboundView0. With no variables, the only state is mDirtyFlags, guarded by
 * synchronized(this): invalidateAll sets it to 1 and executeBindings sets it back to 0.
 */
package me.dorvira.dorvira.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public class ItemTrackSelectionBindingImpl extends ItemTrackSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are the child views; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.img_card, 2);
        sViewsWithIds.put(R.id.img_rap, 3);
        sViewsWithIds.put(R.id.txt_rap_name, 4);
        sViewsWithIds.put(R.id.txt_user_name, 5);
    }
    /**
     * The layout root, held here because the parent class exposes no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTrackSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is five id slots plus the root slot, and it must grow with any new put above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTrackSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts follows the parent constructor's parameters, which must match
        // the slot numbers: bindings[1] is the checkbox, through bindings[5] for txtUserName.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for the whole binding; any non-zero value is reported as
                // pending.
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
        // Accepts any variableId, returns true and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire bind, since there are no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
