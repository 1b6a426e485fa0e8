/*
 * Binds six on/off choices and a click handler to the onboarding welcome screen. Each setter, or
 * setVariable by numeric id, stores its value, sets its own bit in mDirtyFlags under a lock and
 * requests a rebind. executeBindings then takes and clears the flags and updates only the views
 * whose inputs changed. Each of the six radio buttons gets an alpha from its own boolean. The
 * continue text gets its background, text color and enabled state from whether any of the six
 * booleans is true. A tap on continue goes through mCallback27 to _internalCallbackOnClick, which
 * passes it to whatever handler is set at that moment.
 */
package me.dorvira.dorvira.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOnboardingWelcomeBindingImpl extends ActivityOnboardingWelcomeBinding implements me.dorvira.dorvira.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no bound expressions to fixed slots in the bindings array, so
     * mapBindings can place them at slots 8 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(me.dorvira.dorvira.R.id.scroll_view, 8);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.lnr_slider, 9);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.txt_whats_up, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public ActivityOnboardingWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: slot 0 is the root, slots 1 to 7 are the bound views, and slots
        // 8 to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOnboardingWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the layout used to locate these views, so the tags are free once the
        // views are bound.
        this.mboundView0.setTag(null);
        this.txtContinue.setTag(null);
        this.txtSegmentFive.setTag(null);
        this.txtSegmentFour.setTag(null);
        this.txtSegmentOne.setTag(null);
        this.txtSegmentSix.setTag(null);
        this.txtSegmentThree.setTag(null);
        this.txtSegmentTwo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 1);
        // Must come last so that the first binding pass runs every block in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is set by no setter but is part of every mask tested in
                // executeBindings, so it forces a full pass; it alone gates attaching the click
                // listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit from a setter or invalidateAll has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setBuildFollowings((boolean) variable);
        }
        else if (27 == variableId) {
            setRecordSongs((boolean) variable);
        }
        else if (10 == variableId) {
            setDistributeToStreaming((boolean) variable);
        }
        else if (12 == variableId) {
            setFindBeats((boolean) variable);
        }
        else if (16 == variableId) {
            setImproveSkills((boolean) variable);
        }
        else if (13 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            setConnectToArtist((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBuildFollowings(boolean BuildFollowings) {
        // Each setter follows the same steps with its own bit: buildFollowings 0x1, recordSongs
        // 0x2, distributeToStreaming 0x4, findBeats 0x8, improveSkills 0x10, handler 0x20,
        // connectToArtist 0x40.
        this.mBuildFollowings = BuildFollowings;
        synchronized(this) {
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
        // Bit 0x20 is in none of the masks tested in executeBindings, so changing the handler
        // updates no view; the click callback reads mHandler when the tap happens.
        this.mHandler = Handler;
        synchronized(this) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the same lock means a setter that runs during
            // this pass sets a bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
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
        boolean selectedUpToFindBeats = false;
        boolean selectedUpToImproveSkills = false;
        boolean selectedUpToConnectToArtist = false;
        boolean selectedUpToBuildFollowings = false;
        boolean anySegmentSelected = false;
        boolean txtContinueEnabled = false;
        Drawable txtContinueBackground = null;
        int txtContinueTextColor = 0;

        // Mask 0xdf covers all six boolean bits plus 0x80 but leaves out the handler bit 0x20.
        if ((dirtyFlags & 0xdfL) != 0) {
            if ((dirtyFlags & 0xdfL) != 0) {
                dirtyFlags |= recordSongs ? 0x80000L : 0x40000L;
            }
        }
        if ((dirtyFlags & 0xdfL) != 0) {
            // read recordSongs ? true : findBeats
            selectedUpToFindBeats = ((recordSongs) ? (true) : (findBeats));
            if ((dirtyFlags & 0xdfL) != 0) {
                dirtyFlags |= selectedUpToFindBeats ? 0x2000L : 0x1000L;
            }
        }
        if ((dirtyFlags & 0xdfL) != 0) {
            // read selectedUpToFindBeats ? true : improveSkills
            selectedUpToImproveSkills = ((selectedUpToFindBeats) ? (true) : (improveSkills));
            if ((dirtyFlags & 0xdfL) != 0) {
                dirtyFlags |= selectedUpToImproveSkills ? 0x800L : 0x400L;
            }
        }
        if ((dirtyFlags & 0xdfL) != 0) {
            // read selectedUpToImproveSkills ? true : connectToArtist
            selectedUpToConnectToArtist = ((selectedUpToImproveSkills) ? (true) : (connectToArtist));
            if ((dirtyFlags & 0xdfL) != 0) {
                dirtyFlags |= selectedUpToConnectToArtist ? 0x200000L : 0x100000L;
            }
        }
        if ((dirtyFlags & 0xdfL) != 0) {
            // read selectedUpToConnectToArtist ? true : buildFollowings
            selectedUpToBuildFollowings = ((selectedUpToConnectToArtist) ? (true) : (buildFollowings));
            if ((dirtyFlags & 0xdfL) != 0) {
                dirtyFlags |= selectedUpToBuildFollowings ? 0x800000L : 0x400000L;
            }
        }
        if ((dirtyFlags & 0xdfL) != 0) {
            // read selectedUpToBuildFollowings ? true : distributeToStreaming
            anySegmentSelected = ((selectedUpToBuildFollowings) ? (true) : (distributeToStreaming));
            if ((dirtyFlags & 0xdfL) != 0) {
                if (anySegmentSelected) {
                    dirtyFlags |= 0x200L | 0x8000L | 0x20000L;
                } else {
                    dirtyFlags |= 0x100L | 0x4000L | 0x10000L;
                }
            }
            // read anySegmentSelected ? @drawable/drawable_round_rect_new_6px : @drawable/drawable_round_rect_segment
            txtContinueBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(txtContinue.getContext(), ((anySegmentSelected) ? (me.dorvira.dorvira.R.drawable.drawable_round_rect_new_6px) : (me.dorvira.dorvira.R.drawable.drawable_round_rect_segment)));
            // read anySegmentSelected ? @android:color/black : @android:color/white
            txtContinueTextColor = ((anySegmentSelected) ? (getColorFromResource(txtContinue, android.R.color.black)) : (getColorFromResource(txtContinue, android.R.color.white)));
            txtContinueEnabled = anySegmentSelected;
        }
        // Background, enabled state and color are applied together whenever any of the six
        // booleans changes, even if anySegmentSelected did not change.
        if ((dirtyFlags & 0xdfL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txtContinue, txtContinueBackground);
            this.txtContinue.setEnabled(txtContinueEnabled);
            this.txtContinue.setTextColor(txtContinueTextColor);
        }
        // Runs only on a full pass, because the listener object never changes after construction.
        if ((dirtyFlags & 0x80L) != 0) {
            this.txtContinue.setOnClickListener(mCallback27);
        }
        // Each radio button tests its own boolean's bit plus 0x80; for example, 0x81 is
        // buildFollowings (0x1) or a full pass. The pairings are Five with buildFollowings, Four
        // with connectToArtist (0xc0), One with recordSongs, Six with distributeToStreaming, Three
        // with improveSkills, and Two with findBeats.
        if ((dirtyFlags & 0x81L) != 0) {
            me.dorvira.dorvira.utility.BindingMethodUtilsKt.setSelectedWelcomeSegmentAlpha(this.txtSegmentFive, buildFollowings);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            me.dorvira.dorvira.utility.BindingMethodUtilsKt.setSelectedWelcomeSegmentAlpha(this.txtSegmentFour, connectToArtist);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            me.dorvira.dorvira.utility.BindingMethodUtilsKt.setSelectedWelcomeSegmentAlpha(this.txtSegmentOne, recordSongs);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            me.dorvira.dorvira.utility.BindingMethodUtilsKt.setSelectedWelcomeSegmentAlpha(this.txtSegmentSix, distributeToStreaming);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            me.dorvira.dorvira.utility.BindingMethodUtilsKt.setSelectedWelcomeSegmentAlpha(this.txtSegmentThree, improveSkills);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            me.dorvira.dorvira.utility.BindingMethodUtilsKt.setSelectedWelcomeSegmentAlpha(this.txtSegmentTwo, findBeats);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // With no handler set the tap is dropped; there is no queueing or fallback.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onClick(callbackArg_0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
