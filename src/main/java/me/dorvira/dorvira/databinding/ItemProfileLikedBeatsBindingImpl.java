/*
 * Binds a Beat and a click listener to the liked-beat row views. Each setter stores its value,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the instance lock and refreshes only the view groups whose bits are set: 0x1 for the
 * Beat, 0x2 for the listener, and 0x8 (set by invalidateAll) for both. The listener is routed
 * through one reusable OnClickListenerImpl. The row's title, artist, counts and image are derived
 * from the Beat's title, artist, likes, first option and small image url.
 */
package me.dorvira.dorvira.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.objects.Beat;

public class ItemProfileLikedBeatsBindingImpl extends ItemProfileLikedBeatsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has no binding expression, so it is found by id and placed in slot 7 of the
        // eight-slot array. mapBindings fills the other slots from the views it finds in the
        // layout.
        sViewsWithIds.put(R.id.viewDivider, 7);
    }
    // variables
    @Nullable
    private OnClickListenerImpl mClickHandlerOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set. The constructor then narrows it to 0x8 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the views into eight slots, indexed as cast in the private constructor:
     * 0 is layMain, 1 ivRapImage, 2 tvRapname, 3 tvUsername, 4 tvRapCount, 5 btnRecord, 6
     * rapviewMoreButton and 7 viewDivider.
     */
    public ItemProfileLikedBeatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemProfileLikedBeatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (me.dorvira.dorvira.custom.views.RoundedImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Clears the tags read during mapping. setRootTag then associates the root view with this
        // binding.
        this.btnRecord.setTag(null);
        this.ivRapImage.setTag(null);
        this.layMain.setTag(null);
        this.rapviewMoreButton.setTag(null);
        this.tvRapCount.setTag(null);
        this.tvRapname.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x8 alone falls inside both the Beat
                // mask 0x9 and the listener mask 0xa, so every view group is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings clears the flags, including straight
            // after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes ids to setters: 26 to the Beat, 5 to the listener and 21 to the profile flag. Any
        // other id returns false, telling the caller this layout has no such variable. A value of
        // the wrong type throws ClassCastException at the cast.
        if (26 == variableId) {
            setRap((Beat) variable);
        }
        else if (5 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (21 == variableId) {
            setIsPersonalProfile((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRap(@Nullable Beat Rap) {
        this.mRap = Rap;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Stores the flag only. It sets no dirty bit and requests no rebind, and executeBindings never
     * reads it, so the views do not change when it does.
     */
    public void setIsPersonalProfile(@Nullable Boolean IsPersonalProfile) {
        this.mIsPersonalProfile = IsPersonalProfile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding observes no local fields; this matches the count of 0
        // passed to the base constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass re-marks its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rapImageUrl = null;
        me.dorvira.dorvira.rest.objects.Beat RapLikeCount = mRap;
        java.lang.String rapTitleValue = null;
        boolean rapTitleNotNull = false;
        android.view.View.OnClickListener clickHandler = mClickHandler;
        OnClickListenerImpl clickHandlerOnClickListener = null;
        int RapLikeCountLikes = 0;
        java.lang.String titleAndCountString = null;
        int RapLikeCountPlays = 0;
        java.lang.String rapTitle = null;
        me.dorvira.dorvira.views.main.fragments.studio.model.StudioOptionResponse rapOptions0 = null;
        java.lang.String RapLikeCountArtist = null;
        java.util.ArrayList<me.dorvira.dorvira.views.main.fragments.studio.model.StudioOptionResponse> RapLikeCountOptions = null;
        java.lang.String rapAritst = null;

        // Beat group. With a null Beat, likes and plays stay 0 and every string stays null, so the
        // row shows zero counts, the untitled title and no artist, and loadRapPhoto receives a
        // null url.
        if ((dirtyFlags & 0x9L) != 0) {
                if (RapLikeCount != null) {
                    // read rap.title
                    rapTitle = RapLikeCount.getTitle();
                    // read rap.likes
                    RapLikeCountLikes = RapLikeCount.getLikes();
                    // read rap.options
                    RapLikeCountOptions = RapLikeCount.getOptions();
                    // read rap.artist
                    RapLikeCountArtist = RapLikeCount.getArtist();
                    // read rap.imagefilesmall
                    rapImageUrl = RapLikeCount.getImagefilesmall();
                }
                // read (rap.title != null)
                rapTitleNotNull = (rapTitle) != (null);
                // read me.dorvira.dorvira.utility.RapUtilsKt.getRapLikeText(getRoot().getContext(), RapLikeCountLikes)
                java.lang.String rapLikeTextDefaultLong = me.dorvira.dorvira.utility.RapUtilsKt.getRapLikeText(getRoot().getContext(), RapLikeCountLikes);
                if(rapTitleNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // getFromList yields null for an empty or null options list, so a Beat without
                // options leaves plays at 0.
                if (RapLikeCountOptions != null) {
                    // read rap.options.get(0)
                    rapOptions0 = getFromList(RapLikeCountOptions, 0);
                }
                // read rap.artist.trim()
                if (RapLikeCountArtist != null) {
                    // Trimming strips surrounding whitespace, so an artist of "  abc " is shown as
                    // "abc", and a null artist leaves tvUsername with null text.
                    rapAritst = RapLikeCountArtist.trim();
                }
                if (rapOptions0 != null) {
                    // read rap.options.get(0).plays
                    RapLikeCountPlays = rapOptions0.getPlays();
                }
                // read me.dorvira.dorvira.utility.RapUtilsKt.getRapPlayText(getRoot().getContext(), RapLikeCountPlays)
                java.lang.String rapPlayTextDefaultLong = me.dorvira.dorvira.utility.RapUtilsKt.getRapPlayText(getRoot().getContext(), RapLikeCountPlays);
                // read tvRapCount.getResources()
                android.content.res.Resources tvRapCountGetResources = tvRapCount.getResources();
                // read tvRapCount.getResources().getString(@string/profile_play_like)
                titleAndCountString = tvRapCountGetResources.getString(me.dorvira.dorvira.R.string.profile_play_like);
                // read String.format(tvRapCount.getResources().getString(@string/profile_play_like), rapPlayTextDefaultLong, rapLikeTextDefaultLong)
                titleAndCountString = java.lang.String.format(titleAndCountString, rapPlayTextDefaultLong, rapLikeTextDefaultLong);
        }
        // Only a non-null handler gets the wrapper. With a null handler the local stays null, and
        // the views below lose their listener.
        if ((dirtyFlags & 0xaL) != 0 && clickHandler != null) {
            if (this.mClickHandlerOnClickAndroidViewViewOnClickListener == null) {
                // The wrapper is created once and then reused; setValue swaps its target on each
                // rebind.
                this.mClickHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            clickHandlerOnClickListener = this.mClickHandlerOnClickAndroidViewViewOnClickListener.setValue(clickHandler);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A null title falls back to the rap_title_untitled resource. An empty but non-null
            // title is shown as it is.
            if(rapTitleNotNull) {
                // read rap.title
                rapTitleValue = rapTitle;
            }
            else {
                // read tvRapname.getResources()
                android.content.res.Resources tvRapnameGetResources = tvRapname.getResources();
                // read tvRapname.getResources().getString(@string/rap_title_untitled)
                rapTitleValue = tvRapnameGetResources.getString(me.dorvira.dorvira.R.string.rap_title_untitled);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // One listener serves the record button, the whole row and the more button, so the
            // handler must tell them apart by the View it receives.
            this.btnRecord.setOnClickListener(clickHandlerOnClickListener);
            this.layMain.setOnClickListener(clickHandlerOnClickListener);
            this.rapviewMoreButton.setOnClickListener(clickHandlerOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // tvRapCount shows the profile_play_like string formatted with the plays text first
            // and the likes text second.
            me.dorvira.dorvira.utility.RapUtilsKt.loadRapPhoto(this.ivRapImage, rapImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRapCount, titleAndCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRapname, rapTitleValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, rapAritst);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null target, so the result can be passed straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates without a null check. In this class setValue is only called with a
            // non-null handler before the wrapper is attached.
            this.value.onClick(arg0);
        }
    }
}
