/*
 * Implements the paywall binding. The constructor maps the layout's views into a seventeen-slot
 * array, hands them to the superclass, creates five click listeners tagged 1 to 5 and marks
 * everything dirty. On the first executeBindings, the full-rebind bit attaches those listeners to
 * the close icon, the continue button and the terms, already-gold and privacy views. Each click
 * lands in _internalCallbackOnClick, which forwards it to whatever handler is stored at that
 * moment. Dirty bits in mDirtyFlags are read and changed under the object's lock.
 */
package me.dorvira.dorvira.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.generated.callback.OnClickListener;

public class ActivityMonthlyPaywallBindingImpl extends ActivityMonthlyPaywallBinding implements me.dorvira.dorvira.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 6 to 16, for views that only need a field; slots 0 to 5
        // hold the root and the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 6);
        sViewsWithIds.put(R.id.txt_gold, 7);
        sViewsWithIds.put(R.id.txt_des, 8);
        sViewsWithIds.put(R.id.txt_ability_10_tracks, 9);
        sViewsWithIds.put(R.id.txt_addition_studio, 10);
        sViewsWithIds.put(R.id.txt_challanges_access, 11);
        sViewsWithIds.put(R.id.txt_additional_promo, 12);
        sViewsWithIds.put(R.id.txt_ad, 13);
        sViewsWithIds.put(R.id.txt_note, 14);
        sViewsWithIds.put(R.id.view_divider_terms, 15);
        sViewsWithIds.put(R.id.view_divider_privacy, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Held for the life of the binding; each wraps a fixed source id and calls back into this
     * object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ActivityMonthlyPaywallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: indexes 0 to 16 cover every view read by the superclass call and
        // by mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMonthlyPaywallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[15]
            );
        // Clears the tags of the views taken from slots 0 to 5, now that they are held in fields.
        this.btnContinue.setTag(null);
        this.imgClose.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAlreadyGold.setTag(null);
        this.txtPrivacyPolicy.setTag(null);
        this.txtTermsService.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 3);
        // Source ids match views in executeBindings: 1 close icon, 2 continue, 3 terms, 4
        // already-gold, 5 privacy.
        mCallback15 = new OnClickListener(this, 1);
        mCallback19 = new OnClickListener(this, 5);
        mCallback16 = new OnClickListener(this, 2);
        mCallback18 = new OnClickListener(this, 4);
        // Replaces the all-ones field initializer with the full-rebind bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full rebind covers any other pending bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from setHandler.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter; an unknown id returns false and changes
        // nothing. The Boolean casts for ids 22 and 19 are unboxed, so a null value there throws
        // NullPointerException, and a value of the wrong type throws ClassCastException.
        if (31 == variableId) {
            setTrialperiod((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else if (22 == variableId) {
            setIsTrialPurchased((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            setIsOneWeekTrial((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrialperiod(@Nullable String Trialperiod) {
        // Only stores the value, so that getTrialperiod returns it.
        this.mTrialperiod = Trialperiod;
    }
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        // Sets bit 0x2 and notifies observers of property 13, the same id that setVariable uses
        // for the handler. executeBindings does not test this bit, yet clicks still pick up the
        // new handler because each callback reads mHandler when it fires.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Like setIsOneWeekTrial below, only stores the value for its getter.
     */
    public void setIsTrialPurchased(boolean IsTrialPurchased) {
        this.mIsTrialPurchased = IsTrialPurchased;
    }
    public void setIsOneWeekTrial(boolean IsOneWeekTrial) {
        this.mIsOneWeekTrial = IsOneWeekTrial;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because zero local fields were registered with the superclass, so nothing
        // is being observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step, so a setter that runs during this
            // pass re-marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        android.view.View.OnClickListener handler = mHandler;

        // Listeners are attached only on a full rebind, for example after the constructor's
        // invalidateAll sets 0x10; a pass triggered only by setHandler (0x2) skips this block.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnContinue.setOnClickListener(mCallback16);
            this.imgClose.setOnClickListener(mCallback15);
            this.txtAlreadyGold.setOnClickListener(mCallback18);
            this.txtPrivacyPolicy.setOnClickListener(mCallback19);
            this.txtTermsService.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All five cases behave the same way. Each reads mHandler once into a local, so a
        // concurrent change cannot make it null between the check and the call, then forwards the
        // clicked view if the handler is non-null. With no handler set, clicks are ignored.
        switch(sourceId) {
            case 1: {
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
        }
    }
    // dirty flag: 0x2L handler, 0x10L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
