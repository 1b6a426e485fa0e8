/*
 * Implements the producer beat row binding. Setters store their variable, set a dirty bit and
 * request a rebind, and executeBindings updates the views that depend on the bits that are set.
 * Bit 0x1 is the rap, 0x2 the click handler and 0x8 a full invalidation. The rap supplies the
 * title, or an untitled fallback, the trimmed artist, the small image and a count text built from
 * the first option's plays and the rap's likes. One reused wrapper forwards clicks from the record
 * button, the row and the more button to the current handler.
 */
package me.dorvira.dorvira.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.utility.RapUtilsKt;

public class ItemProducerProfileBeatBindingImpl extends ItemProducerProfileBeatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only viewDivider is found by its id, at slot 7 of the 8-entry bindings array; the other
     * views are located through binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewDivider, 7);
    }

    /**
     * Created on the first bind with a non-null handler and reused afterwards.
     */
    @Nullable
    private OnClickListenerImpl mClickHandlerOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll sets it to
     * 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemProducerProfileBeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemProducerProfileBeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the record TextView and slot 0 the root ConstraintLayout; each cast assumes
        // the layout places the view at that index.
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
        this.btnRecord.setTag(null);
        this.ivRapImage.setTag(null);
        this.layMain.setTag(null);
        this.rapviewMoreButton.setTag(null);
        this.tvRapCount.setTag(null);
        this.tvRapname.setTag(null);
        this.tvUsername.setTag(null);
        // Links this binding to the root, so a later bind on the same view finds it.
        setRootTag(root);
        // Requests the first full pass, so the views are filled before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings contains 0x8, so setting just this bit reruns
            // all branches.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setRap((me.dorvira.dorvira.rest.objects.Rap) variable);
        } else if (5 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        } else if (21 == variableId) {
            setIsPersonalProfile((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value, sets its bit under the lock, notifies observers, then requests a rebind,
     * so the bit is set before the pass runs.
     */
    public void setRap(@Nullable me.dorvira.dorvira.rest.objects.Rap Rap) {
        this.mRap = Rap;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setIsPersonalProfile(@Nullable java.lang.Boolean IsPersonalProfile) {
        this.mIsPersonalProfile = IsPersonalProfile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {

        java.util.ArrayList<me.dorvira.dorvira.views.main.fragments.studio.model.StudioOptionResponse> rapOptions = null;
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock lets setters called during this pass queue
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.dorvira.dorvira.rest.objects.Rap rap = mRap;
        android.view.View.OnClickListener clickHandler = mClickHandler;

        String rapTitle = null;
        String rapImageFileSmall = null;
        me.dorvira.dorvira.views.main.fragments.studio.model.StudioOptionResponse optionApi5 = null;
        Integer rapLikes = null;
        java.lang.String rapArtist = null;
        int optionApi5Plays = 0;
        boolean boolRapTitle = false;
        String rapLikesStr = null;
        java.lang.String optionApi5ArtistTrimTvRapnameGetResourcesGetStringRapTitleUntitled = null;
        android.content.res.Resources tvRapCountViewResources = null;
        java.lang.String rapArtistTrim = null;
        java.lang.String rapPlayText = null;
        java.lang.String rapCountText = null;
        android.view.View.OnClickListener clickHandlerOnClickAndroidViewViewOnClickListener = null;


        // With a null rap every read is skipped: the title stays null, so the untitled string is
        // shown, and plays stays 0.
        if ((dirtyFlags & 0x9L) != 0) {

            if (rap != null) {
                rapTitle = rap.getTitle();
                rapLikes = rap.getLikes();
                rapOptions = rap.getOptions();
                rapArtist = rap.getArtist();
                rapImageFileSmall = rap.getImagefilesmall();
            }
            boolRapTitle = rapTitle != null;
            // Likes may still be null here and is passed as is to the like-text helper.
            rapLikesStr = RapUtilsKt.getRapLikeText(getRoot().getContext(), rapLikes);
            if ((dirtyFlags & 0x9L) != 0) {
                // These bits exist only in the local copy for this pass and never reach
                // mDirtyFlags.
                if (boolRapTitle) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if (rapOptions != null) {
                // Plays come from the first option, not from the rap. getFromList returns null for
                // an empty list, so a missing option leaves plays at 0.
                optionApi5 = getFromList(rapOptions, 0);
            }

            if (rapArtist != null) {
                // Trimming only when non-null keeps a null artist null, and the username view then
                // receives null.
                rapArtistTrim = rapArtist.trim();
            }
            if (optionApi5 != null) {
                optionApi5Plays = optionApi5.getPlays();
            }


            rapPlayText = RapUtilsKt.getRapPlayText(getRoot().getContext(), optionApi5Plays);


            tvRapCountViewResources = tvRapCount.getResources();

            // The count text is profile_play_like formatted with the play text first and the like
            // text second.
            rapCountText = String.format(tvRapCountViewResources.getString(R.string.profile_play_like), rapPlayText, rapLikesStr);
        }

        // A null handler skips this block, so the local listener stays null.
        if (((dirtyFlags & 0xaL) != 0) && (clickHandler != null)) {

            if (mClickHandlerOnClickAndroidViewViewOnClickListener == null) {
                mClickHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }

            clickHandlerOnClickAndroidViewViewOnClickListener = mClickHandlerOnClickAndroidViewViewOnClickListener.setValue(clickHandler);

        }
        // Runs on a handler change or a full invalidation even when the handler is null, so all
        // three views drop any old listener.
        if ((dirtyFlags & 0xaL) != 0) {

            // The record button, the whole row and the more button share one listener, so the
            // handler must tell taps apart by the view it receives.
            this.btnRecord.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.layMain.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);

            this.rapviewMoreButton.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Example: a null title gives rap_title_untitled from resources, while an empty title
            // is non-null and is shown empty.
            if (boolRapTitle) {
                optionApi5ArtistTrimTvRapnameGetResourcesGetStringRapTitleUntitled = rapTitle;
            } else {

                optionApi5ArtistTrimTvRapnameGetResourcesGetStringRapTitleUntitled = tvRapname.getResources().getString(R.string.rap_title_untitled);
            }
            // The small image file is the one loaded into the rap image.
            me.dorvira.dorvira.utility.RapUtilsKt.loadRapPhoto(this.ivRapImage, rapImageFileSmall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRapCount, rapCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRapname, optionApi5ArtistTrimTvRapnameGetResourcesGetStringRapTitleUntitled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, rapArtistTrim);
        }

    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the stored handler; the binding only hands out the wrapper after
            // setValue was given a non-null handler.
            this.value.onClick(arg0);
        }

        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null handler yields null, so the caller's setOnClickListener clears the listener
            // instead of installing an empty wrapper.
            return value == null ? null : this;
        }
    }

}
