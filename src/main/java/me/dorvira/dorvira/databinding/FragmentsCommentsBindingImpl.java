/*
 * Concrete binding for fragments_comments that only resolves views: there is nothing to bind, so
 * its rebind cycle just clears a flag. The constructor maps the hierarchy once into an array,
 * hands the entries to the parent constructor and marks the binding dirty. invalidateAll sets the
 * single flag and requests a rebind. executeBindings clears that flag, after which
 * hasPendingBindings reports false.
 */
package me.dorvira.dorvira.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public class FragmentsCommentsBindingImpl extends FragmentsCommentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 10 in the array that mapBindings fills. Slot 0 is
        // the root, so the size passed below is 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_top_bar, 1);
        sViewsWithIds.put(R.id.commentview_close, 2);
        sViewsWithIds.put(R.id.main_title, 3);
        sViewsWithIds.put(R.id.rl_maincontent, 4);
        sViewsWithIds.put(R.id.commentview_listview, 5);
        sViewsWithIds.put(R.id.btn_submit, 6);
        sViewsWithIds.put(R.id.commentview_edittext, 7);
        sViewsWithIds.put(R.id.commentsEmptyView, 8);
        sViewsWithIds.put(R.id.commentsTextView, 9);
        sViewsWithIds.put(R.id.progress_bar, 10);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public FragmentsCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentsCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot assigned above; for example, btn_submit was given 6, so
        // bindings[6] becomes btnSubmit.
        super(bindingComponent, root, 0
            , (me.dorvira.dorvira.custom.views.RecyclingImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.MultiAutoCompleteTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Resets the root layout's tag now that the view is held in a field; setRootTag then
        // records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. With no variables, invalidation is the only thing that
                // makes bindings pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a binding is pending from construction until the
            // first executeBindings.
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
        // Only clears the flag, since no view in this layout receives a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
