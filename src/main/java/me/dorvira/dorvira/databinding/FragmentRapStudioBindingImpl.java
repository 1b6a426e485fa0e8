/*
 * Concrete binding for the rap-studio layout. It collects the views once, passes them to the
 * abstract parent's constructor, and tracks whether a rebind is pending in a single dirty-flag
 * word. The public constructor maps the view tree into a 35-slot array using sViewsWithIds, and
 * the private constructor casts each slot into the matching parameter. The layout declares no
 * variables or observed fields, so executeBindings only clears the flags, and a rebind just resets
 * the pending state.
 */
package me.dorvira.dorvira.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public class FragmentRapStudioBindingImpl extends FragmentRapStudioBinding  {

    /**
     * Null because the layout includes no other layouts, leaving mapBindings no included bindings
     * to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 1 to 34 come from here and
        // slot 0 is the root, which is why 35 is passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroller_container, 1);
        sViewsWithIds.put(R.id.scroller, 2);
        sViewsWithIds.put(R.id.constraintLayout2, 3);
        sViewsWithIds.put(R.id.beat_detail_card, 4);
        sViewsWithIds.put(R.id.change_beat, 5);
        sViewsWithIds.put(R.id.mBeatWave, 6);
        sViewsWithIds.put(R.id.mVocalWave, 7);
        sViewsWithIds.put(R.id.compress, 8);
        sViewsWithIds.put(R.id.expand, 9);
        sViewsWithIds.put(R.id.mBeatTime, 10);
        sViewsWithIds.put(R.id.timer_container, 11);
        sViewsWithIds.put(R.id.textView14, 12);
        sViewsWithIds.put(R.id.time_begin, 13);
        sViewsWithIds.put(R.id.sec_text, 14);
        sViewsWithIds.put(R.id.view, 15);
        sViewsWithIds.put(R.id.add_track_container, 16);
        sViewsWithIds.put(R.id.add_track, 17);
        sViewsWithIds.put(R.id.constraint_presets, 18);
        sViewsWithIds.put(R.id.txt_fx, 19);
        sViewsWithIds.put(R.id.view_divider_presets, 20);
        sViewsWithIds.put(R.id.preset_carousel_container, 21);
        sViewsWithIds.put(R.id.view_divider, 22);
        sViewsWithIds.put(R.id.recorder_container, 23);
        sViewsWithIds.put(R.id.upload_cover, 24);
        sViewsWithIds.put(R.id.mixer, 25);
        sViewsWithIds.put(R.id.skip_back, 26);
        sViewsWithIds.put(R.id.recordButton, 27);
        sViewsWithIds.put(R.id.playButton, 28);
        sViewsWithIds.put(R.id.edit_lyric, 29);
        sViewsWithIds.put(R.id.btn_monitor, 30);
        sViewsWithIds.put(R.id.record_progress, 31);
        sViewsWithIds.put(R.id.sync_info, 32);
        sViewsWithIds.put(R.id.txt_headphones, 33);
        sViewsWithIds.put(R.id.view_temp, 34);
    }

    public FragmentRapStudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the private constructor, because its array supplies every
        // view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentRapStudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so the superclass sets up no observers; bindings[0], the root,
        // becomes masterContainer.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (me.dorvira.dorvira.views.waveview.WaveView) bindings[6]
            , (me.dorvira.dorvira.views.waveview.WaveView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ToggleButton) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ToggleButton) bindings[27]
            , (android.widget.ProgressBar) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[33]
            , (android.widget.Button) bindings[24]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[34]
            );
        // Clears the root's tag before setRootTag associates this binding with the root view.
        this.masterContainer.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and requests a rebind, so executeBindings is scheduled once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; with one flag bit in use the result is the same. The
                // field's all-ones initializer runs after super returns but before this
                // constructor body, so this call overwrites it during construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; e.g. 0x1 after invalidateAll gives true, and
            // 0 after executeBindings gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change notification never triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Resets the flags under the same lock that invalidateAll and hasPendingBindings use, so a
        // concurrent invalidate lands either before the reset or sets the flag again after it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
