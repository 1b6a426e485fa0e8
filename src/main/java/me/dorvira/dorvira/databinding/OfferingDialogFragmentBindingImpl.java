/*
 * Binds the offering dialog's scroll-view layout. It maps fifteen views, and six of them forward
 * clicks to one View.OnClickListener variable named handler: imgClose, btnContinue, txtViewAll,
 * txtAlreadyGold, txtTermsService and txtPrivacyPolicy. The constructor builds six listener
 * wrappers with source ids 1 to 6 and calls invalidateAll, and the first executeBindings pass sets
 * the wrappers on the views. A click reaches _internalCallbackOnClick with its source id, which
 * reads mHandler at that moment, so setHandler only stores the handler and never reattaches
 * listeners. mDirtyFlags, guarded by this binding's lock, uses bit 0x1 for the handler and 0x2 for
 * a full rebind.
 */
package me.dorvira.dorvira.databinding;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
/**
 * Implementing the callback Listener interface lets each wrapper call back into this binding with
 * its source id, so no wrapper holds the handler itself.
 */
@SuppressWarnings("unchecked")
public class OfferingDialogFragmentBindingImpl extends OfferingDialogFragmentBinding implements me.dorvira.dorvira.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 14 come from view ids. Slots 1 to 6 are missing here because those views are
        // found through layout tags, which the constructor clears.
        sViewsWithIds.put(R.id.img_gold, 7);
        sViewsWithIds.put(R.id.txt_limited_offer, 8);
        sViewsWithIds.put(R.id.txt_des, 9);
        sViewsWithIds.put(R.id.txt_older_price, 10);
        sViewsWithIds.put(R.id.txt_year, 11);
        sViewsWithIds.put(R.id.txt_note, 12);
        sViewsWithIds.put(R.id.view_divider_terms, 13);
        sViewsWithIds.put(R.id.view_divider_privacy, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    // Inverse Binding Event Handlers

    public OfferingDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0, tagged views 1 to 6 and id-mapped views 7 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OfferingDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's parameter order, not slot order: bindings[2] comes first.
        // The root at slot 0 is not passed at all, and the leading 0 is the number of observable
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            );
        // Clears the tags that the mapping step used to find the six clickable views and the root.
        this.btnContinue.setTag(null);
        this.imgClose.setTag(null);
        // The root ScrollView is kept here because the superclass gets no reference to it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAlreadyGold.setTag(null);
        this.txtPrivacyPolicy.setTag(null);
        this.txtTermsService.setTag(null);
        this.txtViewAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 1);
        mCallback105 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 2);
        mCallback106 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 3);
        mCallback107 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 4);
        mCallback108 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 5);
        mCallback109 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 6);
        // This runs after all six wrappers exist, so the first pass, driven by bit 0x2, never sets
        // a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the bit that makes executeBindings attach the listeners. The
                // handler bit 0x1 is not needed because the handler is read at click time.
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
        // Only BR.handler is accepted; any other id returns false and changes nothing. A value
        // that is not a View.OnClickListener fails the cast with ClassCastException.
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
            // Bit 0x1 marks the handler, but executeBindings only tests 0x2, so this pass attaches
            // nothing and the new handler takes effect on the next click. Passing null makes later
            // clicks do nothing.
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
            // Snapshot and clear under the lock: bits that another thread sets after this start a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True on the first pass and after each invalidateAll. A pass caused only by setHandler
        // (0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.btnContinue.setOnClickListener(mCallback105);
            this.imgClose.setOnClickListener(mCallback104);
            this.txtAlreadyGold.setOnClickListener(mCallback107);
            this.txtPrivacyPolicy.setOnClickListener(mCallback109);
            this.txtTermsService.setOnClickListener(mCallback108);
            this.txtViewAll.setOnClickListener(mCallback106);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown source id matches no case and does nothing. All six cases act the same, so
        // the handler tells clicks apart by the View argument; for example, a tap on
        // txtTermsService arrives as id 5 with that view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                android.view.View.OnClickListener handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                // With no handler set, the click is dropped silently.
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
