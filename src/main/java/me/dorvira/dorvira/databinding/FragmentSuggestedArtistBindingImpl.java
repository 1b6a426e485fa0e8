/*
 * Binds the suggested-artist layout. The view lookup fills a seven-slot array: the root and the
 * two clickable text views come from binding tags at slots 0 to 2, and the rest sit at fixed slots
 * 3 to 6. Two click callbacks, ids 1 and 2, are attached to txtSkip and txtFollowAll on the first
 * executeBindings, and both forward to the handler current at click time. setHandler records the
 * handler and sets a dirty bit but needs no view work, because the callbacks read the field when
 * clicked.
 */
package me.dorvira.dorvira.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.generated.callback.OnClickListener;

public class FragmentSuggestedArtistBindingImpl extends FragmentSuggestedArtistBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_artist, 3);
        sViewsWithIds.put(R.id.txt_suggest, 4);
        sViewsWithIds.put(R.id.recycler_artist, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public FragmentSuggestedArtistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven covers the slot indices 0 to 6 used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSuggestedArtistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is txtSkip and slot 2 is txtFollowAll; the casts must match the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtFollowAll.setTag(null);
        this.txtSkip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 2);
        // In executeBindings, callback id 2 (mCallback47) goes to txtFollowAll and id 1
        // (mCallback46) goes to txtSkip.
        mCallback46 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags become exactly 0x2, the only bit that triggers listener attachment.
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
        // Accepts only variable id 13, the handler; any other id returns false. A non-listener
        // value fails the cast.
        if (13 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        // The handler is stored before the dirty bit is set, so clicks reach the new handler even
        // before the rebind runs.
        this.mHandler = Handler;
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handler = mHandler;
        // Example: flags of 0x2 after construction attach both listeners once, while flags of 0x1
        // after setHandler skip this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.txtFollowAll.setOnClickListener(mCallback47);
            this.txtSkip.setOnClickListener(mCallback46);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases forward the click to mHandler only when it is non-null. The handler receives
        // the clicked view, which is how it tells Skip from Follow All.
        switch(sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                android.view.View.OnClickListener handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                android.view.View.OnClickListener handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
