/*
 * Binds an onboarding screen where up to five segment check boxes reflect boolean variables and a
 * continue button is styled and enabled once any of them is true. Each setter stores its value,
 * sets its own bit in mDirtyFlags under the object lock and schedules a rebind. executeBindings
 * later snapshots and clears those bits, then updates only the views whose masks match. The back
 * image and the continue button share two numbered click callbacks that both forward to whichever
 * handler is current at click time. Callers must set the handler before clicks are expected, since
 * a null handler makes clicks do nothing.
 */
package me.dorvira.dorvira.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;

import me.dorvira.dorvira.R;

/**
 * Implements the numbered-callback listener so the two click wrappers created in the constructor
 * can route clicks back into _internalCallbackOnClick with their source id.
 */
public class ActivityWhatYouExcitedBindingImpl extends ActivityWhatYouExcitedBinding implements me.dorvira.dorvira.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the three views that are neither bound nor otherwise tagged are looked up by
        // resource id, landing at slots 8 to 10 of the bindings array; the other slots are found
        // through layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.lnr_slider, 9);
        sViewsWithIds.put(R.id.txt_whats_up, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback17;
    @NonNull
    private final android.view.View.OnClickListener mCallback18;

    public ActivityWhatYouExcitedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven matches the array size needed for slots 0 through 10 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWhatYouExcitedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero passes no observed local fields, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing tags after mapping removes the markers used to locate these views, so later tag
        // lookups on them see null.
        this.imgBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtContinue.setTag(null);
        this.txtSegmentFive.setTag(null);
        this.txtSegmentFour.setTag(null);
        this.txtSegmentOne.setTag(null);
        this.txtSegmentThree.setTag(null);
        this.txtSegmentTwo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 1);
        mCallback18 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 2);
        // Forces a first full bind so every view gets its initial state and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is included in every mask checked in executeBindings, so one full
                // invalidation refreshes all views and reattaches the click listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unread bit, from a setter or from invalidateAll, counts as pending; no included
            // bindings are checked because none exist.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves every field untouched and returns false so the caller can try
        // another binding; a null passed for a boolean variable fails on unboxing, and a value of
        // the wrong type fails the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setBuildFollowings((java.lang.Boolean) variable);
        }
        else if (27 == variableId) {
            setRecordSongs((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setDistributeToStreaming((java.lang.Boolean) variable);
        }
        else if (12 == variableId) {
            setFindBeats((java.lang.Boolean) variable);
        }
        else if (16 == variableId) {
            setImproveSkills((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            setConnectToArtist((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBuildFollowings(boolean BuildFollowings) {
        this.mBuildFollowings = BuildFollowings;
        synchronized(this) {
            // Setting the bit under the lock pairs with the snapshot in executeBindings, so a
            // change made while bindings run is kept for the next pass instead of lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setRecordSongs(boolean RecordSongs) {
        this.mRecordSongs = RecordSongs;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setDistributeToStreaming(boolean DistributeToStreaming) {
        this.mDistributeToStreaming = DistributeToStreaming;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setFindBeats(boolean FindBeats) {
        this.mFindBeats = FindBeats;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setImproveSkills(boolean ImproveSkills) {
        this.mImproveSkills = ImproveSkills;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x20 is left out of mask 0xdf, so changing only the handler skips recomputing
            // the continue button; clicks still pick up the new handler because the callback reads
            // mHandler at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setConnectToArtist(boolean ConnectToArtist) {
        this.mConnectToArtist = ConnectToArtist;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked step means each dirty bit is handled by exactly
            // one pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean buildFollowings = mBuildFollowings;
        boolean recordSongs = mRecordSongs;
        boolean distributeToStreaming = mDistributeToStreaming;
        boolean findBeats = mFindBeats;
        boolean improveSkills = mImproveSkills;
        android.view.View.OnClickListener handler = mHandler;
        boolean connectToArtist = mConnectToArtist;
        Drawable txtContinueAndroidDrawableDrawableRoundRectNew6pxTxtContinueAndroidDrawableDrawableRoundRectSegment = null;
        int txtContinueAndroidColorBlackTxtContinueAndroidColorWhite = 0;
        boolean distributeToStreamingTrue = false;
        boolean recordSongsOrFindBeats = false;
        boolean orImproveSkills = false;
        boolean orConnectToArtist = false;
        boolean orBuildFollowings = false;

        // Mask 0xdf covers the six boolean bits plus the full-invalidation bit, so any segment
        // change reruns the OR chain below.
        if ((dirtyFlags & 0xdfL) != 0) {
            if(recordSongs){
                    dirtyFlags |= 0x80000L;
            }
            else{
                    dirtyFlags |= 0x40000L;
            }
        }
        if ((dirtyFlags & 0xdfL) != 0) {
            // The chain folds the six flags into one OR, one step at a time; for example, with
            // only findBeats true, recordSongs is false so this yields true, and every later step
            // short-circuits to true.
            recordSongsOrFindBeats = recordSongs ? true : findBeats;
            if(recordSongsOrFindBeats){
                    dirtyFlags |= 0x2000L;
            }
            else{
                    dirtyFlags |= 0x1000L;
            }
        }
        if ((dirtyFlags & 0xdfL) != 0) {
            orImproveSkills = recordSongsOrFindBeats ? true : improveSkills;
            if(orImproveSkills){
                    dirtyFlags |= 0x800L;
            }
            else{
                    dirtyFlags |= 0x400L;
            }
        }
        if ((dirtyFlags & 0xdfL) != 0) {
            orConnectToArtist = orImproveSkills ? true : connectToArtist;
            if(orConnectToArtist){
                    dirtyFlags |= 0x200000L;
            }
            else{
                    dirtyFlags |= 0x100000L;
            }
        }
        if ((dirtyFlags & 0xdfL) != 0) {
            orBuildFollowings = orConnectToArtist ? true : buildFollowings;
            if(orBuildFollowings){
                    dirtyFlags |= 0x800000L;
            }
            else{
                    dirtyFlags |= 0x400000L;
            }
        }
        if ((dirtyFlags & 0xdfL) != 0) {
            // continue is enabled once any segment is selected
            distributeToStreamingTrue = orBuildFollowings ? true : distributeToStreaming;
            if(distributeToStreamingTrue){
                    dirtyFlags |= 0x200L | 0x8000L | 0x20000L;
            }
            else{
                    dirtyFlags |= 0x100L | 0x4000L | 0x10000L;
            }

            // The enabled state picks drawable_round_rect_new_6px with black text, while the
            // disabled state picks drawable_round_rect_segment with white text, so the button's
            // look always matches setEnabled below.
            txtContinueAndroidDrawableDrawableRoundRectNew6pxTxtContinueAndroidDrawableDrawableRoundRectSegment = AppCompatResources.getDrawable(txtContinue.getContext(),
                    (distributeToStreamingTrue ? R.drawable.drawable_round_rect_new_6px : R.drawable.drawable_round_rect_segment));
            txtContinueAndroidColorBlackTxtContinueAndroidColorWhite = getColorFromResource(txtContinue,
                    (distributeToStreamingTrue ? android.R.color.black : android.R.color.white));
        }

        if ((dirtyFlags & 0xdfL) != 0) {
            ViewBindingAdapter.setBackground(this.txtContinue, txtContinueAndroidDrawableDrawableRoundRectNew6pxTxtContinueAndroidDrawableDrawableRoundRectSegment);
            this.txtContinue.setEnabled((distributeToStreamingTrue));
            this.txtContinue.setTextColor(txtContinueAndroidColorBlackTxtContinueAndroidColorWhite);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners are attached only on full invalidation because the wrappers never change;
            // the handler itself is resolved per click.
            this.imgBack.setOnClickListener(mCallback17);
            this.txtContinue.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // Each segment refreshes only when its own bit or the full-invalidation bit is set;
            // mask 0x81 pairs buildFollowings with 0x80.
            me.dorvira.dorvira.utility.BindingMethodUtilsKt.setSelectedWelcomeSegmentAlpha(this.txtSegmentFive, buildFollowings);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Mask 0xc0 combines the connectToArtist bit 0x40 with full invalidation.
            me.dorvira.dorvira.utility.BindingMethodUtilsKt.setSelectedWelcomeSegmentAlpha(this.txtSegmentFour, connectToArtist);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // Mask 0x82 combines the recordSongs bit 0x2 with full invalidation.
            me.dorvira.dorvira.utility.BindingMethodUtilsKt.setSelectedWelcomeSegmentAlpha(this.txtSegmentOne, recordSongs);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Mask 0x90 combines the improveSkills bit 0x10 with full invalidation.
            me.dorvira.dorvira.utility.BindingMethodUtilsKt.setSelectedWelcomeSegmentAlpha(this.txtSegmentThree, improveSkills);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // Mask 0x88 combines the findBeats bit 0x8 with full invalidation.
            me.dorvira.dorvira.utility.BindingMethodUtilsKt.setSelectedWelcomeSegmentAlpha(this.txtSegmentTwo, findBeats);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        android.view.View.OnClickListener handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Both source ids forward to the same handler, which must tell the back image and the
        // continue button apart by the view it receives.
        switch(sourceId) {
            case 1: {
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
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
