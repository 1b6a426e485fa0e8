/*
 * Binds the beat player screen's 22 id-bearing views and its root to the parent's fields, with no
 * data variables. mapBindings fills a 23-slot array from the static id table. The constructor
 * casts each slot to its view type and passes it to the parent. The dirty-flag methods hold only
 * the single 0x1 flag, which executeBindings clears without updating any view.
 */
package me.dorvira.dorvira.databinding;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityBeatPlayerBindingImpl extends ActivityBeatPlayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids get slots 1 to 22, for example ico_back at 1, sb_rap_seekbar at 9 and
        // btn_post_comment at 22, while slot 0 stays for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ico_back, 1);
        sViewsWithIds.put(R.id.tv_now_playing, 2);
        sViewsWithIds.put(R.id.iv_share, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.view_blur, 6);
        sViewsWithIds.put(R.id.tv_rap_title, 7);
        sViewsWithIds.put(R.id.txt_producer_name, 8);
        sViewsWithIds.put(R.id.sb_rap_seekbar, 9);
        sViewsWithIds.put(R.id.tv_time_elapsed, 10);
        sViewsWithIds.put(R.id.tv_time_remaining, 11);
        sViewsWithIds.put(R.id.iv_skip_prev, 12);
        sViewsWithIds.put(R.id.tb_play_pause_container, 13);
        sViewsWithIds.put(R.id.tb_play_pause, 14);
        sViewsWithIds.put(R.id.iv_skip_next, 15);
        sViewsWithIds.put(R.id.like_view, 16);
        sViewsWithIds.put(R.id.rapview_likes_count_rv, 17);
        sViewsWithIds.put(R.id.rapview_share_button, 18);
        sViewsWithIds.put(R.id.txt_record, 19);
        sViewsWithIds.put(R.id.comment_container, 20);
        sViewsWithIds.put(R.id.et_comment, 21);
        sViewsWithIds.put(R.id.btn_post_comment, 22);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityBeatPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root slot plus the 22 mapped ids; a smaller count would leave the higher slots
        // out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityBeatPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, so the indexes jump: the first
        // argument is slot 22 (the post-comment ImageView), and the root ConstraintLayout from
        // slot 0 is the fourth. Each cast has to match the view's type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.ToggleButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[6]
            );
        // The root arrives as coordinatorLayout. Its tag is cleared before setRootTag links this
        // binding to the root view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with the single 0x1 flag, so one rebind is
                // pending after construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed; the answer turns false only after
            // executeBindings zeroes the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is checked, so every call returns true without storing a value.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags under the lock, leaving no pending work afterward.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
