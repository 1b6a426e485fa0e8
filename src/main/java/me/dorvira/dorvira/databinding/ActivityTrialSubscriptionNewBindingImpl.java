/*
 * Concrete binding for the trial subscription layout: it maps the inflated hierarchy into a
 * 21-slot array, hands the views to the abstract parent, and wires seven clickable views to one
 * shared handler. Each clickable view gets its own listener from the generated.callback package,
 * carrying a fixed source id from 1 to 7. Every click comes back into _internalCallbackOnClick,
 * which forwards it to whatever mHandler holds at that moment. Shared state is a dirty-flag word
 * guarded by synchronized(this): invalidateAll and setHandler set bits and request a rebind, and
 * executeBindings takes and clears the bits before attaching the listeners.
 */
package me.dorvira.dorvira.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.dorvira.dorvira.R;

public class ActivityTrialSubscriptionNewBindingImpl extends ActivityTrialSubscriptionNewBinding implements me.dorvira.dorvira.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_mic_gold, 8);
        sViewsWithIds.put(R.id.img_gold, 9);
        sViewsWithIds.put(R.id.lnr_note, 10);
        sViewsWithIds.put(R.id.txt_week_free, 11);
        sViewsWithIds.put(R.id.txt_note, 12);
        sViewsWithIds.put(R.id.txt_cancel, 13);
        sViewsWithIds.put(R.id.txt_ability_10_tracks, 14);
        sViewsWithIds.put(R.id.txt_addition_studio, 15);
        sViewsWithIds.put(R.id.txt_challanges_access, 16);
        sViewsWithIds.put(R.id.txt_additional_promo, 17);
        sViewsWithIds.put(R.id.txt_ad, 18);
        sViewsWithIds.put(R.id.view_divider_terms, 19);
        sViewsWithIds.put(R.id.view_divider_privacy, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    /**
     * mapBindings scans root into an array of 21 entries, one per slot index used below, and the
     * private constructor then casts each entry to its view type.
     */
    public ActivityTrialSubscriptionNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityTrialSubscriptionNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // returns false. Slot order must match the parent's parameter order: for example, slot 3
        // becomes btnContinue and slot 20 becomes viewDividerPrivacy.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[19]
            );
        // Clearing the tags removes the markers mapBindings used to find these views; setRootTag
        // then marks root so this binding can be recovered from it.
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
        mCallback79 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 5);
        mCallback77 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 3);
        mCallback80 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 6);
        mCallback78 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 4);
        mCallback76 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 2);
        mCallback75 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 1);
        mCallback81 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 7);
        // Comes after the listener fields are assigned, because the rebind it requests attaches
        // those listeners to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x2; for example, a
                // pending handler bit 0x1 is dropped, which changes nothing because
                // executeBindings tests only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true whenever any bit awaits executeBindings, such as 0x2 right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id this class uses for handler, matching the notifyPropertyChanged
        // call in setHandler. Any other id leaves state untouched and returns false, telling the
        // caller the variable does not belong to this layout.
        if (11 == variableId) {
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
            // Bit 0x1 marks the handler as changed, but executeBindings acts only on 0x2. A new
            // handler needs no listener rewiring, because each click reads mHandler afresh in
            // _internalCallbackOnClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            // Copying and zeroing the flags under the lock means a setHandler or invalidateAll
            // running meanwhile sets bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handler = mHandler;
        // Listeners are attached only on a full invalidation: once after construction, or after a
        // later invalidateAll call.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnContinue.setOnClickListener(mCallback77);
            this.imgClose.setOnClickListener(mCallback75);
            this.txtAlreadyGold.setOnClickListener(mCallback81);
            this.txtPrivacyPolicy.setOnClickListener(mCallback80);
            this.txtSkipNow.setOnClickListener(mCallback76);
            this.txtTermsService.setOnClickListener(mCallback79);
            this.txtViewAll.setOnClickListener(mCallback78);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the handler at click time, and when it is null the click does nothing. All seven
        // source ids take the same path, so every click reaches the one handler with the clicked
        // view as argument, and the handler must tell the views apart itself.
        android.view.View.OnClickListener handler = mHandler;
        boolean handlerJavaLangObjectNull = false;



        switch(sourceId) {
            case 5: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
	// dirty flag
	private long mDirtyFlags = -1L;
	 /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
