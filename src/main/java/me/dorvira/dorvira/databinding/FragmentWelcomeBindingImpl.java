/*
 * Binds the welcome layout to its seven variables. The constructor collects thirteen view slots,
 * attaches seven numbered click callbacks and calls invalidateAll to schedule the first pass. Each
 * setter stores its value, sets one bit in mDirtyFlags under the object lock, notifies listeners
 * and requests a rebind. executeBindings takes and clears those bits, then rewrites only the views
 * whose inputs changed. Each segment gets a selected or unselected end icon and a selection alpha,
 * and Continue is enabled with dark text when any flag is true. A click on any of the seven views
 * arrives in _internalCallbackOnClick, which forwards it to the current handler when it is not
 * null.
 */
package me.dorvira.dorvira.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

/**
 * Implementing Listener lets each callback object call back into this binding with its own number.
 */
public class FragmentWelcomeBindingImpl extends FragmentWelcomeBinding implements me.dorvira.dorvira.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings has nothing to resolve through this
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings-array slots for views that are found by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 8 to 12 are filled by id. Slots 0 to 7 are found through tags, which the
        // constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.txt_emoji, 9);
        sViewsWithIds.put(R.id.txt_whats_up, 10);
        sViewsWithIds.put(R.id.txt_welcome_dorvira, 11);
        sViewsWithIds.put(R.id.txt_artist_name, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Each callback carries a sourceId equal to the slot of the view it is attached to. Slots 1 to
     * 6 are segments One to Six and slot 7 is Continue; for example, mCallback37 has id 7 and goes
     * on txtContinue.
     */
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback34;

    /**
     * mapBindings walks root once and fills a 13-slot array. The private constructor then splits
     * that array into typed fields.
     */
    public FragmentWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order must match the base constructor's parameter order. Slot 7 goes to
     * txtContinue and slots 1 to 6 to segments One to Six. A local field count of 0 means no
     * observable fields are tracked.
     */
    private FragmentWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to locate the slot 0 to 7 views now that they are held in fields.
        this.mboundView0.setTag(null);
        this.txtContinue.setTag(null);
        this.txtSegmentFive.setTag(null);
        this.txtSegmentFour.setTag(null);
        this.txtSegmentOne.setTag(null);
        this.txtSegmentSix.setTag(null);
        this.txtSegmentThree.setTag(null);
        this.txtSegmentTwo.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback35 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 5);
        // The callbacks are created before invalidateAll, so the first executeBindings can attach
        // them.
        mCallback36 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 6);
        mCallback32 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 2);
        mCallback31 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 1);
        mCallback37 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 7);
        mCallback33 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 3);
        mCallback34 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit. Every view-writing branch in executeBindings tests
                // a mask containing it (0x80, 0x81, 0x82, 0x84, 0x88, 0x90, 0xa0, 0xbf), so this
                // one bit refreshes all views and reattaches the listeners.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero while a setter or invalidateAll has run since the last executeBindings
            // cleared the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its setter. A wrong type throws ClassCastException, and null
     * for a boolean id throws NullPointerException during unboxing. An unknown id changes nothing
     * and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setBuildFollowings((boolean) variable);
        }
        else if (27 == variableId) {
            setRecordSongs((boolean) variable);
        }
        else if (12 == variableId) {
            setFindBeats((boolean) variable);
        }
        else if (6 == variableId) {
            setConnectToArtist((boolean) variable);
        }
        else if (10 == variableId) {
            setDistributeToStreaming((boolean) variable);
        }
        else if (16 == variableId) {
            setImproveSkills((boolean) variable);
        }
        else if (13 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else {
            // Tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter owns one bit: BuildFollowings 0x1, RecordSongs 0x2, FindBeats 0x4,
     * ConnectToArtist 0x8, DistributeToStreaming 0x10, ImproveSkills 0x20, Handler 0x40.
     */
    @Override
    public void setBuildFollowings(boolean BuildFollowings) {
        this.mBuildFollowings = BuildFollowings;
        synchronized(this) {
            // OR keeps bits from other setters pending, so several changes made before the next
            // pass are applied together.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to this setter.
        notifyPropertyChanged(3);
        // Scheduling is separate from marking, so repeated setter calls before the next pass still
        // produce a single pass.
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
    public void setFindBeats(boolean FindBeats) {
        this.mFindBeats = FindBeats;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setConnectToArtist(boolean ConnectToArtist) {
        this.mConnectToArtist = ConnectToArtist;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setDistributeToStreaming(boolean DistributeToStreaming) {
        this.mDistributeToStreaming = DistributeToStreaming;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setImproveSkills(boolean ImproveSkills) {
        this.mImproveSkills = ImproveSkills;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No view-writing mask in executeBindings contains 0x40, since 0xbf leaves it out. A
            // new handler therefore rewrites no view and takes effect because clicks read mHandler
            // when they happen.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    /**
     * Recomputes derived values only for flags whose bits are set, then writes only the affected
     * views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step. A setter running during this pass then
            // sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the bits are cleared, so the pass sees values at least as new
        // as the bits it consumed.
        boolean buildFollowings = mBuildFollowings;
        boolean recordSongs = mRecordSongs;
        boolean findBeats = mFindBeats;
        boolean connectToArtist = mConnectToArtist;
        boolean distributeToStreaming = mDistributeToStreaming;
        boolean improveSkills = mImproveSkills;
        android.view.View.OnClickListener handler = mHandler;
        android.graphics.drawable.Drawable txtSegmentOneAndroidDrawableDrawableEndFindBeatsTxtSegmentOneAndroidDrawableDrawableEndRecordSongsDrawableRes = null;
        android.graphics.drawable.Drawable txtSegmentFiveAndroidDrawableDrawableEndBuildFollowingsTxtSegmentFiveAndroidDrawableDrawableEndBuildFollowingsDrawableRes = null;
        int txtContinueAndroidColorEnabledAndroidColorBlackAndroidColorWhiteTxtContinueEnabled = 0;
        android.graphics.drawable.Drawable txtSegmentSixAndroidDrawableDrawableEndDistributeToStreamingTxtSegmentSixAndroidDrawableDrawableEndDistributeToStreamingDrawableRes = null;
        android.graphics.drawable.Drawable txtSegmentThreeAndroidDrawableDrawableEndImproveSkillsTxtSegmentThreeAndroidDrawableDrawableEndImproveSkillsDrawableRes = null;
        android.graphics.drawable.Drawable txtContinueAndroidDrawableBackgroundTxtContinueEnabledDrawableRoundRectNew6pxDrawableRoundRectSegment = null;
        android.graphics.drawable.Drawable txtSegmentFourAndroidDrawableDrawableEndConnectToArtistTxtSegmentFourAndroidDrawableDrawableEndFindBeatsDrawableRes = null;
        boolean txtContinueEnabled = false;
        android.graphics.drawable.Drawable txtSegmentTwoAndroidDrawableDrawableEndFindBeatsTxtSegmentTwoAndroidDrawableDrawableEndFindBeatsDrawableRes = null;

        // Runs when BuildFollowings changed or on a full refresh, and picks segment five's star
        // icon.
        if ((dirtyFlags & 0x81L) != 0) {

                if (buildFollowings) {
                        // Bits above 0x80 only record which branch was taken, in this local copy.
                        // The views written below are chosen by bits 0x1 to 0x80.
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }


                // read BuildFollowings ? @drawable/ico_star_selected : @drawable/ico_star_unselected
            txtSegmentFiveAndroidDrawableDrawableEndBuildFollowingsTxtSegmentFiveAndroidDrawableDrawableEndBuildFollowingsDrawableRes = buildFollowings ? AppCompatResources.getDrawable(txtSegmentFive.getContext(), R.drawable.ico_star_selected) : AppCompatResources.getDrawable(txtSegmentFive.getContext(), R.drawable.ico_star_unselected);
        }
        // 0xbf covers the full-refresh bit and all six flag bits, but not the handler bit.
        if ((dirtyFlags & 0xbfL) != 0) {

                if (recordSongs) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
        }
        if (((dirtyFlags & 0xbfL) != 0)) {
            if ((dirtyFlags & 0x82L) != 0) {
                    if(recordSongs) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
            }
        }

        // Picks segment one's microphone icon from RecordSongs.
        if ((dirtyFlags & 0x82L) != 0) {


                // read RecordSongs ? @drawable/ico_mic_selected : @drawable/ico_mic_unselected
            txtSegmentOneAndroidDrawableDrawableEndFindBeatsTxtSegmentOneAndroidDrawableDrawableEndRecordSongsDrawableRes = recordSongs ? AppCompatResources.getDrawable(txtSegmentOne.getContext(), R.drawable.ico_mic_selected) : AppCompatResources.getDrawable(txtSegmentOne.getContext(), R.drawable.ico_mic_unselected);
        }
        // Picks segment two's beats icon from FindBeats.
        if ((dirtyFlags & 0x84L) != 0) {

                if (findBeats) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }


                // read FindBeats ? @drawable/ic_ico_beats_selected : @drawable/ico_beats_unselected
            txtSegmentTwoAndroidDrawableDrawableEndFindBeatsTxtSegmentTwoAndroidDrawableDrawableEndFindBeatsDrawableRes = findBeats ? AppCompatResources.getDrawable(txtSegmentTwo.getContext(), R.drawable.ic_ico_beats_selected) : AppCompatResources.getDrawable(txtSegmentTwo.getContext(), R.drawable.ico_beats_unselected);
        }
        // Picks segment four's users icon from ConnectToArtist.
        if ((dirtyFlags & 0x88L) != 0) {

                if (connectToArtist) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }


                // read ConnectToArtist ? @drawable/ic_users_selected : @drawable/ic_users_unselected
            txtSegmentFourAndroidDrawableDrawableEndConnectToArtistTxtSegmentFourAndroidDrawableDrawableEndFindBeatsDrawableRes = connectToArtist ? AppCompatResources.getDrawable(txtSegmentFour.getContext(), R.drawable.ic_users_selected) : AppCompatResources.getDrawable(txtSegmentFour.getContext(), R.drawable.ic_users_unselected);
        }
        // Picks segment six's streaming icon from DistributeToStreaming.
        if ((dirtyFlags & 0x90L) != 0) {

                if (distributeToStreaming) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }


                // read DistributeToStreaming ? @drawable/ic_spotify_selected : @drawable/ic_spotify_unselected
            txtSegmentSixAndroidDrawableDrawableEndDistributeToStreamingTxtSegmentSixAndroidDrawableDrawableEndDistributeToStreamingDrawableRes = distributeToStreaming ? AppCompatResources.getDrawable(txtSegmentSix.getContext(), R.drawable.ic_spotify_selected) : AppCompatResources.getDrawable(txtSegmentSix.getContext(), R.drawable.ic_spotify_unselected);
        }
        // Picks segment three's fire icon from ImproveSkills.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (improveSkills) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }


                // read ImproveSkills ? @drawable/ic_fire_selected : @drawable/ic_fire
            txtSegmentThreeAndroidDrawableDrawableEndImproveSkillsTxtSegmentThreeAndroidDrawableDrawableEndImproveSkillsDrawableRes = improveSkills ? AppCompatResources.getDrawable(txtSegmentThree.getContext(), R.drawable.ic_fire_selected) : AppCompatResources.getDrawable(txtSegmentThree.getContext(), R.drawable.ic_fire);
        }
        if (((dirtyFlags & 0x40000L) != 0)) {
            if ((dirtyFlags & 0x84L) != 0) {
                    if(findBeats) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
            }
        }
        // Partial ORs of the flags, up to the next block, are only recorded as bits in the local
        // copy. The Continue state itself is computed in full further down.
        if (((dirtyFlags & 0xbfL) != 0)) {

                if (recordSongs == true || findBeats == true) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
        }
        if (((dirtyFlags & 0x400000L) != 0)) {
            if ((dirtyFlags & 0xa0L) != 0) {
                    if(improveSkills) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
            }
        }
        if (((dirtyFlags & 0xbfL) != 0)) {

                if (recordSongs == true || findBeats == true || improveSkills == true) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
        }
        if (((dirtyFlags & 0x400L) != 0)) {
            if ((dirtyFlags & 0x88L) != 0) {
                    if(connectToArtist) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
            }
        }
        if (((dirtyFlags & 0xbfL) != 0)) {

                if (recordSongs == true || findBeats == true || improveSkills == true || connectToArtist == true) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
        }
        if (((dirtyFlags & 0x100000L) != 0)) {
            if ((dirtyFlags & 0x81L) != 0) {
                    if(buildFollowings) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
            }
        }
        if (((dirtyFlags & 0xbfL) != 0)) {

                if (recordSongs == true || findBeats == true || improveSkills == true || connectToArtist == true || buildFollowings == true) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
        }
        if (((dirtyFlags & 0x400000000L) != 0)) {
            if ((dirtyFlags & 0x90L) != 0) {
                    if(distributeToStreaming) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
            }
        }
        // Continue depends on all six flags, so any flag change recomputes it. If all are false,
        // Continue is disabled with white text and the segment background. If only
        // DistributeToStreaming is true, it is enabled with black text and the round_rect_new_6px
        // background.
        if ((dirtyFlags & 0xbfL) != 0) {

                if (recordSongs == true || findBeats == true || improveSkills == true || connectToArtist == true || buildFollowings == true || distributeToStreaming == true) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x4000000L;
                }


                // read RecordSongs == true || FindBeats == true || ImproveSkills == true || ConnectToArtist == true || BuildFollowings == true || DistributeToStreaming == true
            txtContinueEnabled = (((((recordSongs == true) || (findBeats == true)) || (improveSkills == true)) || (connectToArtist == true)) || (buildFollowings == true)) || (distributeToStreaming == true);
            // read RecordSongs == true || FindBeats == true || ImproveSkills == true || ConnectToArtist == true || BuildFollowings == true || DistributeToStreaming == true ? @android:color/black : @android:color/white
            txtContinueAndroidColorEnabledAndroidColorBlackAndroidColorWhiteTxtContinueEnabled = txtContinueEnabled ? getColorFromResource(txtContinue, android.R.color.black) : getColorFromResource(txtContinue, android.R.color.white);
            // read RecordSongs == true || FindBeats == true || ImproveSkills == true || ConnectToArtist == true || BuildFollowings == true || DistributeToStreaming == true ? @drawable/drawable_round_rect_new_6px : @drawable/drawable_round_rect_segment
            txtContinueAndroidDrawableBackgroundTxtContinueEnabledDrawableRoundRectNew6pxDrawableRoundRectSegment = txtContinueEnabled ? AppCompatResources.getDrawable(txtContinue.getContext(), R.drawable.drawable_round_rect_new_6px) : AppCompatResources.getDrawable(txtContinue.getContext(), R.drawable.drawable_round_rect_segment);
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Listeners are attached only on a full refresh. The callback objects never change,
            // and each reads the handler at click time, so a handler change needs no reattach.
            this.txtContinue.setOnClickListener(mCallback37);
            this.txtSegmentFive.setOnClickListener(mCallback35);
            this.txtSegmentFour.setOnClickListener(mCallback34);
            this.txtSegmentOne.setOnClickListener(mCallback31);
            this.txtSegmentSix.setOnClickListener(mCallback36);
            this.txtSegmentThree.setOnClickListener(mCallback33);
            this.txtSegmentTwo.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // Writes the chosen icon at the end of segment five and passes the same flag to
            // setSelectedSegmentAlpha, keeping the icon and alpha in step.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.txtSegmentFive, txtSegmentFiveAndroidDrawableDrawableEndBuildFollowingsTxtSegmentFiveAndroidDrawableDrawableEndBuildFollowingsDrawableRes);
            me.dorvira.dorvira.utility.BindingMethodUtilsKt.setSelectedSegmentAlpha(this.txtSegmentFive, buildFollowings);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // Same icon-and-alpha pairing for segment four, driven by ConnectToArtist.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.txtSegmentFour, txtSegmentFourAndroidDrawableDrawableEndConnectToArtistTxtSegmentFourAndroidDrawableDrawableEndFindBeatsDrawableRes);
            me.dorvira.dorvira.utility.BindingMethodUtilsKt.setSelectedSegmentAlpha(this.txtSegmentFour, connectToArtist);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // Segment one, driven by RecordSongs.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.txtSegmentOne, txtSegmentOneAndroidDrawableDrawableEndFindBeatsTxtSegmentOneAndroidDrawableDrawableEndRecordSongsDrawableRes);
            me.dorvira.dorvira.utility.BindingMethodUtilsKt.setSelectedSegmentAlpha(this.txtSegmentOne, recordSongs);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // Segment six, driven by DistributeToStreaming.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.txtSegmentSix, txtSegmentSixAndroidDrawableDrawableEndDistributeToStreamingTxtSegmentSixAndroidDrawableDrawableEndDistributeToStreamingDrawableRes);
            me.dorvira.dorvira.utility.BindingMethodUtilsKt.setSelectedSegmentAlpha(this.txtSegmentSix, distributeToStreaming);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Segment three, driven by ImproveSkills.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.txtSegmentThree, txtSegmentThreeAndroidDrawableDrawableEndImproveSkillsTxtSegmentThreeAndroidDrawableDrawableEndImproveSkillsDrawableRes);
            me.dorvira.dorvira.utility.BindingMethodUtilsKt.setSelectedSegmentAlpha(this.txtSegmentThree, improveSkills);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // Segment two, driven by FindBeats.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.txtSegmentTwo, txtSegmentTwoAndroidDrawableDrawableEndFindBeatsTxtSegmentTwoAndroidDrawableDrawableEndFindBeatsDrawableRes);
            me.dorvira.dorvira.utility.BindingMethodUtilsKt.setSelectedSegmentAlpha(this.txtSegmentTwo, findBeats);
        }
        if ((dirtyFlags & 0xbfL) != 0) {

            // Background, enabled state and text color always change together here, so Continue
            // never shows a mix of old and new states.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txtContinue, txtContinueAndroidDrawableBackgroundTxtContinueEnabledDrawableRoundRectNew6pxDrawableRoundRectSegment);
            // A disabled view takes no clicks, so callback 7 cannot reach the handler until at
            // least one flag is true.
            this.txtContinue.setEnabled(txtContinueEnabled);
            this.txtContinue.setTextColor(txtContinueAndroidColorEnabledAndroidColorBlackAndroidColorWhiteTxtContinueEnabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        android.view.View.OnClickListener handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull1 = false;
        // handler != null
        boolean handlerJavaLangObjectNull2 = false;
        // handler != null
        boolean handlerJavaLangObjectNull3 = false;
        // handler
        android.view.View.OnClickListener handler4 = mHandler;
        // handler
        android.view.View.OnClickListener handler51 = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull5 = false;
        // handler
        android.view.View.OnClickListener handler6 = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull6 = false;



        // Each case reads its handler from a local copy of mHandler taken at entry, so a
        // concurrent setHandler cannot null it between the check and the call. Ids 1 to 6 come
        // from segments One to Six and 7 from Continue. Each case passes the clicked View on, so
        // the handler can tell the views apart by that argument. With no handler set, the click is
        // dropped.
        switch(sourceId) {
            case 5: {
                // handler != null
                handlerJavaLangObjectNull5 = (handler51) != (null);
                // handler != null
                if (handlerJavaLangObjectNull5) {

                    handler51.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // handler != null
                handlerJavaLangObjectNull6 = (handler6) != (null);
                // handler != null
                if (handlerJavaLangObjectNull6) {

                    handler6.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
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
                handlerJavaLangObjectNull1 = (handler4) != (null);
                // handler != null
                if (handlerJavaLangObjectNull1) {

                    handler4.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // handler != null
                handlerJavaLangObjectNull6 = (handler6) != (null);
                // handler != null
                if (handlerJavaLangObjectNull6) {

                    // The Continue click uses the same local copy as case 6; all the copies hold
                    // the one mHandler value read at entry.
                    handler6.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull2 = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull2) {

                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // handler != null
                handlerJavaLangObjectNull3 = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull3) {

                    handler.onClick(callbackArg_0);
                }
                break;
            }
        }
        // Returns without a value whether or not a handler ran; an unknown sourceId falls through
        // the switch and does nothing.
        return;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
