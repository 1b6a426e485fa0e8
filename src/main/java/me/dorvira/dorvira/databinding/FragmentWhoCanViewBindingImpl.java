/*
 * Concrete binding for fragment_who_can_view: it finds the views once, installs a single click
 * listener on the close icon, and forwards each click to whatever handler is current at that
 * moment. Its state is mDirtyFlags, guarded by synchronizing on this binding. invalidateAll and
 * setHandler set bits and request a rebind, and executeBindings takes and clears them. The click
 * path reads mHandler when the click happens, so changing the handler does not require
 * re-attaching anything to the icon.
 */
package me.dorvira.dorvira.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public class FragmentWhoCanViewBindingImpl extends FragmentWhoCanViewBinding implements me.dorvira.dorvira.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings puts the root at index 0 and the close icon, found by its binding tag, at
        // index 1. These id-only views therefore take slots 2 and 3, which is why the array size
        // passed below is 4.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_header, 2);
        sViewsWithIds.put(R.id.rv_privacy, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Created once in the constructor with this binding as its listener and source id 1;
     * executeBindings installs it on ivCross.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback45;

    public FragmentWhoCanViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWhoCanViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Resets the view's tag to null, now that the view is held in a field.
        this.ivCross.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view, so a later bind call on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback45 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback45 is assigned, so the first executeBindings pass has the listener
        // ready to install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the bit executeBindings checks before attaching the click listener.
                // The assignment replaces the flags rather than ORing them in, so any pending
                // handler bit is dropped.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Uses the same id that setHandler reports through notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false.
        if (13 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Sets the handler bit 0x1. executeBindings never acts on this bit, because clicks
            // read mHandler directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so a change made while the views are
        // updated starts a fresh rebind. Example: after construction the flags are 0x2, so ivCross
        // gets mCallback45. A later setHandler leaves only 0x1, so nothing is re-attached.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handler = mHandler;

        if ((dirtyFlags & 0x2L) != 0) {
            this.ivCross.setOnClickListener(mCallback45);
        }
    }

    /**
     * Receives clicks on ivCross. sourceId is not consulted, and when the handler is null the
     * click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        android.view.View.OnClickListener handler = mHandler;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
