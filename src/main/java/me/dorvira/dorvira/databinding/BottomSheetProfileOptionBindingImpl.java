/*
 * Pushes a UserData profile and a blocked state into the profile option sheet. Each setter stores
 * its value, ORs in a dirty bit (0x1 for profile, 0x2 for isBlocked), notifies listeners and
 * requests a rebind. executeBindings copies and clears the bits under the lock, then refreshes
 * only the views whose inputs changed: the photo and name for the profile, and the block label for
 * the blocked state. setVariable routes numeric ids to the same setters.
 */
package me.dorvira.dorvira.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.dorvira.dorvira.R;

public class BottomSheetProfileOptionBindingImpl extends BottomSheetProfileOptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists slots 4 to 9 only. Slots 1 to 3 and 0 go to the photo, name, block label and root,
        // which are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_rap, 4);
        sViewsWithIds.put(R.id.separator_1, 5);
        sViewsWithIds.put(R.id.tv_share, 6);
        sViewsWithIds.put(R.id.tv_report_user, 7);
        sViewsWithIds.put(R.id.separator_2, 8);
        sViewsWithIds.put(R.id.tv_cancel, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetProfileOptionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 10 matches slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomSheetProfileOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.ivRap.setTag(null);
        // The root ConstraintLayout is kept privately, since the parent class exposes no field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBlockUser.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the full-invalidation bit and is contained in both masks 0x5 and 0x6.
                // For example, 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4, so the next pass refreshes
                // every view.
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
            // 25 matches the id setProfile passes to notifyPropertyChanged, and 19 matches
            // setIsBlocked. For id 19 the value is unboxed, so a null value throws
            // NullPointerException.
            if (25 == variableId) {
                setProfile((me.dorvira.dorvira.rest.objects.UserData) variable);
        }
        else if (19 == variableId) {
            setIsBlocked((boolean) variable);
        }
        else {
            // An unknown id changes nothing and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfile(@Nullable me.dorvira.dorvira.rest.objects.UserData Profile) {
        // The field is written before the dirty bit is set, so the pass that sees the bit reads
        // the new profile.
        this.mProfile = Profile;
        synchronized(this) {
            // OR keeps any other pending bit. For example, a pending 0x2 followed by setProfile
            // gives 0x3, and both groups of views refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        // Requests a rebind rather than binding immediately, so several setter calls can be merged
        // into one pass.
        super.requestRebind();
    }
    public void setIsBlocked(boolean IsBlocked) {
        this.mIsBlocked = IsBlocked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs after this point sets bits
        // for the following pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.dorvira.dorvira.rest.objects.UserData profile = mProfile;
        boolean isBlocked = mIsBlocked;
        java.lang.String profileUsername = null;
        java.lang.String tvBlockUserJavaLangStringUnBlockUser = null;
        java.lang.String profileProfilephoto = null;

        // True when the profile changed or everything was invalidated. After setIsBlocked alone,
        // 0x2 & 0x5 = 0, so the photo and name are left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null profile, both strings stay null, so the name gets null text and
                // loadRapPhoto receives a null photo.
                if (profile != null) {
                    // read profile.username
                    profileUsername = profile.getUsername();
                    // read profile.profilephoto
                    profileProfilephoto = profile.getProfilephoto();
                }
        }
        // True for a blocked-state change or a full invalidation. For example, 0x2 & 0x6 = 0x2.
        if ((dirtyFlags & 0x6L) != 0) {
            // read if (isBlocked) {...} else {...}
            if (isBlocked) {
                // read @string/txt_unblock_user
                tvBlockUserJavaLangStringUnBlockUser = tvBlockUser.getResources().getString(R.string.txt_unblock_user);
            }
            else {
                // read @string/txt_block_user
                tvBlockUserJavaLangStringUnBlockUser = tvBlockUser.getResources().getString(R.string.txt_block_user);
            }
        }
        // The same mask as the read step, so views are only written when their inputs were read
        // this pass.
        if ((dirtyFlags & 0x5L) != 0) {

            me.dorvira.dorvira.utility.RapUtilsKt.loadRapPhoto(this.ivRap, profileProfilephoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, profileUsername);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBlockUser, tvBlockUserJavaLangStringUnBlockUser);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): isBlocked
        flag 2 (0x4L): null
    flag mapping end*/
}
