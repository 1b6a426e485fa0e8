/*
 * Fills the not-winning-contest binding with its views and sends clicks on ivMore to whatever
 * click handler is currently set. The public constructor calls mapBindings to walk the root into
 * 30 slots. Slots 2 to 29 come from sViewsWithIds, while slot 0 is the root CoordinatorLayout and
 * slot 1 is ivMore, and the private constructor casts each slot into the matching base field.
 * Setting the handler and invalidating both write a dirty mask under synchronized(this), but only
 * the invalidation bit 0x2 makes executeBindings attach mCallback28. Because the callback reads
 * mHandler when the click happens, a new handler takes effect on the next click without rebinding.
 */
package me.dorvira.dorvira.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.dorvira.dorvira.R;

public class FragmentNotWinningContestBindingImpl extends FragmentNotWinningContestBinding implements me.dorvira.dorvira.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot; for example iv_voting_1 goes to slot 13, which the
        // private constructor casts to ImageView and passes on as ivVoting1.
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
        sViewsWithIds.put(R.id.iv_voting_1, 13);
        sViewsWithIds.put(R.id.view1, 14);
        sViewsWithIds.put(R.id.view2, 15);
        sViewsWithIds.put(R.id.tv_contest_date, 16);
        sViewsWithIds.put(R.id.iv_voting_2, 17);
        sViewsWithIds.put(R.id.tv_contest_date_mid, 18);
        sViewsWithIds.put(R.id.iv_voting_3, 19);
        sViewsWithIds.put(R.id.tv_contest_date_end, 20);
        sViewsWithIds.put(R.id.tv_contest_ended, 21);
        sViewsWithIds.put(R.id.tv_contest_award, 22);
        sViewsWithIds.put(R.id.tv_plays, 23);
        sViewsWithIds.put(R.id.tv_tracks, 24);
        sViewsWithIds.put(R.id.btn_enter, 25);
        sViewsWithIds.put(R.id.viewDivider, 26);
        sViewsWithIds.put(R.id.tabs, 27);
        sViewsWithIds.put(R.id.profile_viewpager, 28);
        sViewsWithIds.put(R.id.progress_bar, 29);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback28;

    public FragmentNotWinningContestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots cover index 0 for the root, index 1 for ivMore, and the mapped indices 2
        // through 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentNotWinningContestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.Button) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (me.dorvira.dorvira.custom.views.RoundedImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (me.dorvira.dorvira.custom.views.NoSwipeViewPager) bindings[28]
            , (android.widget.ProgressBar) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[26]
            );
        // Removes the lookup tags data binding placed on ivMore and the root; setRootTag then
        // records this binding on the root view.
        this.ivMore.setTag(null);
        this.mainContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones value from the field initializer with 0x2, so the first
        // executeBindings attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any pending 0x1 handler flag is replaced by the full
                // invalidation bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A mask holding only 0x1 still reports pending, although executeBindings would change
            // no view for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the variable id this binding handles, and any other id returns false without side
        // effects. A value that is not an OnClickListener throws ClassCastException at the cast.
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
            // Sets only bit 0x1, so the rebind requested below does not reattach the listener.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 13, the handler, has changed.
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
            // Reading and clearing the mask in one locked step means a change arriving mid-pass
            // schedules another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener handler = mHandler;
        // Only a full invalidation attaches mCallback28; a handler change alone leaves dirtyFlags
        // at 0x1, and 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivMore.setOnClickListener(mCallback28);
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
        // If no handler has been set, the click is dropped.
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
