/*
 * Concrete binding for the preset carousel layout. The constructor has mapBindings fill a 6-slot
 * array by view ID, passes five slots to the superclass fields and keeps the root ConstraintLayout
 * privately. setVariable routes binding ID 34 to setViewModel, which only stores the model. The
 * dirty-flag word is set by invalidateAll and cleared by executeBindings, which evaluates no
 * expressions.
 */
package me.dorvira.dorvira.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentStudioPresetCarouselBindingImpl extends FragmentStudioPresetCarouselBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view ID to its slot in the bindings array, and slot 0 is the root
        // ConstraintLayout, which needs no entry here.
        sViewsWithIds.put(me.dorvira.dorvira.R.id.img_none, 1);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.view_divider, 2);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.preset_carousel_collection_recycler, 3);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.txt_after_apply, 4);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.preset_carousel_effect_chain_recycler, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits set, so the binding counts as pending until the constructor's invalidateAll sets
     * the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the binding id of the viewModel variable
        if (34 == variableId) {
            setViewModel((me.dorvira.dorvira.studio.StudioPresetCarouselViewModel) variable);
        } else {
            // Any other ID yields false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }
    public void setViewModel(@Nullable me.dorvira.dorvira.studio.StudioPresetCarouselViewModel ViewModel) {
        // Stores the model without setting a dirty bit or calling requestRebind, so setting it
        // triggers no rebind.
        this.mViewModel = ViewModel;
    }
    /**
     * Construct a new ViewDataBinding instance from the given the bindingComponent and root
     *
     * @param bindingComponent A dependent component to use with the binding
     * @param root The root view of the layout to bind from.
     */
    public FragmentStudioPresetCarouselBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is root slot 0 plus the five IDs mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentStudioPresetCarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Slot 0 is the root view, kept here since the superclass has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings ignores which bit is set, so any non-zero value here simply
                // makes hasPendingBindings true until the next run.
                mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running bindings only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
