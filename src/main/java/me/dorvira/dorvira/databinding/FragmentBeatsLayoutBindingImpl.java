/*
 * Concrete binding for fragment_beats_layout. It maps the tree's views into a ten-slot array,
 * passes them to the parent constructor, and runs a dirty-flag cycle with no expressions to
 * evaluate. mapBindings fills slot 0 with the root and slots 1 to 9 from the ID table.
 * invalidateAll marks the binding dirty and requests a rebind, while executeBindings only clears
 * the flag, so hasPendingBindings becomes false after the first pass.
 */
package me.dorvira.dorvira.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import me.dorvira.dorvira.R;

public class FragmentBeatsLayoutBindingImpl extends FragmentBeatsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to array slots. For example, btn_submit_beats goes to slot 8, which the
        // constructor casts to Button. Slot 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feed_swipe_layout, 1);
        sViewsWithIds.put(R.id.feed_listview, 2);
        sViewsWithIds.put(R.id.empty, 3);
        sViewsWithIds.put(R.id.tv_empty, 4);
        sViewsWithIds.put(R.id.lnr_empty, 5);
        sViewsWithIds.put(R.id.tv_empty_detail, 6);
        sViewsWithIds.put(R.id.tv_click, 7);
        sViewsWithIds.put(R.id.btn_submit_beats, 8);
        sViewsWithIds.put(R.id.pb_loadingbeats, 9);
    }

    public FragmentBeatsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root plus the nine IDs in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBeatsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (ProgressBar) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        // Clears the root's plain tag once mapBindings has used the tree; setRootTag then links
        // this binding to root.
        this.feedFrameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are written here and in executeBindings and read in hasPendingBindings, always
        // under this object's lock, so the updates do not interleave.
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
        // The layout declares no variables, so every id is reported as set and the value is
        // dropped.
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
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set. The initializer runs after the super constructor returns, and the
     * constructor's invalidateAll then replaces it with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
