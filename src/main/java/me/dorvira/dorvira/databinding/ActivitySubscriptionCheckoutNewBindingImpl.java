/*
 * Binds the checkout layout to its variables. The constructor maps 22 layout views into an array,
 * hands them to the base class, clears their tags and creates eight click callbacks; invalidateAll
 * then schedules the first bind. Setters store values and set bits in mDirtyFlags. executeBindings
 * takes and clears those bits under the lock and does only the work they select: it wires click
 * listeners on a full invalidation, and styles txtTrial when the trial flag is dirty or on a full
 * invalidation. Clicks come back through _internalCallbackOnClick, which forwards every source to
 * the single current handler.
 */
package me.dorvira.dorvira.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.dorvira.dorvira.R;

public class ActivitySubscriptionCheckoutNewBindingImpl extends ActivitySubscriptionCheckoutNewBinding implements me.dorvira.dorvira.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts. sViewsWithIds gives array slots 10 to 21 to views that have
     * ids but that executeBindings never touches, so mapBindings can still place them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_gold, 10);
        sViewsWithIds.put(R.id.txt_des, 11);
        sViewsWithIds.put(R.id.txtDorviRaGold, 12);
        sViewsWithIds.put(R.id.txt_no_months_3, 13);
        sViewsWithIds.put(R.id.txt_per_monthly, 14);
        sViewsWithIds.put(R.id.txt_no_months_1, 15);
        sViewsWithIds.put(R.id.txt_per_month_yearly, 16);
        sViewsWithIds.put(R.id.txt_older_price, 17);
        sViewsWithIds.put(R.id.txt_year, 18);
        sViewsWithIds.put(R.id.txt_note, 19);
        sViewsWithIds.put(R.id.view_divider_terms, 20);
        sViewsWithIds.put(R.id.view_divider_privacy, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public ActivitySubscriptionCheckoutNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: slot 0 holds the root ScrollView, slots 1 to 9 hold the views this
        // class binds, and slots 10 to 21 hold those listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionCheckoutNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which matches
        // onFieldChange always returning false. The casts follow the base constructor's parameter
        // order, not slot order: for example, btnContinue comes from slot 6 and imgClose from slot
        // 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[20]
            );
        // Sets the tag of each view bound below, and of the root ScrollView, to null; setRootTag
        // then records this binding on root.
        this.btnContinue.setTag(null);
        this.constraintPlan1.setTag(null);
        this.imgClose.setTag(null);
        this.linearPlan3.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAlreadyGold.setTag(null);
        this.txtPrivacyPolicy.setTag(null);
        this.txtSkipNow.setTag(null);
        this.txtTermsService.setTag(null);
        this.txtTrial.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 2);
        mCallback55 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 8);
        mCallback52 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 5);
        mCallback50 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 3);
        mCallback48 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 1);
        mCallback54 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 7);
        mCallback53 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 6);
        mCallback51 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 4);
        // Without this call the listeners and txtTrial's style would not be applied on the first
        // bind; it replaces the all-ones start value of mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are dropped. 0x10 alone
                // still selects both blocks of executeBindings, because 0x10 & 0x14 is nonzero.
                mDirtyFlags = 0x10L;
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
        // Variable ids are 29 for the trial period, 11 for the handler, 23 for the purchased flag
        // and 16 for the one-week flag; any other id returns false.
        if (29 == variableId) {
            setTrialperiod((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            // Unboxing cast: passing a null Object throws NullPointerException.
            setIsTrialPurchased((boolean) variable);
        }
        else if (16 == variableId) {
            setIsOneWeekTrial((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; no dirty bit is set and no notification is sent, so this call
     * requests no rebind.
     */
    public void setTrialperiod(@Nullable java.lang.String Trialperiod) {
        this.mTrialperiod = Trialperiod;
    }
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 triggers a rebind, but no block in executeBindings tests it. Clicks still
            // reach the new handler because the callbacks read mHandler at the moment of the
            // click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setIsTrialPurchased(boolean IsTrialPurchased) {
        this.mIsTrialPurchased = IsTrialPurchased;
        synchronized(this) {
            // 0x4 falls inside the mask 0x14, so the next bind recomputes txtTrial's colour and
            // alpha.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setIsOneWeekTrial(boolean IsOneWeekTrial) {
        this.mIsOneWeekTrial = IsOneWeekTrial;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so any setter that runs during
        // this bind sets bits that survive for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handler = mHandler;
        boolean isTrialPurchased = mIsTrialPurchased;
        int txtTrialColorInt = 0;
        float txtTrialAlphaFloat = 0;

        if ((dirtyFlags & 0x14L) != 0) {



                // Bits 0x20 to 0x100 only record which branch was taken; nothing later in this
                // method reads them.
                if (isTrialPurchased) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            // Example: with isTrialPurchased true, txtTrial gets android white at alpha 0.5; with
            // it false, it gets colorFFE367 at full alpha 1.0.
            txtTrialColorInt = getColorFromResource(this.txtTrial, (isTrialPurchased) ? (android.R.color.white) : (me.dorvira.dorvira.R.color.colorFFE367));
            if (isTrialPurchased) {
                txtTrialAlphaFloat = 0.5f;
            }
            else {
                txtTrialAlphaFloat = 1.0f;
            }
        }
        // Listeners are attached only on a full invalidation, because they read the handler when
        // clicked and need no refresh when it changes. The ids are imgClose 1, txtSkipNow 2,
        // linearPlan3 3, constraintPlan1 4, btnContinue 5, txtTermsService 6, txtPrivacyPolicy 7
        // and txtAlreadyGold 8.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnContinue.setOnClickListener(mCallback52);
            this.constraintPlan1.setOnClickListener(mCallback51);
            this.imgClose.setOnClickListener(mCallback48);
            this.linearPlan3.setOnClickListener(mCallback50);
            this.txtAlreadyGold.setOnClickListener(mCallback55);
            this.txtPrivacyPolicy.setOnClickListener(mCallback54);
            this.txtSkipNow.setOnClickListener(mCallback49);
            this.txtTermsService.setOnClickListener(mCallback53);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // Alpha is applied only when the build SDK level is 11 or higher; the text colour
                // is set regardless.
                if(getBuildSdkInt() >= 11) {

                    this.txtTrial.setAlpha(txtTrialAlphaFloat);
                }
            this.txtTrial.setTextColor(txtTrialColorInt);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        android.view.View.OnClickListener handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Every source id takes the same path, so the handler can tell which view was clicked only
        // from callbackArg_0. A null handler drops the click, and an id outside 1 to 8 does
        // nothing.
        switch(sourceId) {
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {
                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {
                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {
                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {
                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {
                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {
                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {
                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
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
