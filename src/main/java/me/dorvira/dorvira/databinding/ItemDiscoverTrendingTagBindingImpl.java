/*
 * Implements the trending-tag item binding with a dirty-flag scheme: each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind, and executeBindings later applies only the
 * parts whose bits are set. Bit 0x1 marks the click handler, 0x2 the data modal and 0x4 a full
 * invalidation, which the constructor triggers so that the first pass binds everything. Binding
 * pushes the toprap flag into the badge visibility and the plays count into tvPlays, and installs
 * one click listener on the root. The click handler itself is read only when a click arrives.
 */
package me.dorvira.dorvira.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.utility.BindingMethodUtilsKt;

public class ItemDiscoverTrendingTagBindingImpl extends ItemDiscoverTrendingTagBinding implements me.dorvira.dorvira.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two views listed here are located by resource id; mapBindings fills slots 0 to
        // 2 from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_trending_tags, 3);
        sViewsWithIds.put(R.id.iv_trending_tags, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final android.widget.ImageView boundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public ItemDiscoverTrendingTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots, matching the indices cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDiscoverTrendingTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to locate slots 0 to 2 are cleared once the views are captured.
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.ImageView) bindings[1];
        this.boundView1.setTag(null);
        this.tvPlays.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending bits. 0x4 alone is enough, because
                // both masks in executeBindings, 0x6 and 0x4, include it.
                mDirtyFlags = 0x4L;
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
        // Id 5 routes to the click handler and id 9 to the data modal. Any other id changes
        // nothing and returns false.
        if (5 == variableId) {
            setClickHandler((me.dorvira.dorvira.ui.base.ClickHandler) variable);
        }
        else if (9 == variableId) {
            setDataModal((me.dorvira.dorvira.rest.discover.DiscoverChild) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable me.dorvira.dorvira.ui.base.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x1, because the handler is read at click
            // time. The rebind request still schedules a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setDataModal(@Nullable me.dorvira.dorvira.rest.discover.DiscoverChild DataModal) {
        this.mDataModal = DataModal;
        synchronized(this) {
            // Bit 0x2 is covered by the 0x6 mask, so a new data modal refreshes the badge and the
            // plays text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter called during this pass
            // sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.dorvira.dorvira.ui.base.ClickHandler clickHandler = mClickHandler;
        me.dorvira.dorvira.rest.discover.DiscoverChild dataModal = mDataModal;
        java.lang.Long dataModalPlays = null;
        java.lang.Boolean dataModalToprap = null;
        int dataModalToprapVisibility = 0;

        // Example: after setDataModal alone the flags are 0x2. 0x2 & 0x6 is non-zero, so this
        // block runs, while 0x2 & 0x4 is zero and the root keeps its existing listener.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null data modal, plays and toprap stay null. safeUnbox turns the null flag
            // into false, so the badge becomes GONE and setPlays receives null.
            if (dataModal != null) {
                dataModalPlays = dataModal.getPlays();
                dataModalToprap = dataModal.getToprap();
            }
            // the top-rap badge is only shown for top raps
            dataModalToprapVisibility = ViewDataBinding.safeUnbox(dataModalToprap) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.boundView1.setVisibility(dataModalToprapVisibility);
            BindingMethodUtilsKt.setPlays(this.tvPlays, dataModalPlays);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This runs only on full invalidation: the listener object never changes, so
            // installing it once is enough.
            this.boundView0.setOnClickListener(mCallback2);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        me.dorvira.dorvira.ui.base.ClickHandler clickHandler = mClickHandler;
        me.dorvira.dorvira.rest.discover.DiscoverChild dataModal = mDataModal;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // Both fields are read at click time, so the handler receives the data modal current at
        // the moment of the click, which may be null. A null handler makes the click do nothing.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.onClick(callbackArg_0, dataModal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
