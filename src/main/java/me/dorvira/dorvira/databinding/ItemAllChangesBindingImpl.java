/*
 * Binds the views of a list row layout that has no data variables. The static table places nine
 * view ids at slots 1 to 9, and the constructor hands those views, plus the root at slot 0, to the
 * base class. After that, rebinding only clears the dirty flag, and no view is ever written.
 * setVariable reports success for any id while storing nothing.
 */
package me.dorvira.dorvira.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.RoundedImageView;

public class ItemAllChangesBindingImpl extends ItemAllChangesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is taken by the root ConstraintLayout, so nine ids plus the root make the array
        // size of 10 passed to mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_cover, 1);
        sViewsWithIds.put(R.id.img_challenge, 2);
        sViewsWithIds.put(R.id.lnr_data, 3);
        sViewsWithIds.put(R.id.img_status, 4);
        sViewsWithIds.put(R.id.challenge_status, 5);
        sViewsWithIds.put(R.id.tv_contest_date, 6);
        sViewsWithIds.put(R.id.tv_contest_title, 7);
        sViewsWithIds.put(R.id.tv_contest_detail, 8);
        sViewsWithIds.put(R.id.tv_learn_more, 9);
    }

    public ItemAllChangesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and fills a 10-slot array using the id table, and
        // the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemAllChangesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[1]
                , (RoundedImageView) bindings[2]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
        );
        // The root's tag is cleared once the views have been mapped, because this binding places
        // nothing in it.
        this.rlToplayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding has. Setting it marks a full rebind as pending
            // until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use, so a
            // flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId, even though nothing is stored, so a caller cannot
        // tell that an id was ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, binding consists only of resetting the flags, after
        // which hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
