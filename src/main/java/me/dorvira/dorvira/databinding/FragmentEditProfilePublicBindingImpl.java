/*
 * Builds the public profile form binding from an inflated view tree and tracks pending rebinds in
 * one long. mapBindings fills a 12-slot array: slot 0 is the root ConstraintLayout, and slots 1 to
 * 11 follow the id table. The private constructor passes each slot to the matching parent
 * parameter. mDirtyFlags starts all ones, is set to 1 by invalidateAll, is cleared by
 * executeBindings, and is tested by hasPendingBindings, always under the object's lock.
 */
package me.dorvira.dorvira.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.dorvira.dorvira.R;

public class FragmentEditProfilePublicBindingImpl extends FragmentEditProfilePublicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Example: R.id.edt_bio maps to 9, and bindings[9] becomes edtBio in the private
        // constructor. Both places must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_displayname, 1);
        sViewsWithIds.put(R.id.txt_input_display_name, 2);
        sViewsWithIds.put(R.id.edt_displayname, 3);
        sViewsWithIds.put(R.id.txt_username, 4);
        sViewsWithIds.put(R.id.txt_input_user_name, 5);
        sViewsWithIds.put(R.id.edt_username, 6);
        sViewsWithIds.put(R.id.txt_bio, 7);
        sViewsWithIds.put(R.id.txt_input_bio, 8);
        sViewsWithIds.put(R.id.edt_bio, 9);
        sViewsWithIds.put(R.id.txt_save, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEditProfilePublicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the 11 mapped ids, so the highest index, 11, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfilePublicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (me.dorvira.dorvira.views.main.TextInputAutoFillView) bindings[9]
            , (me.dorvira.dorvira.views.main.TextInputAutoFillView) bindings[3]
            , (me.dorvira.dorvira.views.main.TextInputAutoFillView) bindings[6]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // The root sits in slot 0 and is not listed in sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later lookups of that view return it.
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so a rebind is pending until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through ViewDataBinding after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the all-ones start, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to apply, so the flags are just reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
