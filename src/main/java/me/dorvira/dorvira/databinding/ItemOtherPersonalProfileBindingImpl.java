/*
 * Implements the profile rap item binding with a dirty-flag scheme: setRap sets bit 0x1,
 * setClickHandler sets bit 0x2, and invalidateAll replaces the flags with 0x4; each is followed by
 * a rebind request. executeBindings snapshots the flags and refreshes two groups. Mask 0x5 redraws
 * everything derived from the rap, and mask 0x6 reinstalls the click listener, so a full
 * invalidation refreshes both. Rap data flows from its getters into the star, the image loader,
 * the name and owner views, and a formatted play and like count. Clicks go through one reusable
 * OnClickListenerImpl that forwards to the current handler.
 */
package me.dorvira.dorvira.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.utility.RapUtilsKt;

public class ItemOtherPersonalProfileBindingImpl extends ItemOtherPersonalProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider is found by id; slots 0 to 6 come from binding tags. That is why the
        // constructor clears tags on those seven views but not on viewDivider.
        sViewsWithIds.put(R.id.viewDivider, 7);
    }
    // variables
    private OnClickListenerImpl clickHandlerListener;

    public ItemOtherPersonalProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 is the highest index used, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemOtherPersonalProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[5]
            , (me.dorvira.dorvira.custom.views.RoundedImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.imgStar.setTag(null);
        this.ivRapImage.setTag(null);
        this.layMain.setTag(null);
        this.rapviewMoreButton.setTag(null);
        this.tvRapCount.setTag(null);
        this.tvRapname.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone makes both masks in executeBindings, 0x5 and 0x6, match, so
                // the first pass binds the rap views and the listeners.
                mDirtyFlags = 0x4L;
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
        // Id 26 routes to setRap and id 5 to setClickHandler. Other ids change nothing and return
        // false.
        if (26 == variableId) {
            setRap((me.dorvira.dorvira.rest.objects.Rap) variable);
        }
        else if (5 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRap(@Nullable me.dorvira.dorvira.rest.objects.Rap Rap) {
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter called mid-pass set new bits and schedule
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        me.dorvira.dorvira.rest.objects.Rap rap = mRap;
        java.lang.String tvRapCountViewResourcesGetStringProfileRapViewCountButtonLikeViewCountImgLockTopRapBooleanTrueImgStarBooleanTrueImgStarBooleanFalseImgLockVisibility = null;
        android.view.View.OnClickListener clickHandler = mClickHandler;
        OnClickListenerImpl clickHandlerOnClickListener = null;
        int imgStarVisibility = 0;
        java.lang.Integer rapLikes = null;
        java.lang.String rapImage = null;
        int rapPlays = 0;
        java.lang.String rapName = null;
        boolean rapSpotlighted = false;

        // Example: setRap alone leaves the flags at 0x1. 0x1 & 0x5 is non-zero, so this block
        // runs; 0x1 & 0x6 is zero, so the listeners are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null rap the defaults stand: likes, image and name are null, plays is 0
                // and spotlighted is false. The star is then unchecked and INVISIBLE, still taking
                // up its space, and the count text is built from the play text for 0 and the like
                // text for null.
                if (rap != null) {
                    // read rap.likes
                    rapLikes = rap.getLikes();
                    // read rap.image
                    rapImage = rap.getImage();
                    // read rap.plays
                    rapPlays = rap.getPlays();
                    // read rap.name
                    rapName = rap.getName();
                    // read rap.spotlighted
                    rapSpotlighted = rap.getSpotlighted();
                }
                // read rap.spotlighted ? View.VISIBLE : View.INVISIBLE
                imgStarVisibility = rapSpotlighted ? android.view.View.VISIBLE : android.view.View.INVISIBLE;

                // read getRapPlayText(context, rap.plays)
                java.lang.String ivRapImageContextSafeUnboxRapQuestionPlaysImgContextColorGreen500ImgContextColorRed500UtilsKtGetRapPlayTextIvRapImageContextSafeUnboxRapQuestionPlays = null;
                // read getRapLikeText(context, rap.likes)
                java.lang.String ivRapImageContextRapQuestionLikesImgContextColorGreen500ImgContextColorRed500UtilsKtGetRapLikeTextIvRapImageContextRapQuestionLikes = null;

                // Both texts are built with the root view's context. Plays is passed as an int,
                // while likes stays a nullable Integer.
                ivRapImageContextSafeUnboxRapQuestionPlaysImgContextColorGreen500ImgContextColorRed500UtilsKtGetRapPlayTextIvRapImageContextSafeUnboxRapQuestionPlays = RapUtilsKt.getRapPlayText(getRoot().getContext(), rapPlays);
                ivRapImageContextRapQuestionLikesImgContextColorGreen500ImgContextColorRed500UtilsKtGetRapLikeTextIvRapImageContextRapQuestionLikes = RapUtilsKt.getRapLikeText(getRoot().getContext(), rapLikes);
                // read String.format(tvRapCount.resources.getString(R.string.profile_play_like), playText, likeText)
                tvRapCountViewResourcesGetStringProfileRapViewCountButtonLikeViewCountImgLockTopRapBooleanTrueImgStarBooleanTrueImgStarBooleanFalseImgLockVisibility = java.lang.String.format(tvRapCount.getResources().getString(me.dorvira.dorvira.R.string.profile_play_like), ivRapImageContextSafeUnboxRapQuestionPlaysImgContextColorGreen500ImgContextColorRed500UtilsKtGetRapPlayTextIvRapImageContextSafeUnboxRapQuestionPlays, ivRapImageContextRapQuestionLikesImgContextColorGreen500ImgContextColorRed500UtilsKtGetRapLikeTextIvRapImageContextRapQuestionLikes);
        }
        // The wrapper is created once and reused, so a later handler only swaps its value and the
        // three views keep the same listener object.
        if ((dirtyFlags & 0x6L) != 0 && clickHandler != null) {
            // reuse one listener wrapper for the click handler
            if (clickHandlerListener == null) {
                clickHandlerListener = new OnClickListenerImpl();
            }
            // clickHandler is non-null on this path, so setValue returns the wrapper itself. A
            // null handler skips this block and leaves the local null.
            clickHandlerOnClickListener = clickHandlerListener.setValue(clickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.imgStar, rapSpotlighted);
            this.imgStar.setVisibility(imgStarVisibility);
            RapUtilsKt.loadRapPhoto(this.ivRapImage, rapImage);
            TextViewBindingAdapter.setText(this.tvRapCount, tvRapCountViewResourcesGetStringProfileRapViewCountButtonLikeViewCountImgLockTopRapBooleanTrueImgStarBooleanTrueImgStarBooleanFalseImgLockVisibility);
            TextViewBindingAdapter.setText(this.tvRapname, rapName);
            // The owner name is given the whole rap, which may be null, rather than a single
            // field.
            RapUtilsKt.setRapOwnerName(this.tvUsername, rap);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null handler arrives here as a null listener, which removes click handling from
            // all three views at once.
            this.imgStar.setOnClickListener(clickHandlerOnClickListener);
            this.layMain.setOnClickListener(clickHandlerOnClickListener);
            this.rapviewMoreButton.setOnClickListener(clickHandlerOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the current handler. One instance is shared by the row, the star and the more
         * button, so replacing the value retargets all three.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets a caller install "no listener" directly from
            // the result.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates with the clicked view. This relies on value being non-null, which holds
            // whenever the wrapper was installed by executeBindings.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
