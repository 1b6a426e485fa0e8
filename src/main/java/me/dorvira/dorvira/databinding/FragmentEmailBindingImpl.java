/*
 * Binds the email-entry layout and sends clicks on its back image and next text to a single
 * handler set through the handler variable. The constructor wraps each of those two views in an
 * OnClickListener tagged with source id 1 or 2. executeBindings attaches them when flag 0x2 is
 * set, which invalidateAll does. A click lands in _internalCallbackOnClick, which reads mHandler
 * at that moment, so a new handler takes effect without reattaching listeners.
 */
package me.dorvira.dorvira.databinding;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentEmailBindingImpl extends FragmentEmailBinding implements me.dorvira.dorvira.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with no binding work are listed; slots 1 and 2 go to imgBack and txtNext,
        // which receive click listeners instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_rc, 3);
        sViewsWithIds.put(R.id.txt_hit_song, 4);
        sViewsWithIds.put(R.id.txt_enter_email, 5);
        sViewsWithIds.put(R.id.txt_input_email, 6);
        sViewsWithIds.put(R.id.edt_email, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    /**
     * Each listener holds a source id that picks the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    // Inverse Binding Event Handlers

    public FragmentEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, the two clickable views and the six table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtNext.setTag(null);
        setRootTag(root);
        // listeners
        mCallback95 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 must match the cases in _internalCallbackOnClick; a mismatch makes the click
        // do nothing.
        mCallback96 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 is enough: listeners are attached under that bit, and the
                // handler needs no bit of its own because clicks read it live.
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
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.handler == variableId) {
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
            // executeBindings never tests 0x1, so this bit only keeps hasPendingBindings true
            // until the next pass; it changes no listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on the first pass (0x2, or the all-ones start value); a pass caused only by
        // setHandler skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.imgBack.setOnClickListener(mCallback95);
            this.txtNext.setOnClickListener(mCallback96);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the back image and 2 the next text; any other id matches no case and does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                android.view.View.OnClickListener handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // A null handler turns the click into a no-op; both views share one handler, which
                // gets the clicked View and can tell them apart by it.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                android.view.View.OnClickListener handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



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
    //end
}
