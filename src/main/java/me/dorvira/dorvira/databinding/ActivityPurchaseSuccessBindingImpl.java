/*
 * Gives typed access to the views of a purchase-success screen but binds no data. The static table
 * gives each view id a slot, the public constructor has mapBindings fill an 11-slot array from the
 * inflated tree, and the private constructor hands those slots to the parent class. A long dirty
 * flag tracks pending rebinds: invalidateAll sets it and executeBindings clears it. With no
 * variables or observed fields, nothing else changes it.
 */
package me.dorvira.dorvira.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ActivityPurchaseSuccessBindingImpl extends ActivityPurchaseSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the array mapBindings fills. Slot 0 is kept for the
        // root ScrollView, which has no entry, so the ids use 1 to 10 and the array needs 11
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(me.dorvira.dorvira.R.id.img_mic_gold, 1);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.img_gold, 2);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.txt_congrats, 3);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.txt_congrats_title, 4);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.txt_dsc, 5);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.txt_ability_10_tracks, 6);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.txt_addition_studio, 7);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.txt_challanges_access, 8);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.txt_additional_promo, 9);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.btn_continue, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityPurchaseSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPurchaseSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to the parent constructor in its parameter order, not slot order: the
        // Button from slot 10 comes first, then the images from slots 2 and 1. The 0 is the count
        // of observed fields, which is none here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the root's tag and then calling setRootTag links the root view back to this
        // binding.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so running the bindings only clears the flag, which
            // is what turns hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
