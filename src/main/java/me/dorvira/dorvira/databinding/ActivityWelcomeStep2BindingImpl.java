/*
 * Binds the second welcome screen's layout to a selected-segment number and a click handler.
 * Setters record which input changed as bits in mDirtyFlags and ask for a rebind; executeBindings
 * later reads and clears those bits to repaint the star icons, the segment labels and the continue
 * button. The three segment labels and the continue button get generated OnClickListener objects
 * carrying ids 1 to 4. These call back into _internalCallbackOnClick and forward the click to
 * whichever handler is current at that moment. The constructor must end with invalidateAll,
 * because only a full invalidation makes the first pass apply every view and attach the listeners.
 */
package me.dorvira.dorvira.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.dorvira.dorvira.R;

/**
 * Implements the generated callback Listener so that the four click objects can route back through
 * _internalCallbackOnClick with their source id.
 */
public class ActivityWelcomeStep2BindingImpl extends ActivityWelcomeStep2Binding implements me.dorvira.dorvira.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that no expression touches to slots 11 to 19 of the array built by
        // mapBindings, so the constructor can still hand them to the base class; the lower slots
        // hold views that the layout marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 11);
        sViewsWithIds.put(R.id.scroll_view, 12);
        sViewsWithIds.put(R.id.txt_emoji, 13);
        sViewsWithIds.put(R.id.txt_whats_up, 14);
        sViewsWithIds.put(R.id.txt_welcome_dorvira, 15);
        sViewsWithIds.put(R.id.txt_artist_name, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.tv_title_2, 18);
        sViewsWithIds.put(R.id.tv_title_3, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These star views are held in this class rather than the base class: mboundView2 shows the
     * SEGMENT_ZERO star and mboundView5 one of the SEGMENT_ONE stars.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ActivityWelcomeStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 20 slots, one for each index 0 to 19 that the private constructor
        // reads; a smaller count would leave the highest indices out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomeStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, which matches onFieldChange having
        // nothing to react to; the cast views must follow the base constructor's parameter order,
        // so slot 11 from img_back comes first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag that mapBindings used to locate each view bound by an expression, now
        // that the view is held in a field.
        this.imgStar.setTag(null);
        this.imgStar2.setTag(null);
        this.imgStar3.setTag(null);
        this.imgStar4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.txtContinue.setTag(null);
        this.txtSegmentOne.setTag(null);
        this.txtSegmentThree.setTag(null);
        this.txtSegmentTwo.setTag(null);
        // Tags the root with this binding so that a later lookup on the same root view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback23 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 3);
        // Source id 1 belongs to txtSegmentOne, 2 to txtSegmentTwo, 3 to txtSegmentThree and 4 to
        // txtContinue, as the listener block in executeBindings assigns them.
        mCallback24 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 4);
        mCallback21 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 1);
        mCallback22 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 2);
        // Runs after the four callbacks are built, because the full pass it schedules attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone passes both the 0x6 check and the 0x4
                // check in executeBindings, so any pending 0x1 or 0x2 bits it overwrites are still
                // covered.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the handler-only bit 0x1, which changes no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 13 and 30 are the only variables this layout accepts; returning false for any other
        // id tells the caller that the variable does not belong here.
        boolean variableSet = true;
        if (13 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else if (30 == variableId) {
            // The cast unboxes an Integer, so a null value throws NullPointerException and a value
            // of any other type throws ClassCastException.
            setSelectedSegment((int) variable);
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
            // Bit 0x1 marks the handler, but executeBindings tests no mask that contains it, since
            // clicks read mHandler when they happen rather than from a bound copy.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id as setVariable, so observers of this binding hear about the change
        // before the rebind runs.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setSelectedSegment(int SelectedSegment) {
        this.mSelectedSegment = SelectedSegment;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0x6, so the next pass recomputes every star, the continue
            // button and the label calls, but does not touch the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setter running on another thread during
        // this pass sets fresh bits and schedules another pass instead of having its change wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handler = mHandler;
        // Reads the fields once so that every view in this pass sees the same handler and segment
        // value.
        int selectedSegment = mSelectedSegment;
        boolean segmentNoneSelected = false;
        boolean segmentTwoSelected = false;
        boolean segmentOneSelected = false;
        boolean segmentZeroSelected = false;
        int txtContinueTextColor = 0;
        android.graphics.drawable.Drawable txtContinueBackground = null;
        boolean txtContinueEnabled = false;
        android.graphics.drawable.Drawable imgStarDrawable = null;
        android.graphics.drawable.Drawable imgStar2Drawable = null;
        android.graphics.drawable.Drawable imgStar3Drawable = null;
        android.graphics.drawable.Drawable imgStar4Drawable = null;
        android.graphics.drawable.Drawable mboundView2Drawable = null;
        android.graphics.drawable.Drawable mboundView5Drawable = null;

        // Each boolean compares the raw int with one enum constant's ordinal. For example, if
        // selectedSegment equals SEGMENT_ONE's ordinal, only segmentOneSelected is true: imgStar
        // and mboundView5 get ico_star_selected and the other four stars get ico_star_unselected.
        // Because segmentNoneSelected is false, continue gets drawable_round_rect_new_6px, black
        // text and is enabled. A value matching none of the four ordinals leaves every star
        // unselected yet still enables continue, since only an exact SEGMENT_NONE match disables
        // it.
        if ((dirtyFlags & 0x6L) != 0) {
            // read selectedSegment == SEGMENT_NONE
            segmentNoneSelected = selectedSegment == me.dorvira.dorvira.utility.Constant.OnBoardingSegment.SEGMENT_NONE.ordinal();
            // read selectedSegment == SEGMENT_TWO
            segmentTwoSelected = selectedSegment == me.dorvira.dorvira.utility.Constant.OnBoardingSegment.SEGMENT_TWO.ordinal();
            // read selectedSegment == SEGMENT_ONE
            segmentOneSelected = selectedSegment == me.dorvira.dorvira.utility.Constant.OnBoardingSegment.SEGMENT_ONE.ordinal();
            // read selectedSegment == SEGMENT_ZERO
            segmentZeroSelected = selectedSegment == me.dorvira.dorvira.utility.Constant.OnBoardingSegment.SEGMENT_ZERO.ordinal();
                if((dirtyFlags & 0x6L) != 0) {
                    if(segmentNoneSelected) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(segmentTwoSelected) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(segmentOneSelected) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(segmentZeroSelected) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            // read (segmentNoneSelected) ? (@android:color/white) : (@android:color/black)
            txtContinueTextColor = getColorFromResource(txtContinue, segmentNoneSelected ? android.R.color.white : android.R.color.black);
            // read (segmentNoneSelected) ? (@drawable/drawable_round_rect_segment) : (@drawable/drawable_round_rect_new_6px)
            txtContinueBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(txtContinue.getContext(), segmentNoneSelected ? R.drawable.drawable_round_rect_segment : R.drawable.drawable_round_rect_new_6px);
            // continue is only enabled once a segment is picked
            txtContinueEnabled = !segmentNoneSelected;
            // read (segmentTwoSelected) ? (@drawable/ico_star_selected) : (@drawable/ico_star_unselected)
            imgStar4Drawable = segmentTwoSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imgStar4.getContext(), R.drawable.ico_star_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(imgStar4.getContext(), R.drawable.ico_star_unselected);
            // read (segmentTwoSelected) ? (@drawable/ico_star_selected) : (@drawable/ico_star_unselected)
            imgStar2Drawable = segmentTwoSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imgStar2.getContext(), R.drawable.ico_star_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(imgStar2.getContext(), R.drawable.ico_star_unselected);
            // read (segmentTwoSelected) ? (@drawable/ico_star_selected) : (@drawable/ico_star_unselected)
            imgStar3Drawable = segmentTwoSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imgStar3.getContext(), R.drawable.ico_star_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(imgStar3.getContext(), R.drawable.ico_star_unselected);
            // read (segmentOneSelected) ? (@drawable/ico_star_selected) : (@drawable/ico_star_unselected)
            mboundView5Drawable = segmentOneSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ico_star_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ico_star_unselected);
            // read (segmentOneSelected) ? (@drawable/ico_star_selected) : (@drawable/ico_star_unselected)
            imgStarDrawable = segmentOneSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imgStar.getContext(), R.drawable.ico_star_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(imgStar.getContext(), R.drawable.ico_star_unselected);
            // read (segmentZeroSelected) ? (@drawable/ico_star_selected) : (@drawable/ico_star_unselected)
            mboundView2Drawable = segmentZeroSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ico_star_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ico_star_unselected);
        }
        // Uses the same 0x6 mask as the computation above, because the drawables stay null
        // whenever that block was skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgStar, imgStarDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgStar2, imgStar2Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgStar3, imgStar3Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgStar4, imgStar4Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, mboundView5Drawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txtContinue, txtContinueBackground);
            this.txtContinue.setEnabled(txtContinueEnabled);
            this.txtContinue.setTextColor(txtContinueTextColor);
            // Each label receives the current segment plus the ordinal it stands for:
            // txtSegmentOne is SEGMENT_ZERO, txtSegmentTwo is SEGMENT_ONE and txtSegmentThree is
            // SEGMENT_TWO, matching the star groups mboundView2, imgStar with mboundView5, and
            // imgStar2 to imgStar4.
            me.dorvira.dorvira.utility.BindingMethodUtilsKt.setCurrentSegmentAlpha(this.txtSegmentOne, selectedSegment, (me.dorvira.dorvira.utility.Constant.OnBoardingSegment.SEGMENT_ZERO.ordinal()));
            me.dorvira.dorvira.utility.BindingMethodUtilsKt.setCurrentSegmentAlpha(this.txtSegmentThree, selectedSegment, (me.dorvira.dorvira.utility.Constant.OnBoardingSegment.SEGMENT_TWO.ordinal()));
            me.dorvira.dorvira.utility.BindingMethodUtilsKt.setCurrentSegmentAlpha(this.txtSegmentTwo, selectedSegment, (me.dorvira.dorvira.utility.Constant.OnBoardingSegment.SEGMENT_ONE.ordinal()));
        }
        // Only bit 0x4 from invalidateAll reaches this block, so the listeners are attached on the
        // first pass and are not reset by later segment or handler changes; the callback objects
        // never change, so attaching them once is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.txtContinue.setOnClickListener(mCallback24);
            this.txtSegmentOne.setOnClickListener(mCallback21);
            this.txtSegmentThree.setOnClickListener(mCallback23);
            this.txtSegmentTwo.setOnClickListener(mCallback22);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All four ids share one branch, so the handler has to tell the segment labels and
        // continue apart by the view passed in; any other id does nothing.
        switch(sourceId) {
            // the three segments and the continue button all forward to the handler
            case 1:
            case 2:
            case 3:
            case 4: {
                // Reads mHandler at click time, so a handler set after binding takes effect
                // without a rebind, and a null handler turns the click into a no-op.
                android.view.View.OnClickListener handler = mHandler;
                if (handler != null) {
                    handler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding was built with zero observed local fields, so no field
        // change can call for a rebind.
        return false;
    }

    // callback impls
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Built once in the constructor and attached to the views in the first full pass.
     */
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
