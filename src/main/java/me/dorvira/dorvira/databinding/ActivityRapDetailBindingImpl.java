/*
 * Concrete binding for activity_rap_detail. The static table gives each view id a slot, and the
 * public constructor has mapBindings walk the inflated tree into a 34-slot array. The private
 * constructor then casts each slot and passes it to ActivityRapDetailBinding in that class's
 * parameter order. There are no variables or observable fields, so the only state is mDirtyFlags,
 * set by invalidateAll and cleared by executeBindings under the instance lock.
 */
package me.dorvira.dorvira.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ActivityRapDetailBindingImpl extends ActivityRapDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 33; slot 0 holds the root ConstraintLayout, which has no entry.
        // Adding a view needs a new slot number here, a larger count in the public constructor and
        // a new cast in the super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(me.dorvira.dorvira.R.id.view_blur, 1);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.ico_back, 2);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.tv_now_playing, 3);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.iv_share, 4);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.card_view, 5);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.image, 6);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.tv_rap_title, 7);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.lnr_username, 8);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.rapview_username, 9);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.txt_remixes, 10);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.lnr_count, 11);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.rapview_likes_count_rv, 12);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.txt_allow_remix, 13);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.sb_rap_seekbar, 14);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.tv_time_elapsed, 15);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.tv_time_remaining, 16);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.tb_play_pause_container, 17);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.like_view, 18);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.iv_skip_prev, 19);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.tb_play_pause, 20);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.iv_skip_next, 21);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.rapview_share_button, 22);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.lnr_beat_used, 23);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.txt_beat_used, 24);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.txt_music_by, 25);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.txt_by, 26);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.txt_producer, 27);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.chipGroup, 28);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.comment_container, 29);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.et_comment, 30);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.btn_post_comment, 31);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.controls_container, 32);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.tag_content_area, 33);
    }

    public ActivityRapDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is one slot for the root plus the 33 ids above, and it must match the highest slot
        // number plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityRapDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameters, not slot order: btnPostComment reads
        // slot 31 (btn_post_comment), cardView reads slot 5, and the last, viewBlur, reads slot 1.
        // A cast throws ClassCastException during construction if the layout holds a different
        // view type under that id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.google.android.material.chip.ChipGroup) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.SeekBar) bindings[14]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.ToggleButton) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[1]
            );
        // The root arrives as coordinatorLayout from slot 0. Its tag is cleared, and setRootTag
        // then links the root back to this binding.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Queues a first rebind; with mDirtyFlags at 0x1, hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending work; 0x1 is the one bit this binding uses.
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
        // Takes any id and value, stores neither, and reports true either way.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the field count passed up is 0), so no field change ever triggers a
        // rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag; there are no bound expressions to apply. For example, after
            // invalidateAll, mDirtyFlags goes from 0x1 to 0 and hasPendingBindings then returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
