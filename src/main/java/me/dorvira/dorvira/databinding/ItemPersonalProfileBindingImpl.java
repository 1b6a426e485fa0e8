/*
 * Implements the personal-profile row binding. Each setter stores its variable, sets a dirty bit
 * and requests a rebind; executeBindings later reads the bits and updates only the views that
 * depend on what changed. Bit 0x1 is the rap, 0x2 the click handler, 0x4 the personal-profile flag
 * and 0x8 a full invalidation. Higher bits record, for one pass, which branch a condition took.
 * The rap fills the image, name, owner name, count text and the star's checked state. The flag
 * decides whether the star is visible, focusable and clickable.
 */
package me.dorvira.dorvira.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.utility.RapUtilsKt;

public class ItemPersonalProfileBindingImpl extends ItemPersonalProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only viewDivider is found by its id, at slot 7 of the 8-entry bindings array; the other
     * views are located through their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewDivider, 7);
    }

    /**
     * Created on the first bind that has a non-null handler, then reused, so later rebinds do not
     * allocate a new listener.
     */
    @Nullable
    private OnClickListenerImpl mClickHandlerOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemPersonalProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 8 views, indexed the way the
        // private constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemPersonalProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root ConstraintLayout; each cast assumes the layout puts that view at the
        // index shown.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[5]
                , (me.dorvira.dorvira.custom.views.RoundedImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[7]
        );
        // Clears the binding tags that mapBindings used to locate these views.
        this.imgStar.setTag(null);
        this.ivRapImage.setTag(null);
        this.layMain.setTag(null);
        this.rapviewMoreButton.setTag(null);
        this.tvRapCount.setTag(null);
        this.tvRapname.setTag(null);
        this.tvUsername.setTag(null);
        // Ties this binding to the root, so a later bind on the same view returns it.
        setRootTag(root);
        // Schedules the first full pass, so every view is filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Every mask tested in executeBindings includes 0x8, so this
            // one bit reruns all branches.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the -1 present before the constructor finishes, means a
            // rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes generated variable ids to the matching setters; an unknown id returns false, so
        // the caller knows this layout has no such variable.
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
     * Each setter works in the same order: store the field, set its bit under the lock, notify
     * observers, then request a rebind. The bit is therefore already set when the scheduled pass
     * runs.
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
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are watched and there is no field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter called during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.dorvira.dorvira.rest.objects.Rap rap = mRap;
        android.view.View.OnClickListener clickHandler = mClickHandler;
        java.lang.Boolean isPersonalProfile = mIsPersonalProfile;
        java.lang.String rapImage = null;
        android.view.View.OnClickListener clickHandlerOnClickAndroidViewViewOnClickListener = null;
        int rapPlays = 0;
        java.lang.Integer rapLikes = null;
        boolean rapSpotlighted = false;
        boolean isPersonalProfileBoolean = false;
        boolean notPersonalProfile = false;
        boolean hideStar = false;
        java.lang.String rapName = null;
        java.lang.String rapPlaysStr = null;
        java.lang.String rapLikesStr = null;
        android.content.res.Resources tvRapCountViewResources = null;
        java.lang.String rapPlayTextJavaLangStringTvRapCountViewContextRapPlays = null;
        java.lang.String rapLikeText = null;
        int imgStarVisibility = 0;

        // Runs when the rap changed or everything was invalidated. With a null rap, the locals
        // keep their defaults: plays is 0 and likes is null before formatting.
        if ((dirtyFlags & 0x9L) != 0) {

            if (rap != null) {
                // read rap.image
                rapImage = rap.getImage();
                // read rap.name
                rapName = rap.getName();
                // read rap.spotlighted
                rapSpotlighted = rap.getSpotlighted();
                // read rap.plays
                rapPlays = rap.getPlays();
                // read rap.likes
                rapLikes = rap.getLikes();
            }

            // Both helpers receive the root's context. Likes may be null here, and plays may be 0.
            rapPlaysStr = RapUtilsKt.getRapPlayText(getRoot().getContext(), rapPlays);
            rapLikesStr = RapUtilsKt.getRapLikeText(getRoot().getContext(), rapLikes);

            // read tvRapCount.getResources()
            tvRapCountViewResources = tvRapCount.getResources();
            // read tvRapCount.getResources().getString(R.string.profile_play_like)
            rapPlayTextJavaLangStringTvRapCountViewContextRapPlays = tvRapCountViewResources.getString(R.string.profile_play_like);

            // The profile_play_like string is formatted with the play text first and the like text
            // second.
            rapLikeText = String.format(rapPlayTextJavaLangStringTvRapCountViewContextRapPlays, rapPlaysStr, rapLikesStr);
        }

        // A null handler skips this block and leaves the local listener null, so the views below
        // have their listeners cleared.
        if (((dirtyFlags & 0xeL) != 0) && (clickHandler != null)) {

            if (mClickHandlerOnClickAndroidViewViewOnClickListener == null) {
                mClickHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }

            // For a non-null handler, setValue returns the wrapper itself, so the local points at
            // the shared wrapper.
            clickHandlerOnClickAndroidViewViewOnClickListener = mClickHandlerOnClickAndroidViewViewOnClickListener.setValue(clickHandler);

        }

        if ((dirtyFlags & 0xfL) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag behaves like false.
            isPersonalProfileBoolean = ViewDataBinding.safeUnbox(isPersonalProfile);
            // The 0x200 and 0x100 bits live only in the local copy for this pass and never reach
            // mDirtyFlags.
            if ((dirtyFlags & 0xeL) != 0) {
                if (isPersonalProfileBoolean) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Used for the star's visibility: 0x80 means the row is not on the personal profile
            // and triggers the spotlight check below.
            if ((dirtyFlags & 0xdL) != 0) {
                // read !isPersonalProfile
                notPersonalProfile = !isPersonalProfileBoolean;
                if (notPersonalProfile) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // When none of the 0xe bits is set, nothing reads this value later in the pass, so it
            // is reset to false.
            if ((dirtyFlags & 0xeL) == 0) {
                isPersonalProfileBoolean = false;
            }
        }

        if ((dirtyFlags & 0x80L) != 0) {
            // Re-read here because, when only the flag changed, the rap block was skipped and
            // rapSpotlighted would still be false.
            if (rap != null) {
                rapSpotlighted = rap.getSpotlighted();
            }
            hideStar = !rapSpotlighted;
        }

        // outside the own profile the star stays only for spotlighted raps
        if ((dirtyFlags & 0xdL) != 0) {
            // On the personal profile the star is never hidden. Example: flag false and rap not
            // spotlighted gives hideStar true and INVISIBLE. Flag true forces hideStar false, so
            // the visibility stays 0, which is VISIBLE.
            if (!notPersonalProfile) {
                hideStar = false;
            }
            if (hideStar) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            if (hideStar) {
                // INVISIBLE keeps the star's space in the layout, so the row does not shift when
                // the star disappears.
                imgStarVisibility = View.INVISIBLE;
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // With a null rap, the star is unchecked, the image and name receive null, and
            // setRapOwnerName gets null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.imgStar, rapSpotlighted);
            me.dorvira.dorvira.utility.RapUtilsKt.loadRapPhoto(this.ivRapImage, rapImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRapCount, rapLikeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRapname, rapName);
            me.dorvira.dorvira.utility.RapUtilsKt.setRapOwnerName(this.tvUsername, rap);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Focusable only on the personal profile; a null or false flag gives false.
            this.imgStar.setFocusable(isPersonalProfileBoolean);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.imgStar.setVisibility(imgStarVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // This adapter also sets clickable from the flag, so the star only reacts to taps on
            // the personal profile.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.imgStar, clickHandlerOnClickAndroidViewViewOnClickListener, isPersonalProfileBoolean);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The image, the more button and the name share one listener, so the handler must tell
            // taps apart by the view it receives.
            this.ivRapImage.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.rapviewMoreButton.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.tvRapname.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the stored handler; the binding only hands out this wrapper after
            // setValue was given a non-null handler.
            this.value.onClick(arg0);
        }

        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null handler lets callers pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
    }

}
