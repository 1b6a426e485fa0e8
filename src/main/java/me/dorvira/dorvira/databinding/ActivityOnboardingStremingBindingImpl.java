/*
 * Binds an onboarding layout's views to seven variables: six boolean option flags and one click
 * handler. Each setter stores its value, ORs a bit into the shared mDirtyFlags mask and requests a
 * rebind. executeBindings later takes and clears that mask and updates only the views whose bits
 * are set. The continue view's background, text colour and enabled state depend on whether any
 * option flag is true, and three segment views are each styled from one flag. The two click
 * listeners are created once and reach the current handler through _internalCallbackOnClick at
 * click time.
 */
package me.dorvira.dorvira.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.generated.callback.OnClickListener;
import me.dorvira.dorvira.utility.BindingMethodUtilsKt;

public class ActivityOnboardingStremingBindingImpl extends ActivityOnboardingStremingBinding implements me.dorvira.dorvira.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions, mapped to binding-array slots 6 to 8 so
        // the constructor can pass them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.lnr_slider, 7);
        sViewsWithIds.put(R.id.txt_whats_up, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;

    public ActivityOnboardingStremingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots (indices 0 to 8) cover the root, the five bound views and the three id-only
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOnboardingStremingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which matches onFieldChange having no observable fields
        // to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the layout tags mapBindings used to locate each bound view.
        this.imgBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtContinue.setTag(null);
        this.txtSegmentOne.setTag(null);
        this.txtSegmentThree.setTag(null);
        this.txtSegmentTwo.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        // Source id 2 is given to txtContinue's listener and id 1 to imgBack's, as wired in
        // executeBindings. _internalCallbackOnClick switches on these ids.
        mCallback12 = new OnClickListener(this, 2);
        // Replaces the all-ones initial mask with 0x80, so the first executeBindings attaches the
        // listeners and refreshes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-invalidate bit and is part of every mask tested in
                // executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the mask, and
            // again after any setter runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids not listed here leave the binding unchanged and return false. For a boolean id, a
        // null value fails on unboxing and a value of another type fails on the cast.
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

    /**
     * Each setter follows the same pattern with its own bit. For example, setFindBeats(true) sets
     * 0x8, and executeBindings then recomputes the continue view (0x8 & 0xdf) and segment two (0x8
     * & 0x88) but skips segments one and three.
     */
    public void setBuildFollowings(boolean BuildFollowings) {
        this.mBuildFollowings = BuildFollowings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setRecordSongs(boolean RecordSongs) {
        this.mRecordSongs = RecordSongs;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setDistributeToStreaming(boolean DistributeToStreaming) {
        this.mDistributeToStreaming = DistributeToStreaming;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setFindBeats(boolean FindBeats) {
        this.mFindBeats = FindBeats;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setImproveSkills(boolean ImproveSkills) {
        this.mImproveSkills = ImproveSkills;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Bit 0x20 appears in no view mask, because the click listeners read mHandler when a click
     * happens rather than at bind time.
     */
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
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
        // Reading and clearing the mask under the lock means a setter called during this pass sets
        // fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots the variables into locals so every view in this pass sees the same values.
        boolean buildFollowings = mBuildFollowings;
        boolean recordSongs = mRecordSongs;
        boolean distributeToStreaming = mDistributeToStreaming;
        boolean findBeats = mFindBeats;
        boolean improveSkills = mImproveSkills;
        android.view.View.OnClickListener handler = mHandler;
        boolean connectToArtist = mConnectToArtist;
        android.graphics.drawable.Drawable continueBackground = null;
        int continueTextColor = 0;
        boolean anyOptionSelected = false;

        // 0xdf is every variable bit except the handler's 0x20, so any option flag change or a
        // full invalidate recomputes the continue view.
        if ((dirtyFlags & 0xdfL) != 0) {
            if (recordSongs) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }

            // the continue button is enabled as soon as any option is selected
            boolean recordSongsOrFindBeats = recordSongs ? true : findBeats;
            if (recordSongsOrFindBeats) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }

            boolean upToImproveSkills = recordSongsOrFindBeats ? true : improveSkills;
            if (upToImproveSkills) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }

            boolean upToConnectToArtist = upToImproveSkills ? true : connectToArtist;
            if (upToConnectToArtist) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }

            boolean upToBuildFollowings = upToConnectToArtist ? true : buildFollowings;
            if (upToBuildFollowings) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }

            // Example: with only distributeToStreaming true, each earlier OR in the chain is
            // false, so anyOptionSelected becomes true. With all six flags false it stays false.
            anyOptionSelected = upToBuildFollowings ? true : distributeToStreaming;
            if (anyOptionSelected) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
            }

            // true selects drawable_round_rect_new_6px with black text. false selects
            // drawable_round_rect_segment with white text, and the view is disabled below.
            continueBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(txtContinue.getContext(), anyOptionSelected ? R.drawable.drawable_round_rect_new_6px : R.drawable.drawable_round_rect_segment);
            continueTextColor = getColorFromResource(txtContinue, anyOptionSelected ? android.R.color.black : android.R.color.white);
        }
        // Listeners are attached only on a full invalidate, which happens once in the constructor.
        if ((dirtyFlags & 0x80L) != 0) {
            this.imgBack.setOnClickListener(mCallback11);
            this.txtContinue.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xdfL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txtContinue, continueBackground);
            this.txtContinue.setEnabled(anyOptionSelected);
            this.txtContinue.setTextColor(continueTextColor);
        }
        // Segment one follows recordSongs (0x2), segment three follows improveSkills (0x10) and
        // segment two follows findBeats (0x8). connectToArtist, buildFollowings and
        // distributeToStreaming only affect the continue view.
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

    /**
     * Both source ids forward to the same handler, so the handler tells back from continue by the
     * View it receives. With no handler set, clicks are ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean handlerJavaLangObjectNull = false;
        // Reading mHandler once keeps the null check and the call on the same reference, even if
        // setHandler runs in between.
        android.view.View.OnClickListener handler = mHandler;
        handlerJavaLangObjectNull = (handler) != (null);
        switch(sourceId) {
            case 1: {
                if(handlerJavaLangObjectNull) {
                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if(handlerJavaLangObjectNull) {
                    handler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout has no observable fields, so no field change ever marks the binding dirty.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
