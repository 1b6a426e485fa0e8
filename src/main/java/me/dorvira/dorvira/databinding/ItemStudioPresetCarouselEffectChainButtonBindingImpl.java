/*
 * Implements the preset carousel item binding. The constructor collects the layout's views into a
 * 15-slot array through mapBindings and passes them to the parent in its parameter order. The
 * layout declares no variables, so the only mutable state is mDirtyFlags, which is always read and
 * written under synchronized(this). invalidateAll sets the flag, and executeBindings clears it
 * again.
 */
package me.dorvira.dorvira.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public class ItemStudioPresetCarouselEffectChainButtonBindingImpl extends ItemStudioPresetCarouselEffectChainButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // null means the layout has no included sub-layouts to map.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 has no entry because it
        // holds the root, which becomes constraintRoot below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_main, 1);
        sViewsWithIds.put(R.id.lnr_presets_image, 2);
        sViewsWithIds.put(R.id.card_presets, 3);
        sViewsWithIds.put(R.id.inner_frame, 4);
        sViewsWithIds.put(R.id.card_preset_image, 5);
        sViewsWithIds.put(R.id.img_preset_art, 6);
        sViewsWithIds.put(R.id.card_presets_setting, 7);
        sViewsWithIds.put(R.id.card_preset_setting, 8);
        sViewsWithIds.put(R.id.img_preset_like, 9);
        sViewsWithIds.put(R.id.img_preset_setting, 10);
        sViewsWithIds.put(R.id.overlay, 11);
        sViewsWithIds.put(R.id.img_lock, 12);
        sViewsWithIds.put(R.id.preset_name, 13);
        sViewsWithIds.put(R.id.artist_name, 14);
    }

    public ItemStudioPresetCarouselEffectChainButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the 14 id slots plus the root slot. Adding a view needs both a new put and a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemStudioPresetCarouselEffectChainButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match its put slot. For example, R.id.artist_name was put at 14, so
        // bindings[14] becomes artistName. A mismatch casts the wrong view and fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        this.constraintRoot.setTag(null);
        // Records this binding on the root view after the root's own tag has been cleared.
        setRootTag(root);
        // Marks everything dirty and asks for a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole binding, since there are no variables; any non-zero
                // value counts as pending.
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
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is the whole bind. After it,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
