/*
 * Implements the edit/share profile menu binding by setting one shared click handler on three text
 * views. mapBindings fills four slots, with the root at index 0 and the text views at 1 to 3, and
 * setClickHandler and invalidateAll mark the mDirtyFlags bits. executeBindings takes a snapshot of
 * those bits, clears them, and sets or clears the listener on all three views whenever either bit
 * was set. mDirtyFlags is the shared state between setters and executeBindings, and every access
 * to it in the shown methods is synchronized on this.
 */
package me.dorvira.dorvira.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MenuEditShareProfileBindingImpl extends MenuEditShareProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no extra id-only views are registered for this layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private OnClickListenerImpl clickHandlerListener;

    public MenuEditShareProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 gives the size of the bindings array: the root plus the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MenuEditShareProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is tracked, which matches
        // onFieldChange always returning false. The slots do not follow field order: index 1 is
        // txtEditProfile, index 3 is txtSetting and index 2 is txtShareProfile.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags used while mapping views are cleared, and setRootTag then links the root view to
        // this binding.
        this.mboundView0.setTag(null);
        this.txtEditProfile.setTag(null);
        this.txtSetting.setTag(null);
        this.txtShareProfile.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass of executeBindings applies the handler
        // state, even when none has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with only 0x2.
                // Dropping other bits loses nothing, because executeBindings tests both bits with
                // the same mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due. This binding has no child bindings to
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other variable id, telling the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        // 5 is the generated id of the clickHandler variable
        if (5 == variableId) {
            // A value that is not an OnClickListener makes this cast throw a ClassCastException.
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Sets bit 0x1, announces property 5 to observers, and then requests a rebind so
            // executeBindings runs later instead of applying the handler now.
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setter called while bindings run
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = mClickHandler;
        OnClickListenerImpl clickHandlerOnClick = null;

        // Mask 0x3 covers both the clickHandler bit and the invalidate-all bit, so either one
        // reapplies the listeners.
        if ((dirtyFlags & 0x3L) != 0) {
                if (clickHandler != null) {
                    // one wrapper is kept and reused across rebinds
                    if (clickHandlerListener == null) {
                        clickHandlerListener = new OnClickListenerImpl();
                    }
                    // The single wrapper is retargeted to the current handler. With a null handler
                    // this branch is skipped and clickHandlerOnClick stays null, so the three
                    // views below get their listeners cleared.
                    clickHandlerOnClick = clickHandlerListener.setValue(clickHandler);
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // All three items share one listener, so the handler tells them apart by the view it
            // receives.
            this.txtEditProfile.setOnClickListener(clickHandlerOnClick);
            this.txtSetting.setOnClickListener(clickHandlerOnClick);
            this.txtShareProfile.setOnClickListener(clickHandlerOnClick);
        }
    }
    /**
     * A reusable wrapper whose target can be swapped without creating a new listener object.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null target so that callers can set the result directly as the
            // view's listener, clearing it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on unchanged to the current target.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
