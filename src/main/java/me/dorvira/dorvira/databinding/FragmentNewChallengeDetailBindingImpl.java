/*
 * Wires the views of the new challenge detail layout into the generated base binding and sends
 * clicks on ivMore to a click handler that can be replaced at any time. The public constructor
 * lets mapBindings walk the root and fill 21 slots. Slots 2 to 20 come from sViewsWithIds, while
 * slots 0 and 1 hold the root CoordinatorLayout and ivMore, and the private constructor casts each
 * slot into a base class field. A two-bit dirty mask, guarded by synchronized(this), records a
 * handler change (0x1) or a full invalidation (0x2), and executeBindings consumes it. The click
 * callback reads mHandler only when a click arrives, so swapping the handler never requires the
 * listener to be reattached.
 */
package me.dorvira.dorvira.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.dorvira.dorvira.R;

public class FragmentNewChallengeDetailBindingImpl extends FragmentNewChallengeDetailBinding implements me.dorvira.dorvira.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a layout view id to its slot in the bindings array; for example
        // btn_enter goes to slot 15, which the private constructor casts to Button and passes on
        // as btnEnter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.rl_toplayout, 5);
        sViewsWithIds.put(R.id.lnr_toolbar, 6);
        sViewsWithIds.put(R.id.img_back, 7);
        sViewsWithIds.put(R.id.toolbar_title, 8);
        sViewsWithIds.put(R.id.cl_cover, 9);
        sViewsWithIds.put(R.id.img_beats, 10);
        sViewsWithIds.put(R.id.imgInfo, 11);
        sViewsWithIds.put(R.id.tv_contest_detail, 12);
        sViewsWithIds.put(R.id.tv_contest_date, 13);
        sViewsWithIds.put(R.id.tv_contest_award, 14);
        sViewsWithIds.put(R.id.btn_enter, 15);
        sViewsWithIds.put(R.id.viewDivider, 16);
        sViewsWithIds.put(R.id.tabs, 17);
        sViewsWithIds.put(R.id.profile_viewpager, 18);
        sViewsWithIds.put(R.id.progress, 19);
        sViewsWithIds.put(R.id.progress_bar, 20);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public FragmentNewChallengeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count, one more than the highest index 20 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentNewChallengeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.Button) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (me.dorvira.dorvira.custom.views.RoundedImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (me.dorvira.dorvira.custom.views.NoSwipeViewPager) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[16]
            );
        // Clears the tags that data binding placed on ivMore and the root for view lookup;
        // setRootTag then marks the root as belonging to this binding.
        this.ivMore.setTag(null);
        this.mainContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 1);
        // The field initializer set every bit of the mask before this body ran; invalidateAll
        // narrows it to 0x2, so the first executeBindings attaches mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed, so a pending 0x1 is replaced;
                // executeBindings does no work for 0x1 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a bare 0x1 from setHandler.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 is the variable id this binding treats as the handler, and any other id returns
        // false with no change. A value that is not an OnClickListener fails the cast with
        // ClassCastException.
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
            // Only the handler bit is set, and executeBindings acts only on bit 0x2, so this
            // rebind leaves the views as they are.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // The mask is copied and zeroed under the lock, so a change made during this pass
            // marks a new pass and is not lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener handler = mHandler;
        // Only a full invalidation reattaches the listener; after setHandler alone dirtyFlags is
        // 0x1, 0x1 & 0x2 is 0, and the existing mCallback1 keeps serving clicks.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivMore.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener handler = mHandler;
        boolean handlerJavaLangObjectNull = false;
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // With no handler set, a click on ivMore does nothing.
        if (handlerJavaLangObjectNull) {


            handler.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
