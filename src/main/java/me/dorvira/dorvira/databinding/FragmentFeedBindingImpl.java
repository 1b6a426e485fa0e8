/*
 * Styles the feed screen's three tab labels (artist, songs, beats) from three Boolean variables,
 * so that a tab reads as selected when its variable is true. Each setter stores its value, sets
 * one dirty bit and asks for a rebind. executeBindings later takes and clears the bits under the
 * object's lock. It then restyles only the tabs whose own bit, or the full-refresh bit 0x8, was
 * set. The constructor collects the inflated views into an eleven-slot array and ends with a full
 * refresh, so the first pass styles every tab.
 */
package me.dorvira.dorvira.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import me.dorvira.dorvira.R;

public class FragmentFeedBindingImpl extends FragmentFeedBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array; only slots 4 to 10 are listed, while
     * slots 0 to 3 (the root and the three tab labels) are still read from that array by the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_go_gold, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
        sViewsWithIds.put(R.id.img_notification, 6);
        sViewsWithIds.put(R.id.img_help, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
        sViewsWithIds.put(R.id.controls_container, 9);
        sViewsWithIds.put(R.id.home_beat_details, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers slot indexes 0 through 10, the highest index used in sViewsWithIds
        // and in the constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false; each cast must match the view type at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (me.dorvira.dorvira.custom.views.NoSwipeViewPager) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on the root and on the three tab labels are cleared once mapBindings has used
        // them to find those views.
        this.mboundView0.setTag(null);
        this.tabArtist.setTag(null);
        this.tabBeats.setTag(null);
        this.tabSongs.setTag(null);
        setRootTag(root);
        // Without this first invalidate, nothing would style the tabs until one of the setters
        // ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than OR-ing them, wiping the all-ones starting
                // value; 0x8 alone passes every mask test in executeBindings (0x9, 0xa and 0xc),
                // so all three tabs are refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x8 after invalidateAll, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 17 = isArtist, 22 = isSong, 18 = isBeat
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave this false, so the caller can tell that the variable does not belong
        // to this layout.
        boolean variableSet = true;
        if (17 == variableId) {
            // A value that is not a Boolean throws ClassCastException here, while null is accepted
            // and later treated as false.
            setIsArtist((java.lang.Boolean) variable);
        }
        else if (22 == variableId) {
            setIsSong((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setIsBeat((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsArtist(@Nullable java.lang.Boolean IsArtist) {
        // The value is stored before its bit is set, so a pass that sees bit 0x1 also reads the
        // new value.
        this.mIsArtist = IsArtist;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        // This only schedules executeBindings and does not restyle now, so several setter calls in
        // a row collapse into one pass.
        super.requestRebind();
    }
    @Override
    public void setIsSong(@Nullable java.lang.Boolean IsSong) {
        this.mIsSong = IsSong;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setIsBeat(@Nullable java.lang.Boolean IsBeat) {
        this.mIsBeat = IsBeat;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a setter that runs
            // during this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isArtist = mIsArtist;
        java.lang.Boolean isSong = mIsSong;
        java.lang.Boolean isBeat = mIsBeat;
        int tabArtistAndroidColorWhiteTabArtistAndroidColorColorb6b6b6 = 0;
        android.graphics.drawable.Drawable isArtistTabArtistAndroidDrawableDrawableRoundedBorderTabArtistAndroidDrawableDrawableRoundedBorderGrey = null;
        int isSongTabSongsAndroidColorWhiteTabSongsAndroidColorColorb6b6b6 = 0;
        android.graphics.drawable.Drawable isSongTabSongsAndroidDrawableDrawableRoundedBorderTabSongsAndroidDrawableDrawableRoundedBorderGrey = null;
        int isBeatTabBeatsAndroidColorWhiteTabBeatsAndroidColorColorb6b6b6 = 0;
        android.graphics.drawable.Drawable isBeatTabBeatsAndroidDrawableDrawableRoundedBorderTabBeatsAndroidDrawableDrawableRoundedBorderGrey = null;

        // 0x9 is the isArtist bit 0x1 plus the full-refresh bit 0x8, so for example after
        // setIsSong alone (flags 0x2) this block is skipped and the artist tab keeps its look.
        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset variable gives the grey
            // border and colour colorb6b6b6.
            boolean isArtistValue = androidx.databinding.ViewDataBinding.safeUnbox(isArtist);
            // mark the branch taken
            if (isArtistValue) {
                dirtyFlags |= 0x200L | 0x800L;
            } else {
                dirtyFlags |= 0x100L | 0x400L;
            }
            // read isArtist ? @color/white : @color/colorb6b6b6
            tabArtistAndroidColorWhiteTabArtistAndroidColorColorb6b6b6 = ((isArtistValue) ? (getColorFromResource(tabArtist, R.color.white)) : (getColorFromResource(tabArtist, R.color.colorb6b6b6)));
            // read isArtist ? @drawable/drawable_rounded_border : @drawable/drawable_rounded_border_grey
            isArtistTabArtistAndroidDrawableDrawableRoundedBorderTabArtistAndroidDrawableDrawableRoundedBorderGrey = ((isArtistValue) ? (AppCompatResources.getDrawable(tabArtist.getContext(), R.drawable.drawable_rounded_border)) : (AppCompatResources.getDrawable(tabArtist.getContext(), R.drawable.drawable_rounded_border_grey)));
        }
        // 0xa is the isSong bit 0x2 plus 0x8, so only song changes or a full refresh reach the
        // songs tab.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean isSongValue = androidx.databinding.ViewDataBinding.safeUnbox(isSong);
            // mark the branch taken
            if (isSongValue) {
                dirtyFlags |= 0x80L | 0x2000L;
            } else {
                dirtyFlags |= 0x40L | 0x1000L;
            }
            // read isSong ? @color/white : @color/colorb6b6b6
            isSongTabSongsAndroidColorWhiteTabSongsAndroidColorColorb6b6b6 = ((isSongValue) ? (getColorFromResource(tabSongs, R.color.white)) : (getColorFromResource(tabSongs, R.color.colorb6b6b6)));
            // read isSong ? @drawable/drawable_rounded_border : @drawable/drawable_rounded_border_grey
            isSongTabSongsAndroidDrawableDrawableRoundedBorderTabSongsAndroidDrawableDrawableRoundedBorderGrey = ((isSongValue) ? (AppCompatResources.getDrawable(tabSongs.getContext(), R.drawable.drawable_rounded_border)) : (AppCompatResources.getDrawable(tabSongs.getContext(), R.drawable.drawable_rounded_border_grey)));
        }
        // 0xc is the isBeat bit 0x4 plus 0x8, so only beat changes or a full refresh reach the
        // beats tab.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean isBeatValue = androidx.databinding.ViewDataBinding.safeUnbox(isBeat);
            // mark the branch taken
            if (isBeatValue) {
                dirtyFlags |= 0x20L | 0x8000L;
            } else {
                dirtyFlags |= 0x10L | 0x4000L;
            }
            // read isBeat ? @color/white : @color/colorb6b6b6
            isBeatTabBeatsAndroidColorWhiteTabBeatsAndroidColorColorb6b6b6 = ((isBeatValue) ? (getColorFromResource(tabBeats, R.color.white)) : (getColorFromResource(tabBeats, R.color.colorb6b6b6)));
            // read isBeat ? @drawable/drawable_rounded_border : @drawable/drawable_rounded_border_grey
            isBeatTabBeatsAndroidDrawableDrawableRoundedBorderTabBeatsAndroidDrawableDrawableRoundedBorderGrey = ((isBeatValue) ? (AppCompatResources.getDrawable(tabBeats.getContext(), R.drawable.drawable_rounded_border)) : (AppCompatResources.getDrawable(tabBeats.getContext(), R.drawable.drawable_rounded_border_grey)));
        }
        // Uses the same mask as the computing block above, so the colour and drawable it applies
        // are always the ones just computed and never the zero or null defaults.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tabArtist, isArtistTabArtistAndroidDrawableDrawableRoundedBorderTabArtistAndroidDrawableDrawableRoundedBorderGrey);
            this.tabArtist.setTextColor(tabArtistAndroidColorWhiteTabArtistAndroidColorColorb6b6b6);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tabBeats, isBeatTabBeatsAndroidDrawableDrawableRoundedBorderTabBeatsAndroidDrawableDrawableRoundedBorderGrey);
            this.tabBeats.setTextColor(isBeatTabBeatsAndroidColorWhiteTabBeatsAndroidColorColorb6b6b6);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tabSongs, isSongTabSongsAndroidDrawableDrawableRoundedBorderTabSongsAndroidDrawableDrawableRoundedBorderGrey);
            this.tabSongs.setTextColor(isSongTabSongsAndroidColorWhiteTabSongsAndroidColorColorb6b6b6);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isArtist
        flag 1 (0x2L): isSong
        flag 2 (0x4L): isBeat
        flag 3 (0x8L): null
    flag mapping end*/
}
