/*
 * Wires the paywall screen's seven clickable views to one replaceable click handler. The
 * constructor takes the ten views plus the ScrollView root from an 11-slot array and builds seven
 * callbacks with source ids 1 to 7, all routed to _internalCallbackOnClick. invalidateAll sets
 * flag 0x2, and only that flag makes executeBindings attach the callbacks to views. setHandler
 * sets flag 0x1 and swaps mHandler. Each callback reads mHandler at click time, so a new handler
 * takes effect without re-attaching listeners, and a click with no handler does nothing.
 */
package me.dorvira.dorvira.databinding;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityBlinklistPaywallBindingImpl extends ActivityBlinklistPaywallBinding implements me.dorvira.dorvira.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with binding expressions are found through their layout tags and fill slots 1 to
        // 7. This table adds only the three plain text views, at slots 8 to 10, which makes 11
        // slots with the root at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_title_step1, 8);
        sViewsWithIds.put(R.id.txt_dsc_step4, 9);
        sViewsWithIds.put(R.id.txt_note, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    /**
     * mCallback110 through mCallback116 are fixed for the binding's lifetime; only the handler
     * they forward to changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    // Inverse Binding Event Handlers

    public ActivityBlinklistPaywallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBlinklistPaywallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the tags, not the parameter order: btnContinue is slot 3, imgClose slot 1
        // and txtViewAll slot 4.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared on the seven tagged views and the root, because only they carried
        // binding tags.
        this.btnContinue.setTag(null);
        this.imgClose.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAlreadyGold.setTag(null);
        this.txtPrivacyPolicy.setTag(null);
        this.txtSkipNow.setTag(null);
        this.txtTermsService.setTag(null);
        this.txtViewAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback110 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 1);
        // mCallback110 above got source id 1, and each later callback takes the next id up to 7,
        // which is the value _internalCallbackOnClick switches on.
        mCallback111 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 2);
        mCallback112 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 3);
        mCallback113 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 4);
        mCallback114 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 5);
        mCallback115 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 6);
        mCallback116 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the flag that attaches listeners; the initial all-ones value is
                // overwritten here, so the first pass runs with exactly 0x2.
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
        // Only BR.handler is accepted. Any other id returns false, so a caller can tell the
        // variable does not belong to this layout.
        if (BR.handler == variableId) {
            // A value that is not a View.OnClickListener throws ClassCastException here.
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
            // executeBindings tests only 0x2, so this flag alone binds nothing new. The swapped
            // handler is reached through the callbacks already attached.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for BR.handler hear of the change before the rebind is requested.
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
        // After construction the flags are 0x2, so the first pass attaches: imgClose gets id 1,
        // txtSkipNow 2, btnContinue 3, txtViewAll 4, txtAlreadyGold 5, txtTermsService 6 and
        // txtPrivacyPolicy 7. A later setHandler leaves 0x1, which fails this test and leaves the
        // listeners in place.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.btnContinue.setOnClickListener(mCallback112);
            this.imgClose.setOnClickListener(mCallback110);
            this.txtAlreadyGold.setOnClickListener(mCallback114);
            this.txtPrivacyPolicy.setOnClickListener(mCallback116);
            this.txtSkipNow.setOnClickListener(mCallback111);
            this.txtTermsService.setOnClickListener(mCallback115);
            this.txtViewAll.setOnClickListener(mCallback113);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All seven cases do the same thing, so the handler can tell views apart only by the View
        // argument it receives, such as its id. An id outside 1 to 7 falls through and does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                android.view.View.OnClickListener handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // The handler was read once into a local, so a setHandler(null) on another thread
                // between the check and the call cannot cause a NullPointerException.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClick(callbackArg_0);
                }
                break;
            }
            // Id 2 is txtSkipNow's callback, with the same null-checked forwarding.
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
            // Id 3 comes from btnContinue.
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
            // Id 4 comes from txtViewAll.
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
            // Id 5 comes from txtAlreadyGold.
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
            // Id 6 comes from txtTermsService.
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
            // Id 7 comes from txtPrivacyPolicy; with a null handler the click is dropped here as
            // in the other cases.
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
