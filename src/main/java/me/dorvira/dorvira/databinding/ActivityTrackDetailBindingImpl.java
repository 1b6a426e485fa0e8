/*
 * Builds the track detail binding from an inflated view tree. A static table assigns a slot to
 * each of 26 view ids, mapBindings collects the views into an array of 27 by those slots, and the
 * constructor casts each one to its widget type and hands it to the parent class. The layout has
 * no variables or observable fields, so mDirtyFlags is the only state. invalidateAll sets it and
 * asks for a rebind, hasPendingBindings reads it, and executeBindings resets it without touching
 * any view.
 */
package me.dorvira.dorvira.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.dorvira.dorvira.R;

public class ActivityTrackDetailBindingImpl extends ActivityTrackDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run 1 to 26, and slot 0 is left for the root view, which is why mapBindings is
     * asked for 27 entries. For example R.id.btn_post_comment maps to 17, and bindings[17] becomes
     * the first view argument, btnPostComment.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ico_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_share, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.tb_play_pause, 6);
        sViewsWithIds.put(R.id.tv_rap_title, 7);
        sViewsWithIds.put(R.id.lnr_username, 8);
        sViewsWithIds.put(R.id.rapview_username, 9);
        sViewsWithIds.put(R.id.lnr_count, 10);
        sViewsWithIds.put(R.id.rapview_likes_count_rv, 11);
        sViewsWithIds.put(R.id.rapview_plays_count_rv, 12);
        sViewsWithIds.put(R.id.dot_remix, 13);
        sViewsWithIds.put(R.id.rapview_remix_count_rv, 14);
        sViewsWithIds.put(R.id.constnt_action, 15);
        sViewsWithIds.put(R.id.like_view, 16);
        sViewsWithIds.put(R.id.btn_post_comment, 17);
        sViewsWithIds.put(R.id.rapview_share_button, 18);
        sViewsWithIds.put(R.id.ico_remix, 19);
        sViewsWithIds.put(R.id.txt_music_by, 20);
        sViewsWithIds.put(R.id.lnr_chip, 21);
        sViewsWithIds.put(R.id.chipGroup, 22);
        sViewsWithIds.put(R.id.tab_layout, 23);
        sViewsWithIds.put(R.id.view_pager, 24);
        sViewsWithIds.put(R.id.controls_container, 25);
        sViewsWithIds.put(R.id.tag_content_area, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1L sets all 64 bits, so the binding counts as pending even before invalidateAll narrows the
     * value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityTrackDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityTrackDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, so any change to the table needs the
        // matching index updated here. If a view's type changes in the layout, its cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.google.android.material.chip.ChipGroup) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.ToggleButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (me.dorvira.dorvira.custom.views.NoSwipeViewPager) bindings[24]
            );
        // No id in the table claims slot 0; it holds the ConstraintLayout kept as mboundView0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the binding can be recovered from that view
        // later.
        setRootTag(root);
        // Called after all fields are set, so the requested rebind finds a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes happen under the same lock that hasPendingBindings and executeBindings
                // take.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id, even though there is nowhere to store the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole rebind; after it, hasPendingBindings returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
