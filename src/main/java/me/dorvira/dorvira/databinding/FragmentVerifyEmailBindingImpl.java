/*
 * Binds fragment_verify_email, whose single variable is a click handler, and routes clicks on four
 * views through it. The constructor maps the view tree into eleven slots and stores the root
 * ConstraintLayout. It then creates four callback objects numbered 1 to 4 that point back to this
 * binding, and invalidates. executeBindings attaches those callbacks to the back image, clear
 * icon, send text and resend text only when flag 0x2 is dirty. Each click reaches
 * _internalCallbackOnClick, which reads mHandler at that moment and forwards the click if it is
 * set, so changing the handler never needs the listeners to be reattached.
 */
package me.dorvira.dorvira.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.dorvira.dorvira.R;

public class FragmentVerifyEmailBindingImpl extends FragmentVerifyEmailBinding implements me.dorvira.dorvira.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 10 come from these ids; slots 0 to 4 hold the root and the four views whose
        // tags are cleared in the constructor.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.cl_email, 7);
        sViewsWithIds.put(R.id.edt_email, 8);
        sViewsWithIds.put(R.id.tv_code_send_msg, 9);
        sViewsWithIds.put(R.id.txt_enter_confirmation, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback55;

    public FragmentVerifyEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, which is one more than the highest index used in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (me.dorvira.dorvira.views.main.EditTextAutoFillView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags of the bound views once mapBindings has read them.
        this.imgBack.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtResend.setTag(null);
        this.txtSend.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 3);
        mCallback57 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 4);
        mCallback54 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 1);
        mCallback55 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 flag, which drives listener attachment; the handler bit is not
                // needed because clicks read mHandler directly.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13 is the id this binding uses for the handler, the same id it passes to
        // notifyPropertyChanged; any other id is ignored and reported as not set.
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
        this.mHandler = Handler;
        synchronized(this) {
            // Marks flag 0x1 under the same lock executeBindings uses, so the change is not lost
            // during a running pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 13 are told first, and then a rebind is scheduled.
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
            // The flags are copied and reset atomically, so a setHandler that arrives during this
            // pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handler = mHandler;
        // Listeners are attached only on a pass after invalidateAll; after setHandler alone,
        // dirtyFlags is 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imgBack.setOnClickListener(mCallback54);
            this.ivClear.setOnClickListener(mCallback55);
            this.txtResend.setOnClickListener(mCallback57);
            this.txtSend.setOnClickListener(mCallback56);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All four cases do the same forwarding; only the source number differs, matching the
        // callback that fired.
        switch(sourceId) {
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                android.view.View.OnClickListener handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                // A click that happens before any handler is set, or after it is set to null, is
                // dropped without error.
                if (handlerJavaLangObjectNull) {


                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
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
