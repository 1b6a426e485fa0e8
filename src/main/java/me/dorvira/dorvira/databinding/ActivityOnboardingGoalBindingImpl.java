/*
 * Drives the onboarding goal screen. The six boolean selections decide how the continue button
 * looks and whether it is enabled, three of them also set the alpha of the three segment buttons,
 * and back and continue clicks go to one shared handler. The constructor resolves the views, wires
 * two click callbacks and marks everything dirty. Each setter stores its value, ORs in its own
 * dirty bit and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose inputs changed.
 */
package me.dorvira.dorvira.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.generated.callback.OnClickListener;
import me.dorvira.dorvira.utility.BindingMethodUtilsKt;

public class ActivityOnboardingGoalBindingImpl extends ActivityOnboardingGoalBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.lnr_slider, 7);
        sViewsWithIds.put(R.id.txt_whats_up, 8);
    }
    /**
     * Root ConstraintLayout of the inflated layout, taken from slot 0.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Wraps callback source id 2, attached to the continue button; mCallback78 wraps source id 1
     * for the back image.
     */
    private final android.view.View.OnClickListener mCallback79;
    private final android.view.View.OnClickListener mCallback78;

    public ActivityOnboardingGoalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one slot for each index 0 to 8 used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOnboardingGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is bound, which is also why
        // onFieldChange always returns false.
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
        // Clears the tags that located these views during mapping, then setRootTag links the root
        // view back to this binding.
        this.imgBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtContinue.setTag(null);
        this.txtSegmentOne.setTag(null);
        this.txtSegmentThree.setTag(null);
        this.txtSegmentTwo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 2);
        mCallback78 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to run every block, so listeners, button style and
        // segment alpha are set even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 means a full rebind. The setters use 0x1 through 0x40, one bit per
                // variable, and every mask in executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it now, so several setters called in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any dirty bit has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a variable id to its setter; the ids match the ones each setter passes to
        // notifyPropertyChanged. Unknown ids return false and change nothing. For the boolean ids
        // the Object is unboxed, so it must be a non-null Boolean.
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

    public void setBuildFollowings(boolean BuildFollowings) {
        // Every setter follows this order: store the field, OR in its dirty bit under the lock,
        // notify property listeners, then request a rebind. BuildFollowings owns 0x1, RecordSongs
        // 0x2, DistributeToStreaming 0x4, FindBeats 0x8, ImproveSkills 0x10, Handler 0x20 and
        // ConnectToArtist 0x40.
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
     * A new handler needs no view update, because the callbacks read mHandler at click time. Its
     * bit 0x20 is left out of every mask in executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once so every view in this pass sees one consistent set of values.
        boolean buildFollowings = mBuildFollowings;
        boolean recordSongs = mRecordSongs;
        boolean distributeToStreaming = mDistributeToStreaming;
        boolean findBeats = mFindBeats;
        boolean improveSkills = mImproveSkills;
        android.view.View.OnClickListener handler = mHandler;
        boolean connectToArtist = mConnectToArtist;
        // These defaults stand when the 0xdf block below is skipped. The continue-button block
        // uses the same mask, so the defaults are never written to a view.
        boolean recordSongsOrFindBeats = false;
        boolean upToImproveSkills = false;
        boolean upToConnectToArtist = false;
        boolean upToBuildFollowings = false;
        boolean anyGoalSelected = false;
        Drawable txtContinueBackground = null;
        int txtContinueTextColor = 0;

        // 0xdf is 0x80 plus every variable bit except the handler's 0x20, so any selection change
        // recomputes the button. Example: with only distributeToStreaming true, each step of the
        // chain stays false until the last, so anyGoalSelected is true. With all six flags false
        // it stays false.
        if ((dirtyFlags & 0xdfL) != 0) {
            if(recordSongs) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }

                // true as soon as any goal is selected, checked in order
                recordSongsOrFindBeats = (recordSongs) || (findBeats);
            if(recordSongsOrFindBeats) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }

                upToImproveSkills = (recordSongsOrFindBeats) || (improveSkills);
            if(upToImproveSkills) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }

                upToConnectToArtist = (upToImproveSkills) || (connectToArtist);
            if(upToConnectToArtist) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }

                upToBuildFollowings = (upToConnectToArtist) || (buildFollowings);
            if(upToBuildFollowings) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }

                anyGoalSelected = (upToBuildFollowings) || (distributeToStreaming);
            if(anyGoalSelected) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
            }

                // The selected state uses drawable_round_rect_new_6px, otherwise
                // drawable_round_rect_segment. Resolving through the button's own context applies
                // its theme.
                txtContinueBackground = AppCompatResources.getDrawable(txtContinue.getContext(), (anyGoalSelected) ? (R.drawable.drawable_round_rect_new_6px) : (R.drawable.drawable_round_rect_segment));

                // Text is black once a goal is selected and white otherwise.
                txtContinueTextColor = getColorFromResource(txtContinue, (anyGoalSelected) ? (android.R.color.black) : (android.R.color.white));
        }

        // Only a full rebind sets the two listeners, so they are attached once after construction
        // and not re-set on each selection change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.imgBack.setOnClickListener(mCallback78);
            this.txtContinue.setOnClickListener(mCallback79);
        }
        if ((dirtyFlags & 0xdfL) != 0) {
                ViewBindingAdapter.setBackground(this.txtContinue, txtContinueBackground);
                // Continue stays disabled until at least one of the six goals is selected.
                this.txtContinue.setEnabled(anyGoalSelected);
                this.txtContinue.setTextColor(txtContinueTextColor);
        }
        // 0x82 runs on a full rebind or a recordSongs change. Segment one follows recordSongs,
        // segment two follows findBeats (0x88) and segment three follows improveSkills (0x90). The
        // other three flags affect only the continue button.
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
        switch(sourceId) {
            case 1: {
                android.view.View.OnClickListener handler = mHandler;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                android.view.View.OnClickListener handler = mHandler;
                boolean handlerJavaLangObjectNull = false;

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
