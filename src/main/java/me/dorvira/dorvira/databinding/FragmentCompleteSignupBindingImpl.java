/*
 * Binds the complete-signup screen, wiring eight clickable views to one shared click handler. The
 * constructor maps thirteen views, creates eight click listeners that each hold this binding and a
 * source id from 1 to 8, and calls invalidateAll; the first executeBindings then attaches those
 * listeners to the views. A click arrives in _internalCallbackOnClick with its source id, which
 * reads the current mHandler and forwards the clicked view. Because the handler is read when the
 * click fires, replacing it with setHandler needs no rewiring of listeners.
 */
package me.dorvira.dorvira.databinding;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentCompleteSignupBindingImpl extends FragmentCompleteSignupBinding implements me.dorvira.dorvira.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id take slots 8 to 12; slots 0 to 7 hold the root and the seven
        // other clickable views, whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_input_artist, 8);
        sViewsWithIds.put(R.id.edt_display_name, 9);
        sViewsWithIds.put(R.id.txt_input_user_name, 10);
        sViewsWithIds.put(R.id.edt_username, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
    }
    // views
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    /**
     * Each callback field holds the listener for one clickable view; the source id it is built
     * with selects its case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    // Inverse Binding Event Handlers

    public FragmentCompleteSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 is clMain (the root), 1 to 7 are the other clickable views, and 8 to
        // 12 are the id-listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCompleteSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as follows: 7 btnLogin, 0 clMain, 9 and 11 the two edit texts, 1
        // imgBack, 2 imgInfo, 12 progressBar, 3 txtGenerateName, 8 and 10 the two input layouts, 4
        // txtNext, 6 txtPrivacyPolicy, 5 txtTermsConditions.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Tags on the mapped clickable views are cleared once the views are resolved, leaving the
        // tag free for other use.
        this.btnLogin.setTag(null);
        this.clMain.setTag(null);
        this.imgBack.setTag(null);
        this.imgInfo.setTag(null);
        this.txtGenerateName.setTag(null);
        this.txtNext.setTag(null);
        this.txtPrivacyPolicy.setTag(null);
        this.txtTermsConditions.setTag(null);
        setRootTag(root);
        // listeners
        mCallback120 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 1);
        // Source ids follow the field suffixes: mCallback120 gets 1, mCallback121 gets 2, and so
        // on up to mCallback127 with 8.
        mCallback121 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 2);
        mCallback122 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 3);
        mCallback123 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 4);
        mCallback124 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 5);
        mCallback125 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 6);
        mCallback126 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 7);
        mCallback127 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 8);
        // The listeners must exist before this call, because the rebind it requests attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this 0x2 bit makes executeBindings attach the click listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // first rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the handler variable id is accepted; any other id returns false and leaves the
        // binding untouched.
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
            // This sets only 0x1, which executeBindings does not test, so the rebind that follows
            // changes no views; clicks still reach the new handler because each callback reads
            // mHandler when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        // Observers of BR.handler are notified after mHandler already holds the new listener.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered (local field count 0), no field change ever marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock means a bit set by a concurrent setter
            // lands in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, so all eight listeners are attached; after a
        // setHandler alone they are 0x1, and 0x1 & 0x2 = 0, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.btnLogin.setOnClickListener(mCallback127);
            // Each view gets the callback whose source id is its binding slot plus one; for
            // example clMain in slot 0 gets id 1, and btnLogin in slot 7 gets id 8.
            this.clMain.setOnClickListener(mCallback120);
            this.imgBack.setOnClickListener(mCallback121);
            this.imgInfo.setOnClickListener(mCallback122);
            this.txtGenerateName.setOnClickListener(mCallback123);
            this.txtNext.setOnClickListener(mCallback124);
            this.txtPrivacyPolicy.setOnClickListener(mCallback126);
            this.txtTermsConditions.setOnClickListener(mCallback125);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All eight cases do the same thing; the source id only shows which listener fired, the
        // handler sees the clicked View, and an id outside 1 to 8 does nothing.
        switch(sourceId) {
            // Source id 1: clMain.
            case 1: {
                // localize variables for thread safety
                // handler
                android.view.View.OnClickListener handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // Because mHandler was copied into a local, a concurrent setHandler(null) between
                // this check and the call cannot cause a null dereference.
                handlerJavaLangObjectNull = (handler) != (null);
                // With no handler set the click is dropped.
                if (handlerJavaLangObjectNull) {


                    handler.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 2: imgBack.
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
            // Source id 3: imgInfo.
            case 3: {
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
            // Source id 4: txtGenerateName.
            case 4: {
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
            // Source id 5: txtNext.
            case 5: {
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
            // Source id 6: txtTermsConditions.
            case 6: {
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
            // Source id 7: txtPrivacyPolicy.
            case 7: {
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
            // Source id 8: btnLogin.
            case 8: {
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
