/*
 * Implements the onboarding experience binding. Each setter records its variable as a bit in
 * mDirtyFlags and requests a rebind; executeBindings later reads and clears those bits and updates
 * only the affected views. The continue text is enabled, colored and given a background according
 * to whether any of the six option flags is true, and each segment button is passed with its own
 * flag to a helper. Clicks on the back image and the continue text go through two callback objects
 * that forward to whatever handler is set when the click arrives.
 */
package me.dorvira.dorvira.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.utility.BindingMethodUtilsKt;

public class ActivityOnboardingExperienceBindingImpl extends ActivityOnboardingExperienceBinding implements me.dorvira.dorvira.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts; sViewsWithIds maps the three views that are referenced only
     * by id to slots 5 to 7 of the bindings array so that mapBindings can find them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.lnr_slider, 6);
        sViewsWithIds.put(R.id.txt_whats_up, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click callbacks are created once in the constructor with source ids 1 and 2, which
     * _internalCallbackOnClick uses to tell them apart.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public ActivityOnboardingExperienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree into an array of 8 slots: slot 0 is the root
        // layout, slots 1 to 4 are the back image, segment one, segment two and the continue text,
        // and slots 5 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOnboardingExperienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that were used to locate these views during mapping, leaving the tags
        // free for other use.
        this.imgBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtContinue.setTag(null);
        this.txtSegmentOne.setTag(null);
        this.txtSegmentTwo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 1);
        mCallback3 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 2);
        // Runs after the field initializers, so the all-ones starting value of mDirtyFlags is
        // replaced and the first executeBindings pass sets both the listeners and the view state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit. No setter sets it, so listener registration in
                // executeBindings happens only after invalidateAll.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields into locals means every view in this pass is computed from one set of
        // values.
        boolean recordSongs = mRecordSongs;
        boolean findBeats = mFindBeats;
        boolean improveSkills = mImproveSkills;
        boolean connectToArtist = mConnectToArtist;
        boolean buildFollowings = mBuildFollowings;
        boolean distributeToStreaming = mDistributeToStreaming;
        android.view.View.OnClickListener handler = mHandler;
        boolean txtContinueEnabled = false;
        int txtContinueTextColor = 0;
        Drawable txtContinueBackground = null;
        boolean recordSongsOrFindBeats = false;
        boolean selectedUpToImproveSkills = false;
        boolean selectedUpToConnectToArtist = false;
        boolean selectedUpToBuildFollowings = false;
        boolean anySelected = false;

        // txtContinue becomes enabled as soon as any of the options is selected
        if ((dirtyFlags & 0xdfL) != 0) {
            // Mask 0xdf covers the six option bits plus the full-refresh bit, and skips only the
            // handler bit. The chain below is an OR over all six options. For example, when only
            // distributeToStreaming is true, every step is false until anySelected, which becomes
            // true.
            if (recordSongs) {
                dirtyFlags |= 0x80000L;
            } else {
                dirtyFlags |= 0x40000L;
            }
            recordSongsOrFindBeats = recordSongs ? true : findBeats;
            if (recordSongsOrFindBeats) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
            selectedUpToImproveSkills = recordSongsOrFindBeats ? true : improveSkills;
            if (selectedUpToImproveSkills) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
            selectedUpToConnectToArtist = selectedUpToImproveSkills ? true : connectToArtist;
            if (selectedUpToConnectToArtist) {
                dirtyFlags |= 0x200000L;
            } else {
                dirtyFlags |= 0x100000L;
            }
            selectedUpToBuildFollowings = selectedUpToConnectToArtist ? true : buildFollowings;
            if (selectedUpToBuildFollowings) {
                dirtyFlags |= 0x800000L;
            } else {
                dirtyFlags |= 0x400000L;
            }
            anySelected = selectedUpToBuildFollowings ? true : distributeToStreaming;
            if (anySelected) {
                dirtyFlags |= 0x200L | 0x8000L | 0x20000L;
            } else {
                dirtyFlags |= 0x100L | 0x4000L | 0x10000L;
            }
            // When anySelected is true, the continue text gets drawable_round_rect_new_6px, black
            // text and is enabled; when all six options are false, it gets
            // drawable_round_rect_segment, white text and is disabled.
            txtContinueBackground = AppCompatResources.getDrawable(this.txtContinue.getContext(),
                    anySelected ? R.drawable.drawable_round_rect_new_6px : R.drawable.drawable_round_rect_segment);
            txtContinueTextColor = getColorFromResource(this.txtContinue,
                    anySelected ? android.R.color.black : android.R.color.white);
            txtContinueEnabled = anySelected;
        }
        // Listeners are attached only on a full refresh; because they look up mHandler on each
        // click, they never need re-attaching when the handler changes.
        if ((dirtyFlags & 0x80L) != 0) {
            this.imgBack.setOnClickListener(mCallback2);
            this.txtContinue.setOnClickListener(mCallback3);
        }
        // This block uses the same mask as the computation above, so the values applied here are
        // always the computed ones and never the initial defaults.
        if ((dirtyFlags & 0xdfL) != 0) {
            ViewBindingAdapter.setBackground(this.txtContinue, txtContinueBackground);
            this.txtContinue.setEnabled(txtContinueEnabled);
            this.txtContinue.setTextColor(txtContinueTextColor);
        }
        // 0x82 is the full-refresh bit plus the recordSongs bit, so segment one is updated only on
        // a full refresh or when recordSongs changes; 0x88 does the same for findBeats and segment
        // two.
        if ((dirtyFlags & 0x82L) != 0) {
            BindingMethodUtilsKt.setSelectedWelcomeSegmentAlpha(this.txtSegmentOne, recordSongs);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            BindingMethodUtilsKt.setSelectedWelcomeSegmentAlpha(this.txtSegmentTwo, findBeats);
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


        // mHandler is read once into a local, so the null check and the call use the same
        // reference even if setHandler runs in between. Source 1 is the back image and source 2 is
        // the continue text. Both pass the clicked view to one handler, which has to tell them
        // apart by that view. A click that arrives before any handler is set is dropped.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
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
        // No observable fields are registered (the field count passed up is 0), so there is never
        // a field change to handle.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
