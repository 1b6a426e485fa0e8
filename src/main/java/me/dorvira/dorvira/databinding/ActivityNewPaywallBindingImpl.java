/*
 * Concrete binding for the paywall layout. The constructor resolves all 26 views into a slot
 * array, copies them into the parent's fields, and builds seven click callbacks with source ids 1
 * to 7. A pass of executeBindings, requested through invalidateAll, attaches those callbacks to
 * seven clickable views. Each click then returns through _internalCallbackOnClick, which forwards
 * it to the current mHandler. mDirtyFlags is guarded by synchronized(this) and records pending
 * work, but only bit 0x10 leads to work in executeBindings.
 */
package me.dorvira.dorvira.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.generated.callback.OnClickListener;

public class ActivityNewPaywallBindingImpl extends ActivityNewPaywallBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, covering slots 8 to 25. Slots 0 to 7 hold
     * the root and the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_gold, 8);
        sViewsWithIds.put(R.id.txt_title, 9);
        sViewsWithIds.put(R.id.txt_description, 10);
        sViewsWithIds.put(R.id.txt_gold, 11);
        sViewsWithIds.put(R.id.txt_ability_10_tracks, 12);
        sViewsWithIds.put(R.id.txt_addition_studio, 13);
        sViewsWithIds.put(R.id.txt_challanges_access, 14);
        sViewsWithIds.put(R.id.txt_additional_promo, 15);
        sViewsWithIds.put(R.id.txt_ad, 16);
        sViewsWithIds.put(R.id.txt_no_months_3, 17);
        sViewsWithIds.put(R.id.txt_paid_monthly, 18);
        sViewsWithIds.put(R.id.txt_per_monthly, 19);
        sViewsWithIds.put(R.id.txt_per_month_monthly, 20);
        sViewsWithIds.put(R.id.txt_no_months_1, 21);
        sViewsWithIds.put(R.id.txt_per_month_yearly, 22);
        sViewsWithIds.put(R.id.txt_paid_yearly, 23);
        sViewsWithIds.put(R.id.txt_per_month, 24);
        sViewsWithIds.put(R.id.txt_trial, 25);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on: 86 is 1
     * (imgClose), 87 is 2 (linearPlan3), 88 is 3 (constraintPlan1), 89 is 4 (btnContinue), 90 is 5
     * (txtTermsService), 91 is 6 (txtPrivacyPolicy), and 92 is 7 (txtAlreadyGold).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    /**
     * mapBindings scans root and fills an array of 26 slots, numbered 0 to 25 to match the highest
     * slot used, 25 for txtTrial.
     */
    public ActivityNewPaywallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot number in the casts must match the layout. For example, slot 4 becomes the Button
     * btnContinue and slot 0 the root ScrollView, and a mismatch fails here with
     * ClassCastException. The 0 passed as the local field count means no observable fields are
     * watched.
     */
    private ActivityNewPaywallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            );
        // The tags on mapped views are cleared only after the super call has stored them in the
        // parent fields.
        this.btnContinue.setTag(null);
        this.constraintPlan1.setTag(null);
        this.imgClose.setTag(null);
        this.linearPlan3.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAlreadyGold.setTag(null);
        this.txtPrivacyPolicy.setTag(null);
        this.txtTermsService.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new OnClickListener(this, 4);
        mCallback87 = new OnClickListener(this, 2);
        mCallback86 = new OnClickListener(this, 1);
        mCallback92 = new OnClickListener(this, 7);
        mCallback90 = new OnClickListener(this, 5);
        mCallback88 = new OnClickListener(this, 3);
        mCallback91 = new OnClickListener(this, 6);
        // Runs after all seven callbacks exist, because the pass it requests hands them to
        // setOnClickListener. It also replaces the all-ones starting value of mDirtyFlags with
        // 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any bit is set, including bits executeBindings does not
        // act on, such as 0x2 after setHandler.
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
        if (34 == variableId) {
            setTrialperiod((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else if (25 == variableId) {
            setIsTrialPurchased((boolean) variable);
        }
        else if (21 == variableId) {
            setIsOneWeekTrial((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrialperiod(@Nullable String Trialperiod) {
        this.mTrialperiod = Trialperiod;
    }

    @Override
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setIsTrialPurchased(boolean IsTrialPurchased) {
        this.mIsTrialPurchased = IsTrialPurchased;
    }

    @Override
    public void setIsOneWeekTrial(boolean IsOneWeekTrial) {
        this.mIsOneWeekTrial = IsOneWeekTrial;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears mDirtyFlags under the lock, so bits set during the pass are kept for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handler = mHandler;
        // Listeners are attached only when 0x10 is present, which invalidateAll supplies. For
        // example, flags of just 0x2 from setHandler skip this block.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnContinue.setOnClickListener(mCallback89);
            this.constraintPlan1.setOnClickListener(mCallback88);
            this.imgClose.setOnClickListener(mCallback86);
            this.linearPlan3.setOnClickListener(mCallback87);
            this.txtAlreadyGold.setOnClickListener(mCallback92);
            this.txtPrivacyPolicy.setOnClickListener(mCallback91);
            this.txtTermsService.setOnClickListener(mCallback90);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All seven cases act the same way: they read mHandler once into a local and, if it is
        // non-null, pass it the clicked view. The handler must therefore tell the sources apart by
        // the view it receives, and a null handler makes the click a no-op. Reading into a local
        // keeps the null check and the call on the same reference.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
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
                // localize variables for thread safety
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
            case 3: {
                // localize variables for thread safety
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
            case 4: {
                // localize variables for thread safety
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
            case 5: {
                // localize variables for thread safety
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
            case 6: {
                // localize variables for thread safety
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
            case 7: {
                // localize variables for thread safety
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
        flag 0 (0x1L): trialperiod
        flag 1 (0x2L): handler
        flag 2 (0x4L): isTrialPurchased
        flag 3 (0x8L): isOneWeekTrial
        flag 4 (0x10L): null
    flag mapping end*/
}
