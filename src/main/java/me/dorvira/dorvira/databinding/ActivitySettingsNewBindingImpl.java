/*
 * Implements the settings binding by keeping a bit mask of pending changes and applying them to
 * the views in one pass. Each setter stores its value, sets its bit, notifies property observers
 * and requests a rebind. executeBindings then takes and clears the mask under the instance lock
 * and updates only the views whose inputs changed. The subscriber flag sets the visibility of
 * headerSetting and view, and the click handler is wrapped in a reused listener on btnLevelUp. The
 * constructor calls invalidateAll, so the first pass applies every binding.
 */
package me.dorvira.dorvira.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public class ActivitySettingsNewBindingImpl extends ActivitySettingsNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have IDs but no binding expressions take slots 4 to 6 of the bindings array,
        // after slots 0 to 3 that the constructor also reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_rc_gold, 4);
        sViewsWithIds.put(R.id.txtDorviRaGold, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    private OnClickListenerImpl mClickHandlerOnClickAndroidViewViewOnClickListener;
    // status
    private long mDirtyFlags = -1L;

    public ActivitySettingsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-entry array, one slot per indexed view, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivitySettingsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[3]
        );
        this.btnLevelUp.setTag(null);
        this.headerSetting.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only flag 2 is set, and it lies inside both the 0x5 and 0x6 masks, so the next pass
            // refreshes the visibilities and the click listener together.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the same IDs the setters pass to notifyPropertyChanged; any other ID returns
        // false and changes nothing, and a value of the wrong type makes the cast throw.
        if (23 == variableId) {
            setIsSubscribeUser((Boolean) variable);
        }
        else if (5 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSubscribeUser(@Nullable Boolean IsSubscribeUser) {
        this.mIsSubscribeUser = IsSubscribeUser;
        synchronized (this) {
            // Bit 0x1 is part of the 0x5 mask that gates the visibility updates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the mask under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsSubscribeUser = mIsSubscribeUser;
        android.view.View.OnClickListener clickHandler = mClickHandler;
        int IsSubscribeUserViewGONEViewVISIBLE = 0;
        OnClickListenerImpl clickHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null flag skips this block and leaves the value at 0, which is View.VISIBLE,
                // so both views stay shown.
                if (IsSubscribeUser != null) {
                    // read IsSubscribeUser
                    boolean IsSubscribeUserJavaLangBooleanFalse = false;
                    IsSubscribeUserJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(IsSubscribeUser);
                    if((dirtyFlags & 0x5L) != 0) {
                        if(IsSubscribeUserJavaLangBooleanFalse) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                    // read IsSubscribeUser ? View.GONE : View.VISIBLE
                    IsSubscribeUserViewGONEViewVISIBLE = ((IsSubscribeUserJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }

        // 0x6 pairs the click-handler bit with the full-invalidate bit.
        if ((dirtyFlags & 0x6L) != 0) {

                // read clickHandler::onClick
                if (clickHandler == null) {

                    clickHandlerOnClickAndroidViewViewOnClickListener = null;
                }
                else {
                    // One wrapper is created and kept in a field; later passes only swap the
                    // delegate it forwards to.
                    clickHandlerOnClickAndroidViewViewOnClickListener = mClickHandlerOnClickAndroidViewViewOnClickListener;
                    if (clickHandlerOnClickAndroidViewViewOnClickListener == null) {
                        clickHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mClickHandlerOnClickAndroidViewViewOnClickListener = clickHandlerOnClickAndroidViewViewOnClickListener;
                    }

                    // Because clickHandler is non-null in this branch, setValue returns the
                    // wrapper itself.
                    clickHandlerOnClickAndroidViewViewOnClickListener = clickHandlerOnClickAndroidViewViewOnClickListener.setValue(clickHandler);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnLevelUp.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: with the flag true, safeUnbox gives true, so headerSetting and view both
            // become GONE; with false they become VISIBLE.
            this.headerSetting.setVisibility(IsSubscribeUserViewGONEViewVISIBLE);
            this.view.setVisibility(IsSubscribeUserViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to whatever delegate the last setValue stored.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): IsSubscribeUser
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
        flag 3 (0x8L): IsSubscribeUser ? View.GONE : View.VISIBLE
        flag 4 (0x10L): IsSubscribeUser ? View.GONE : View.VISIBLE
    flag mapping end*/
}
