/*
 * Concrete binding for the onboarding layout. It turns the six boolean choices and one click
 * handler into view state. Setters record each change as a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, then updates only the views whose
 * inputs changed. The continue button's background, enabled state and text colour follow whether
 * any of the six choices is true. Each of five segments gets its alpha from one choice. Both
 * clickable views share click callbacks that forward to whatever handler is current when a click
 * arrives.
 */
package me.dorvira.dorvira.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.utility.BindingMethodUtilsKt;

public class ActivityOnboardingAgeBindingImpl extends ActivityOnboardingAgeBinding implements me.dorvira.dorvira.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps IDs of views that have no binding expressions to slots 8 to 10 of the bindings
        // array. Slots 0 to 7 are filled from view tags: 0 is the root, 1 is imgBack, 2 to 6 are
        // the segments and 7 is txtContinue.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.lnr_slider, 9);
        sViewsWithIds.put(R.id.txt_whats_up, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    /**
     * Callback with source ID 1, set on imgBack; mCallback65 has ID 2 and is set on txtContinue.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    /**
     * One bit per input: 0x1 buildFollowings, 0x2 recordSongs, 0x4 distributeToStreaming, 0x8
     * findBeats, 0x10 improveSkills, 0x20 handler, 0x40 connectToArtist, 0x80 full refresh.
     * Starting at -1 marks everything pending until invalidateAll resets it.
     */
    private long mDirtyFlags = -1L;

    public ActivityOnboardingAgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the eight tagged views and the three listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOnboardingAgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing tags removes the markers mapBindings used to find these views, so they hold no
        // stale data afterwards.
        this.imgBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtContinue.setTag(null);
        this.txtSegmentFive.setTag(null);
        this.txtSegmentFour.setTag(null);
        this.txtSegmentOne.setTag(null);
        this.txtSegmentThree.setTag(null);
        this.txtSegmentTwo.setTag(null);
        // Tags the root with this binding so later lookups on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback65 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 2);
        mCallback64 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 1);
        // Marks a full refresh so the first pass sets the click listeners and every view state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough, because every update check in executeBindings includes
                // that bit.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is recorded but not yet applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps the integer variable IDs to setters; an unknown ID returns false and changes
        // nothing. The boolean casts unbox, so a null value for a boolean variable throws
        // NullPointerException.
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
        // Each setter follows the same order: store the value, set its dirty bit under the lock,
        // notify observers of that property ID, then request a rebind. Storing first means the
        // pass that follows reads the new value.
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
            // Takes a snapshot of the flags and clears them under the lock. A setter called during
            // this pass sets fresh bits that schedule another pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean buildFollowings = mBuildFollowings;
        boolean recordSongs = mRecordSongs;
        boolean distributeToStreaming = mDistributeToStreaming;
        boolean findBeats = mFindBeats;
        boolean improveSkills = mImproveSkills;
        android.view.View.OnClickListener handler = mHandler;
        boolean connectToArtist = mConnectToArtist;
        boolean findBeatsimproveSkillsrecordSongs = false;
        int distributeToStreamingTxtContinueAndroidColorBlackAndroidColorWhite = 0;
        boolean improveSkillsrecordSongsfindBeats = false;
        android.graphics.drawable.Drawable improveSkillsrecordSongsfindBeatsdistributeToStreamingTxtContinueAndroidDrawableDrawableRoundRectNew6pxAndroidDrawableDrawableRoundRectSegment = null;
        boolean connectToArtistimproveSkillsrecordSongsfindBeats = false;
        boolean connectToArtistbuildFollowings = false;
        boolean distributeToStreamingbuildFollowings = false;

        // 0xdf is every input bit except 0x20, so changing only the handler never recomputes the
        // continue button.
        if ((dirtyFlags & 0xdfL) != 0) {


            // read recordSongs
            if ((dirtyFlags & 0xdfL) != 0) {
                // These extra bits are set only on the local copy, recording which branch each
                // condition took.
                if (recordSongs) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


            // read (recordSongs) || (findBeats)
            findBeatsimproveSkillsrecordSongs = (recordSongs) || (findBeats);
            if ((dirtyFlags & 0xdfL) != 0) {
                if (findBeatsimproveSkillsrecordSongs) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            // read (recordSongs || findBeats) || (improveSkills)
            improveSkillsrecordSongsfindBeats = (findBeatsimproveSkillsrecordSongs) || (improveSkills);
            if ((dirtyFlags & 0xdfL) != 0) {
                if (improveSkillsrecordSongsfindBeats) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            // read (recordSongs || findBeats || improveSkills) || (connectToArtist)
            connectToArtistimproveSkillsrecordSongsfindBeats = (improveSkillsrecordSongsfindBeats) || (connectToArtist);
            if ((dirtyFlags & 0xdfL) != 0) {
                if (connectToArtistimproveSkillsrecordSongsfindBeats) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


            // read (recordSongs || findBeats || improveSkills || connectToArtist) || (buildFollowings)
            connectToArtistbuildFollowings = (connectToArtistimproveSkillsrecordSongsfindBeats) || (buildFollowings);
            if ((dirtyFlags & 0xdfL) != 0) {
                if (connectToArtistbuildFollowings) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


            // read (any segment above) || (distributeToStreaming)
            distributeToStreamingbuildFollowings = (connectToArtistbuildFollowings) || (distributeToStreaming);
            if ((dirtyFlags & 0xdfL) != 0) {
                if (distributeToStreamingbuildFollowings) {
                        dirtyFlags |= 0x200L | 0x8000L | 0x20000L;
                }
                else {
                        dirtyFlags |= 0x100L | 0x4000L | 0x10000L;
                }
            }


            // continue button background depends on whether any segment is selected
            improveSkillsrecordSongsfindBeatsdistributeToStreamingTxtContinueAndroidDrawableDrawableRoundRectNew6pxAndroidDrawableDrawableRoundRectSegment = androidx.appcompat.content.res.AppCompatResources.getDrawable(txtContinue.getContext(), distributeToStreamingbuildFollowings ? R.drawable.drawable_round_rect_new_6px : R.drawable.drawable_round_rect_segment);
            // continue button text color: black when enabled, white otherwise
            distributeToStreamingTxtContinueAndroidColorBlackAndroidColorWhite = getColorFromResource(txtContinue, distributeToStreamingbuildFollowings ? android.R.color.black:android.R.color.white);
        }
        // Listeners are set only on a full refresh. The callbacks read mHandler at click time, so
        // setHandler needs no rebinding of listeners.
        if ((dirtyFlags & 0x80L) != 0) {

            this.imgBack.setOnClickListener(mCallback64);
            this.txtContinue.setOnClickListener(mCallback65);
        }
        if ((dirtyFlags & 0xdfL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txtContinue, improveSkillsrecordSongsfindBeatsdistributeToStreamingTxtContinueAndroidDrawableDrawableRoundRectNew6pxAndroidDrawableDrawableRoundRectSegment);
            // With no choice selected the continue button is disabled, so it cannot be clicked.
            this.txtContinue.setEnabled(distributeToStreamingbuildFollowings);
            this.txtContinue.setTextColor(distributeToStreamingTxtContinueAndroidColorBlackAndroidColorWhite);
        }
        // Each segment is redrawn only when its own bit or the full-refresh bit is set: five
        // follows buildFollowings, four connectToArtist, one recordSongs, three improveSkills and
        // two findBeats.
        if ((dirtyFlags & 0x81L) != 0) {

            BindingMethodUtilsKt.setSelectedWelcomeSegmentAlpha(this.txtSegmentFive, buildFollowings);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            BindingMethodUtilsKt.setSelectedWelcomeSegmentAlpha(this.txtSegmentFour, connectToArtist);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            BindingMethodUtilsKt.setSelectedWelcomeSegmentAlpha(this.txtSegmentOne, recordSongs);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            BindingMethodUtilsKt.setSelectedWelcomeSegmentAlpha(this.txtSegmentThree, improveSkills);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            BindingMethodUtilsKt.setSelectedWelcomeSegmentAlpha(this.txtSegmentTwo, findBeats);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        boolean handlerJavaLangObjectNull = false;
        // sourceId 1 comes from imgBack and 2 from txtContinue; any other ID does nothing.
        switch(sourceId) {
            case 1: {
                // handler
                android.view.View.OnClickListener handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);



                if (handlerJavaLangObjectNull) {



                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // handler
                android.view.View.OnClickListener handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);



                if (handlerJavaLangObjectNull) {



                    handler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, since the local field count is 0, so no field change
        // ever triggers a rebind.
        return false;
    }
}
