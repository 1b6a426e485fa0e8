/*
 * Implements the artist row binding. Setting an artist or invalidating sets bit 0x1 or 0x2, and
 * executeBindings then reads the artist's following flag and username. The following flag picks
 * the follow button's background, label and text colour, and the username goes into txtUserName.
 * mDirtyFlags is shared between the setter and the binding pass and is always read and written
 * under the instance lock.
 */
package me.dorvira.dorvira.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.newonbording.model.Artist;

public class ItemArtistListBindingImpl extends ItemArtistListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the three views without expressions are listed here. The username and following
        // text views at slots 1 and 2 are located through their binding tags instead.
        sViewsWithIds.put(R.id.img_user, 3);
        sViewsWithIds.put(R.id.iv_user_verified, 4);
        sViewsWithIds.put(R.id.txt_followers, 5);
    }
    /**
     * The root ConstraintLayout, kept in a field only so that its tag can be cleared.
     */
    private final ConstraintLayout mboundView0;

    public ItemArtistListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 6 slots: the root at 0, the two bound text views at 1 and 2, and the three
        // id-table views at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemArtistListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags on the two text views that receive expressions are cleared once they have been
        // mapped.
        this.txtFollowing.setTag(null);
        this.txtUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit and 0x1 is the artist bit. Both fall inside the 0x3
            // mask tested in executeBindings, so either one triggers the full update.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the artist. Any other id returns false, so the caller learns the
        // variable was not handled here.
        if (1 == variableId) {
            setArtist((Artist) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setArtist(Artist Artist) {
        // The field is assigned before the flag is raised, so the next executeBindings reads the
        // new artist. notifyPropertyChanged(1) then informs observers of the artist property.
        this.mArtist = Artist;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A setArtist that runs during
            // the pass sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean mArtistFollowing = null;
        int txtFollowingColor = 0;
        java.lang.String mArtistUsername = null;
        java.lang.String txtFollowingJavaLangObjectArrayFalseStrStrFollowingStrFollow = null;
        android.graphics.drawable.Drawable txtFollowingAndroidDrawableAppcompatResourcesGetDrawableTxtFollowingContextMArtistFollowingBooleanTrueDrawableDrawableRectFillDrawableDrawableRoundRectWhite = null;
        // Reading the field once means a setArtist called mid-pass cannot mix two artists in one
        // update.
        Artist mArtist = this.mArtist;

        boolean androidxDatabindingViewDataBindingSafeUnboxMArtistFollowing = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null artist leaves both the following flag and the username null.
                if (mArtist != null) {
                    // read mArtist.following
                    mArtistFollowing = mArtist.isFollowing();
                    // read mArtist.username
                    mArtistUsername = mArtist.getUsername();
                }


                // read ViewDataBinding.safeUnbox(mArtist.following)
                androidxDatabindingViewDataBindingSafeUnboxMArtistFollowing = ViewDataBinding.safeUnbox(mArtistFollowing);
            // The bits set here are recorded only in the local copy of the flags, and no later
            // test in this method reads them.
            if((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns a null Boolean into false. A null artist or a null following
                // value therefore takes the follow branch.
                if(androidxDatabindingViewDataBindingSafeUnboxMArtistFollowing) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if(androidxDatabindingViewDataBindingSafeUnboxMArtistFollowing) {
                    // When the artist is followed, the button gets the filled rectangle
                    // background, the str_following label and white text.
                    txtFollowingAndroidDrawableAppcompatResourcesGetDrawableTxtFollowingContextMArtistFollowingBooleanTrueDrawableDrawableRectFillDrawableDrawableRoundRectWhite = AppCompatResources.getDrawable(this.txtFollowing.getContext(), R.drawable.drawable_rect_fill);
                    txtFollowingJavaLangObjectArrayFalseStrStrFollowingStrFollow = this.txtFollowing.getResources().getString(R.string.str_following);
                    // read @android:color/white
                    txtFollowingColor = getColorFromResource(txtFollowing, android.R.color.white);
            } else {
                    // When the artist is not followed, the button gets the round white rectangle
                    // background, the str_follow label and black text.
                    txtFollowingAndroidDrawableAppcompatResourcesGetDrawableTxtFollowingContextMArtistFollowingBooleanTrueDrawableDrawableRectFillDrawableDrawableRoundRectWhite = AppCompatResources.getDrawable(this.txtFollowing.getContext(), R.drawable.drawable_round_rect_white);
                    txtFollowingJavaLangObjectArrayFalseStrStrFollowingStrFollow = this.txtFollowing.getResources().getString(R.string.str_follow);
                    // read @android:color/black
                    txtFollowingColor = getColorFromResource(txtFollowing, android.R.color.black);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four writes happen together whenever bit 0x1 or 0x2 was set. With a null artist,
            // the username text is set to null.
            ViewBindingAdapter.setBackground(this.txtFollowing, txtFollowingAndroidDrawableAppcompatResourcesGetDrawableTxtFollowingContextMArtistFollowingBooleanTrueDrawableDrawableRectFillDrawableDrawableRoundRectWhite);
            TextViewBindingAdapter.setText(this.txtFollowing, txtFollowingJavaLangObjectArrayFalseStrStrFollowingStrFollow);
            this.txtFollowing.setTextColor(txtFollowingColor);
            TextViewBindingAdapter.setText(this.txtUserName, mArtistUsername);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
