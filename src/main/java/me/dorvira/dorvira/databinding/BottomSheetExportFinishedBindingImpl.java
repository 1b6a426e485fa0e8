/*
 * Binds the export-finished sheet, which declares no variables, so its binding cycle only tracks
 * one invalidation flag. The public constructor has mapBindings fill a five-slot array and hands
 * the entries to the parent constructor. invalidateAll sets the flag and requests a rebind, and
 * executeBindings only clears it, after which hasPendingBindings reports false.
 */
package me.dorvira.dorvira.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.dorvira.dorvira.R;

public class BottomSheetExportFinishedBindingImpl extends BottomSheetExportFinishedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed; the
        // constructor casts it to the CardView stored as exportDetail.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.artwork_bg, 1);
        sViewsWithIds.put(R.id.rap_title, 2);
        sViewsWithIds.put(R.id.artist_image, 3);
        sViewsWithIds.put(R.id.artist, 4);
    }

    public BottomSheetExportFinishedBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 5 covers slots 0 to 4, the highest index used in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomSheetExportFinishedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the card's tag once mapping has read it. setRootTag then records this binding on
        // the root so a later bind on the same view can find it.
        this.exportDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag and means "everything changed". A nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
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
        // No variables exist, so nothing is stored, yet any id is reported as accepted.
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
            // With nothing to push into the views, a binding pass just resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
