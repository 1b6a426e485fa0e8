/*
 * Concrete binding for the paywall layout that routes clicks from seven views to one shared
 * handler. The constructor collects 21 views through mapBindings and passes them to the base
 * constructor. It then creates seven numbered OnClickListener callbacks and calls invalidateAll,
 * which schedules executeBindings. On that first pass executeBindings attaches each callback to
 * its view, and from then on a click on any of them enters _internalCallbackOnClick, which
 * forwards it to whatever mHandler holds at that moment. mDirtyFlags, guarded by
 * synchronized(this), carries pending work from the setters and invalidateAll to executeBindings.
 */
package me.dorvira.dorvira.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so each callback object can call back into
 * _internalCallbackOnClick with its own numeric id.
 */
public class ActivityAntaresStudioPaywallBindingImpl extends ActivityAntaresStudioPaywallBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings gets no include table.
        sIncludes = null;
        // Maps view ids to slots 8 to 20 of the bindings array; slots 0 to 7, which hold the root
        // and the seven clickable views, are located without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_gold, 8);
        sViewsWithIds.put(R.id.txt_des, 9);
        sViewsWithIds.put(R.id.txtDorviRaGold, 10);
        sViewsWithIds.put(R.id.txt_no_months_3, 11);
        sViewsWithIds.put(R.id.txt_per_monthly, 12);
        sViewsWithIds.put(R.id.txt_no_months_1, 13);
        sViewsWithIds.put(R.id.txt_per_month_yearly, 14);
        sViewsWithIds.put(R.id.txt_older_price, 15);
        sViewsWithIds.put(R.id.txt_year, 16);
        sViewsWithIds.put(R.id.txt_trial, 17);
        sViewsWithIds.put(R.id.txt_note, 18);
        sViewsWithIds.put(R.id.view_divider_terms, 19);
        sViewsWithIds.put(R.id.view_divider_privacy, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback65;
    /**
     * Each callback is created once in the constructor with an id from 1 to 7; the suffix in the
     * field name is not that id, e.g. mCallback60 has id 1.
     */
    private final View.OnClickListener mCallback64;
    private final View.OnClickListener mCallback62;
    private final View.OnClickListener mCallback60;
    private final View.OnClickListener mCallback66;
    private final View.OnClickListener mCallback63;
    private final View.OnClickListener mCallback61;

    public ActivityAntaresStudioPaywallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 21 covers slots 0 to 20; mapBindings fills it before the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAntaresStudioPaywallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // returns false. Slot numbers pick the views, e.g. bindings[4] becomes btnContinue and
        // bindings[1] becomes imgClose.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[19]
            );
        // Clears the tags that marked the root and the seven clickable views for lookup, leaving
        // their tags free for other use.
        this.btnContinue.setTag(null);
        this.constraintPlan1.setTag(null);
        this.imgClose.setTag(null);
        this.linearPlan3.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAlreadyGold.setTag(null);
        this.txtPrivacyPolicy.setTag(null);
        this.txtTermsService.setTag(null);
        // Records this binding on the root so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback65 = new OnClickListener(this, 6);
        mCallback64 = new OnClickListener(this, 5);
        mCallback62 = new OnClickListener(this, 3);
        mCallback60 = new OnClickListener(this, 1);
        mCallback66 = new OnClickListener(this, 7);
        mCallback63 = new OnClickListener(this, 4);
        mCallback61 = new OnClickListener(this, 2);
        // Must come after the callbacks are created, because the rebind it schedules attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just 0x10, the bit executeBindings
                // treats as a full pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including 0x2 left by setHandler.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id selects one setter; an unknown id changes nothing and returns false, which tells
        // the caller the variable does not belong to this layout. Id 13 is the same id that
        // setHandler passes to notifyPropertyChanged.
        if (31 == variableId) {
            setTrialperiod((String) variable);
        }
        else if (13 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else if (22 == variableId) {
            // The Boolean is unboxed into the primitive setter.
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
        // Only stores the value; no dirty bit is set, no rebind is requested, and executeBindings
        // reads nothing from this field.
        this.mTrialperiod = Trialperiod;
    }
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        // A new handler takes effect on the next click without any rebind, because each callback
        // reads mHandler when it fires.
        this.mHandler = Handler;
        synchronized(this) {
            // Sets 0x2 under the same lock that executeBindings uses to read and clear the flags,
            // so a rebind running at the same time cannot lose the bit.
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change observers that the handler changed, then schedules
        // executeBindings; that pass sees only 0x2 and leaves the listeners as they are.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setIsTrialPurchased(boolean IsTrialPurchased) {
        // Only stores the flag; nothing in this class reads it back except the base getter.
        this.mIsTrialPurchased = IsTrialPurchased;
    }
    public void setIsOneWeekTrial(boolean IsOneWeekTrial) {
        // Same as the other flag: stored without a dirty bit or a rebind.
        this.mIsOneWeekTrial = IsOneWeekTrial;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, no change is ever reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter that runs after this
            // keeps its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handler = mHandler;

        // Listeners are attached only on a full pass, e.g. the first one after the constructor's
        // invalidateAll; a pass caused only by setHandler (0x2) skips this block.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnContinue.setOnClickListener(mCallback63);
            this.constraintPlan1.setOnClickListener(mCallback62);
            this.imgClose.setOnClickListener(mCallback60);
            this.linearPlan3.setOnClickListener(mCallback61);
            this.txtAlreadyGold.setOnClickListener(mCallback66);
            this.txtPrivacyPolicy.setOnClickListener(mCallback65);
            this.txtTermsService.setOnClickListener(mCallback64);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                android.view.View.OnClickListener handler = mHandler;


                // Reads mHandler once into a local, so the null check and the call use the same
                // value even if setHandler runs in between.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClick(callbackArg_0);
                }
                break;
            }
            // Id 2, a click on linearPlan3.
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
            // Id 3, a click on constraintPlan1.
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
            // Id 4, a click on btnContinue.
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
            // Id 5, a click on txtTermsService.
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
            // Id 6, a click on txtPrivacyPolicy.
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
            // Id 7, a click on txtAlreadyGold; an id outside 1 to 7 matches no case and is
            // ignored.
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
}
