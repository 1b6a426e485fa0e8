/*
 * Implements the social-links menu binding: each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind, and executeBindings later reads the bits to update only the
 * affected views. Bit 0x1 tracks isPersonalProfile, 0x2 data, 0x4 clickHandler, 0x8 isEditProfile,
 * and 0x10 marks a full refresh from invalidateAll, so each mask in executeBindings is one
 * variable's bit plus 0x10. The flags are read and written under a lock on this instance.
 * OnClickListenerImpl forwards clicks from eight text entries to the single handler the caller
 * supplies.
 */
package me.dorvira.dorvira.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public class MenuSocialProfileBindingImpl extends MenuSocialProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only txtTitle is located by its resource id, into slot 16; mapBindings fills the other
        // slots from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mClickHandlerOnClickAndroidViewViewOnClickListener;

    public MenuSocialProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: index 0 is the root LinearLayout, 1 to 15 hold the bound entries and
        // their paired views, and 16 holds txtTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MenuSocialProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false. Slots do
        // not follow field order; for example, bindings[14] is txtAddSocial and bindings[2] is
        // txtWeb.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on every bound view; executeBindings later stores each link string as
        // the tag of its text entry.
        this.mboundView0.setTag(null);
        this.txtAddSocial.setTag(null);
        this.txtCancel.setTag(null);
        this.txtInsta.setTag(null);
        this.txtSoundCloud.setTag(null);
        this.txtSpotify.setTag(null);
        this.txtTwitter.setTag(null);
        this.txtWeb.setTag(null);
        this.txtYoutube.setTag(null);
        this.viewInstaURL.setTag(null);
        this.viewProfile.setTag(null);
        this.viewSoundcloud.setTag(null);
        this.viewSpotifyURL.setTag(null);
        this.viewTwitter.setTag(null);
        this.viewWeb.setTag(null);
        this.viewYoutubeURL.setTag(null);
        // Stores this binding on the root view so that it can later be found from the view.
        setRootTag(root);
        // Schedules the first full bind; until it runs, no view reflects any variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags: 0x10 alone makes every mask in
                // executeBindings match, so all views are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 full-refresh bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 21, 8, 5 and 20 are the same ones each setter passes to notifyPropertyChanged. An
        // unknown id changes nothing and returns false, while a value of the wrong type fails its
        // cast with ClassCastException.
        if (21 == variableId) {
            setIsPersonalProfile((Boolean) variable);
        }
        else if (8 == variableId) {
            setData((me.dorvira.dorvira.rest.objects.UserData) variable);
        }
        else if (5 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (20 == variableId) {
            setIsEditProfile((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPersonalProfile(@Nullable Boolean IsPersonalProfile) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new value.
        this.mIsPersonalProfile = IsPersonalProfile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told first; requestRebind then schedules the view update.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable me.dorvira.dorvira.rest.objects.UserData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setIsEditProfile(@Nullable Boolean IsEditProfile) {
        this.mIsEditProfile = IsEditProfile;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared in one locked step, so a setter called while this pass runs
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isPersonalProfileViewVISIBLEViewGONE = 0;
        // The pass works on these local copies, so every view is updated from the values read at
        // this point.
        java.lang.Boolean isPersonalProfile = mIsPersonalProfile;
        me.dorvira.dorvira.rest.objects.UserData data = mData;
        android.view.View.OnClickListener clickHandler = mClickHandler;
        java.lang.Boolean isEditProfile = mIsEditProfile;
        java.lang.String dataOtherlink = null;
        int dataOtherlinkIsEmptyViewGONEViewVISIBLE = 0;
        int dataInstaURLIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String dataTwitter = null;
        java.lang.String dataSpotifyURL = null;
        int dataSoundcloudIsEmptyViewGONEViewVISIBLE = 0;
        int dataSpotifyURLIsEmptyViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener clickHandlerOnClickAndroidViewViewOnClickListener = null;
        java.lang.String isEditProfileSocialEditSocialAdd = null;
        java.lang.String dataInstaURL = null;
        java.lang.String dataYoutubeURL = null;
        int dataYoutubeURLIsEmptyViewGONEViewVISIBLE = 0;
        int dataTwitterIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String dataSoundcloud = null;

        // Mask 0x11 matches a change to isPersonalProfile or a full refresh. safeUnbox turns null
        // into false, so a null flag gives View.GONE.
        if ((dirtyFlags & 0x11L) != 0) {
            // read isPersonalProfile ? View.VISIBLE : View.GONE
            isPersonalProfileViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(isPersonalProfile) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // With null data every link stays null, so all six link entries and their paired views
            // become GONE.
            if (data != null) {
                dataYoutubeURL = data.getYoutubeURL();
                dataOtherlink = data.getOtherlink();
                dataSpotifyURL = data.getSpotifyURL();
                dataInstaURL = data.getInstaURL();
                dataSoundcloud = data.getSoundcloud();
                dataTwitter = data.getTwitter();
            }
            // a missing or empty link hides its entry
            dataYoutubeURLIsEmptyViewGONEViewVISIBLE = TextUtils.isEmpty(dataYoutubeURL) ? View.GONE : View.VISIBLE;
            dataOtherlinkIsEmptyViewGONEViewVISIBLE = TextUtils.isEmpty(dataOtherlink) ? View.GONE : View.VISIBLE;
            dataSpotifyURLIsEmptyViewGONEViewVISIBLE = TextUtils.isEmpty(dataSpotifyURL) ? View.GONE : View.VISIBLE;
            // TextUtils.isEmpty treats null and "" alike; for example, an Instagram link of "x"
            // with every other link empty leaves only txtInsta and viewInstaURL visible.
            dataInstaURLIsEmptyViewGONEViewVISIBLE = TextUtils.isEmpty(dataInstaURL) ? View.GONE : View.VISIBLE;
            dataSoundcloudIsEmptyViewGONEViewVISIBLE = TextUtils.isEmpty(dataSoundcloud) ? View.GONE : View.VISIBLE;
            dataTwitterIsEmptyViewGONEViewVISIBLE = TextUtils.isEmpty(dataTwitter) ? View.GONE : View.VISIBLE;
        }
        // When clickHandler is null the local listener stays null, so the views below lose their
        // listeners; the wrapper keeps its previous target but is no longer attached.
        if ((dirtyFlags & 0x14L) != 0) {
            if (clickHandler != null) {
                // The forwarding wrapper is created once and reused; only its target changes
                // between passes.
                if (mClickHandlerOnClickAndroidViewViewOnClickListener == null) {
                    mClickHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                clickHandlerOnClickAndroidViewViewOnClickListener = mClickHandlerOnClickAndroidViewViewOnClickListener.setValue(clickHandler);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Strings are resolved through txtAddSocial's resources, so they follow that view's
            // configuration and locale.
            Resources resources = this.txtAddSocial.getResources();
            // A null isEditProfile unboxes to false and selects social_add.
            isEditProfileSocialEditSocialAdd = ViewDataBinding.safeUnbox(isEditProfile)
                    ? resources.getString(R.string.social_edit)
                    : resources.getString(R.string.social_add);
        }
        // Views are written only after all values are computed, and each block reuses the mask of
        // the computation it depends on.
        if ((dirtyFlags & 0x11L) != 0) {
            this.txtAddSocial.setVisibility(isPersonalProfileViewVISIBLEViewGONE);
            this.viewProfile.setVisibility(isPersonalProfileViewVISIBLEViewGONE);
        }
        // All eight entries share one listener, so the caller's handler has to tell them apart by
        // the view it receives.
        if ((dirtyFlags & 0x14L) != 0) {
            this.txtAddSocial.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.txtCancel.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.txtInsta.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.txtSoundCloud.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.txtSpotify.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.txtTwitter.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.txtWeb.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.txtYoutube.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddSocial, isEditProfileSocialEditSocialAdd);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Each link string becomes the tag of its entry and also sets that entry's visibility,
            // so within this block a visible entry always carries a non-empty tag.
            this.txtInsta.setTag(dataInstaURL);
            this.txtInsta.setVisibility(dataInstaURLIsEmptyViewGONEViewVISIBLE);
            this.txtSoundCloud.setTag(dataSoundcloud);
            this.txtSoundCloud.setVisibility(dataSoundcloudIsEmptyViewGONEViewVISIBLE);
            this.txtSpotify.setTag(dataSpotifyURL);
            this.txtSpotify.setVisibility(dataSpotifyURLIsEmptyViewGONEViewVISIBLE);
            this.txtTwitter.setTag(dataTwitter);
            this.txtTwitter.setVisibility(dataTwitterIsEmptyViewGONEViewVISIBLE);
            this.txtWeb.setTag(dataOtherlink);
            this.txtWeb.setVisibility(dataOtherlinkIsEmptyViewGONEViewVISIBLE);
            this.txtYoutube.setTag(dataYoutubeURL);
            this.txtYoutube.setVisibility(dataYoutubeURLIsEmptyViewGONEViewVISIBLE);
            // The paired views copy their entry's visibility; for example, viewWeb follows the
            // other link exactly as txtWeb does.
            this.viewInstaURL.setVisibility(dataInstaURLIsEmptyViewGONEViewVISIBLE);
            this.viewSoundcloud.setVisibility(dataSoundcloudIsEmptyViewGONEViewVISIBLE);
            this.viewSpotifyURL.setVisibility(dataSpotifyURLIsEmptyViewGONEViewVISIBLE);
            this.viewTwitter.setVisibility(dataTwitterIsEmptyViewGONEViewVISIBLE);
            this.viewWeb.setVisibility(dataOtherlinkIsEmptyViewGONEViewVISIBLE);
            this.viewYoutubeURL.setVisibility(dataYoutubeURLIsEmptyViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The wrapper attached to the views: it keeps the caller's handler in value and forwards
         * each click to it.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null handler lets the caller detach listeners instead of
            // attaching a wrapper with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this wrapper is attached, because setValue only returns
            // the wrapper for a non-null handler.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
