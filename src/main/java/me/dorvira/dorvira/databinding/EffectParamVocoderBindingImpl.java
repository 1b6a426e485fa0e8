/*
 * Keeps the background tint of three voice-count labels in step with three boolean flags. Each
 * setter stores its flag, sets one dirty bit under the object lock, fires a property-change event
 * and requests a rebind. executeBindings later takes and clears all dirty bits at once. For each
 * label whose bit is set it picks black or dark grey and applies that color as a background tint,
 * only on API 21 and above. Construction maps the layout's views into an array, hands them to the
 * superclass, clears the tags on the bound views and marks everything dirty so the first pass
 * paints all three labels.
 */
package me.dorvira.dorvira.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import me.dorvira.dorvira.R;

/**
 * Binding for the vocoder parameter layout; its only bound state is the three booleans, and every
 * other view is handed to the superclass as a plain reference.
 */
public class EffectParamVocoderBindingImpl extends EffectParamVocoderBinding  {

    /**
     * No included layouts are mapped, so mapBindings only fills slots from tags and from the id
     * table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slots 4 to 22 are found by id
        // alone, while slots 0 to 3 are absent here and are filled by mapBindings from the views'
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_title_vocoder_scale, 4);
        sViewsWithIds.put(R.id.txt_vocoder_scale_value, 5);
        sViewsWithIds.put(R.id.seek_bar_vocoder_scale, 6);
        sViewsWithIds.put(R.id.txt_title_no_of_voices, 7);
        sViewsWithIds.put(R.id.txt_title_filter_cutoff, 8);
        sViewsWithIds.put(R.id.txt_filter_cutoff_value, 9);
        sViewsWithIds.put(R.id.seek_bar_filter_cutoff, 10);
        sViewsWithIds.put(R.id.txt_title_filter_resonance, 11);
        sViewsWithIds.put(R.id.txt_filter_resonance_value, 12);
        sViewsWithIds.put(R.id.seek_bar_filter_resonance, 13);
        sViewsWithIds.put(R.id.txt_title_lfo_rate, 14);
        sViewsWithIds.put(R.id.txt_lfo_rate_value, 15);
        sViewsWithIds.put(R.id.seek_bar_lfo_rate, 16);
        sViewsWithIds.put(R.id.txt_title_lfo_amount, 17);
        sViewsWithIds.put(R.id.txt_lfo_amount_value, 18);
        sViewsWithIds.put(R.id.seek_bar_lfo_amount, 19);
        sViewsWithIds.put(R.id.txt_title_vibrato_amount, 20);
        sViewsWithIds.put(R.id.txt_vibrato_amount_value, 21);
        sViewsWithIds.put(R.id.seek_bar_vibrato_amount, 22);
    }
    /**
     * Root LinearLayout of the layout, taken from slot 0; kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EffectParamVocoderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the bindings array length, covering slots 0 through 22; it must exceed the highest
        // slot used in the id table or in the superclass call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private EffectParamVocoderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order; the local
        // field count of 0 means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.SeekBar) bindings[19]
            , (android.widget.SeekBar) bindings[16]
            , (android.widget.SeekBar) bindings[22]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag after mapping removes the marker mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.txtNoOfVoicesOne.setTag(null);
        this.txtNoOfVoicesThree.setTag(null);
        this.txtNoOfVoicesTwo.setTag(null);
        // Tags the root with this binding so the view can be looked up again later.
        setRootTag(root);
        // Sets the invalidate bit and requests a rebind, so the first executeBindings pass
        // computes all three tints.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is the invalidate bit, included in each of the
                // masks 0x9, 0xa and 0xc, so every label is recomputed on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a setter called since the last pass, means a rebind
            // is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter and returns false for any id this layout does
        // not bind; unboxing a null argument with the boolean cast throws a NullPointerException.
        boolean variableSet = true;
        if (25 == variableId) {
            setIsTwo((boolean) variable);
        }
        else if (22 == variableId) {
            setIsThree((boolean) variable);
        }
        else if (15 == variableId) {
            setIsOne((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsTwo(boolean IsTwo) {
        // The field is written before the dirty bit is set, so a pass that sees the bit also reads
        // the new value.
        this.mIsTwo = IsTwo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id that setVariable uses for this flag, then schedules
        // executeBindings.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setIsThree(boolean IsThree) {
        this.mIsThree = IsThree;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setIsOne(boolean IsOne) {
        this.mIsOne = IsOne;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * No observable objects are registered (local field count 0), so no field change ever triggers
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets a fresh bit and gets another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flags are read once into locals so every use in this pass sees the same values.
        boolean isTwo = mIsTwo;
        boolean isThree = mIsThree;
        boolean isOne = mIsOne;

        int txtNoOfVoicesTwoAndroidColorBlackTxtNoOfVoicesTwoAndroidColorDarkGrey = 0;
        int txtNoOfVoicesThreeAndroidColorBlackTxtNoOfVoicesThreeAndroidColorDarkGrey = 0;
        int txtNoOfVoicesOneAndroidColorBlackTxtNoOfVoicesOneAndroidColorDarkGrey = 0;

        // Mask 0x9 is the isTwo bit 0x1 plus the invalidate bit 0x8; after only setIsTwo,
        // dirtyFlags is 0x1, which passes this test but yields 0 against 0xa and 0xc, so only that
        // label is recomputed.
        if ((dirtyFlags & 0x9L) != 0) {
            if((dirtyFlags & 0x9L) != 0) {
                if(isTwo) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read isTwo ? @color/black : @color/dark_grey
            txtNoOfVoicesTwoAndroidColorBlackTxtNoOfVoicesTwoAndroidColorDarkGrey = ((isTwo) ? (getColorFromResource(txtNoOfVoicesTwo, R.color.black)) : (getColorFromResource(txtNoOfVoicesTwo, R.color.dark_grey)));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(isThree) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isThree ? @color/black : @color/dark_grey
            txtNoOfVoicesThreeAndroidColorBlackTxtNoOfVoicesThreeAndroidColorDarkGrey = ((isThree) ? (getColorFromResource(txtNoOfVoicesThree, R.color.black)) : (getColorFromResource(txtNoOfVoicesThree, R.color.dark_grey)));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(isOne) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read isOne ? @color/black : @color/dark_grey
            txtNoOfVoicesOneAndroidColorBlackTxtNoOfVoicesOneAndroidColorDarkGrey = ((isOne) ? (getColorFromResource(txtNoOfVoicesOne, R.color.black)) : (getColorFromResource(txtNoOfVoicesOne, R.color.dark_grey)));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {

                // A single color is wrapped into a state list and set as the background tint only
                // when the SDK level is at least 21; below that the computed color is not applied.
                this.txtNoOfVoicesOne.setBackgroundTintList(Converters.convertColorToColorStateList(txtNoOfVoicesOneAndroidColorBlackTxtNoOfVoicesOneAndroidColorDarkGrey));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {

                // Same as above for the isThree label, guarded by mask 0xa so it runs only when
                // isThree changed or everything was invalidated.
                this.txtNoOfVoicesThree.setBackgroundTintList(Converters.convertColorToColorStateList(txtNoOfVoicesThreeAndroidColorBlackTxtNoOfVoicesThreeAndroidColorDarkGrey));
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {

                // Same for the isTwo label under mask 0x9; the three labels are separate views, so
                // the order of these updates does not matter.
                this.txtNoOfVoicesTwo.setBackgroundTintList(Converters.convertColorToColorStateList(txtNoOfVoicesTwoAndroidColorBlackTxtNoOfVoicesTwoAndroidColorDarkGrey));
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isTwo
        flag 1 (0x2L): isThree
        flag 2 (0x4L): isOne
        flag 3 (0x8L): null
        flag 4 (0x10L): isThree ? @color/black : @color/dark_grey
        flag 5 (0x20L): isThree ? @color/black : @color/dark_grey
        flag 6 (0x40L): isOne ? @color/black : @color/dark_grey
        flag 7 (0x80L): isOne ? @color/black : @color/dark_grey
        flag 8 (0x100L): isTwo ? @color/black : @color/dark_grey
        flag 9 (0x200L): isTwo ? @color/black : @color/dark_grey
    flag mapping end*/
}
