/*
 * Binds a Rap and a click listener to the private-track row. Each setter records a bit in
 * mDirtyFlags (0x1 for the Rap, 0x2 for the listener, and 0x4 from invalidateAll for both) and
 * requests a rebind. executeBindings takes and clears the bits under the lock and then updates
 * only the affected views. The Rap supplies the name, likes, plays and image url, and the owner
 * text is delegated to setRapOwnerName with the whole Rap.
 */
package me.dorvira.dorvira.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.objects.Rap;

public class ItemProfilePrivateTracksBindingImpl extends ItemProfilePrivateTracksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // viewDivider goes into slot 6 of the seven-slot array; the private constructor casts
        // slots 0 to 5.
        sViewsWithIds.put(R.id.viewDivider, 6);
    }
    // variables
    @Nullable
    private OnClickListenerImpl mClickHandlerOnClickAndroidViewViewOnClickListener;
    /**
     * Every bit stays set until the constructor's invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemProfilePrivateTracksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is layMain, 1 ivRapImage, 2 tvRapname, 3 tvUsername, 4 tvRapCount, 5
        // rapviewMoreButton and 6 viewDivider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemProfilePrivateTracksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (me.dorvira.dorvira.custom.views.RoundedImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Clears the tags read during mapping, then setRootTag associates the root with this
        // binding.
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
                // 0x4 falls inside both masks used below, 0x5 for the Rap group and 0x6 for the
                // listener group, so one pass refreshes everything.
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
        // Accepts only ids 26 and 5. Every other id, including 21, returns false.
        if (26 == variableId) {
            setRap((Rap) variable);
        }
        else if (5 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRap(@Nullable Rap Rap) {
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
            // Taking and clearing the flags in one locked step keeps a bit set by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rapImageUrl = null;
        me.dorvira.dorvira.rest.objects.Rap RapLikes = mRap;
        android.view.View.OnClickListener clickHandler = mClickHandler;
        OnClickListenerImpl clickHandlerOnClickListener = null;
        // likes is an Integer. It stays null for a null Rap and is passed to getRapLikeText as it
        // is.
        java.lang.Integer RapLikesLikes = null;
        int RapLikesPlays = 0;
        java.lang.String titleAndCountString = null;
        java.lang.String RapLikesName = null;
        java.lang.String rapLikeTextDefaultLong = null;
        java.lang.String rapPlayTextDefaultLong = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null Rap, plays is 0, the name and image url are null, and
                // setRapOwnerName still receives the null Rap.
                if (RapLikes != null) {
                    // read rap.likes
                    RapLikesLikes = RapLikes.getLikes();
                    // read rap.name
                    RapLikesName = RapLikes.getName();
                    // read rap.plays
                    RapLikesPlays = RapLikes.getPlays();
                    // read rap.image
                    rapImageUrl = RapLikes.getImage();
                }
                // read me.dorvira.dorvira.utility.RapUtilsKt.getRapLikeText(getRoot().getContext(), RapLikesLikes)
                rapLikeTextDefaultLong = me.dorvira.dorvira.utility.RapUtilsKt.getRapLikeText(getRoot().getContext(), RapLikesLikes);
                // read me.dorvira.dorvira.utility.RapUtilsKt.getRapPlayText(getRoot().getContext(), RapLikesPlays)
                rapPlayTextDefaultLong = me.dorvira.dorvira.utility.RapUtilsKt.getRapPlayText(getRoot().getContext(), RapLikesPlays);
        }
        // A null handler leaves the local null, which removes the listeners set below.
        if ((dirtyFlags & 0x6L) != 0 && clickHandler != null) {
            if (this.mClickHandlerOnClickAndroidViewViewOnClickListener == null) {
                this.mClickHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            clickHandlerOnClickListener = this.mClickHandlerOnClickAndroidViewViewOnClickListener.setValue(clickHandler);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Unlike the liked-beat row, the listener goes on the image, the more button and the
            // title text, not on the container layMain.
            this.ivRapImage.setOnClickListener(clickHandlerOnClickListener);
            this.rapviewMoreButton.setOnClickListener(clickHandlerOnClickListener);
            this.tvRapname.setOnClickListener(clickHandlerOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The image and the texts are refreshed only when the Rap bit or the invalidate-all
            // bit is set.
            me.dorvira.dorvira.utility.RapUtilsKt.loadRapPhoto(this.ivRapImage, rapImageUrl);
            // read tvRapCount.getResources()
            android.content.res.Resources tvRapCountGetResources = tvRapCount.getResources();
            // read tvRapCount.getResources().getString(@string/profile_play_like)
            titleAndCountString = tvRapCountGetResources.getString(me.dorvira.dorvira.R.string.profile_play_like);
            // read String.format(tvRapCount.getResources().getString(@string/profile_play_like), rapPlayTextDefaultLong, rapLikeTextDefaultLong)
            titleAndCountString = java.lang.String.format(titleAndCountString, rapPlayTextDefaultLong, rapLikeTextDefaultLong);
            // The count text is profile_play_like formatted with the plays text first and the
            // likes text second.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRapCount, titleAndCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRapname, RapLikesName);
            // Receives the Rap itself rather than a single field, so any null handling for the
            // owner happens inside setRapOwnerName.
            me.dorvira.dorvira.utility.RapUtilsKt.setRapOwnerName(this.tvUsername, RapLikes);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null target gives a null result, so the result can be passed to setOnClickListener
            // to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // No null check is made. In this class setValue is called only with a non-null handler
            // before the wrapper is attached.
            this.value.onClick(arg0);
        }
    }
}
