/*
 * Keeps the background tint of four phaser labels in step with four boolean flags. Each setter
 * stores its flag, sets one dirty bit under the object lock, fires a property-change event and
 * requests a rebind. executeBindings takes and clears all bits at once. For each label whose bit
 * or the invalidate bit is set it chooses black or dark grey and applies that as a background tint
 * on API 21 and above. The constructor maps slots 0 to 20, passes views to the superclass in its
 * parameter order, clears tags on the five bound views and invalidates everything for the first
 * pass.
 */
package me.dorvira.dorvira.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import me.dorvira.dorvira.R;

/**
 * Concrete phaser binding; the flags are its only bound state, and no observable fields are
 * tracked.
 */
public class EffectParamsPhaserBindingImpl extends EffectParamsPhaserBinding  {

    /**
     * No included layouts, so slots come only from view tags and the id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 20 hold the title, value and seek bar views found by id; slot 0 is the root
        // and slots 1 to 4 are the labels One, Two, Three and Four, filled from their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_title_phaser_type, 5);
        sViewsWithIds.put(R.id.txt_title_phaser_speed, 6);
        sViewsWithIds.put(R.id.txt_phaser_speed_value, 7);
        sViewsWithIds.put(R.id.seek_bar_phaser_speed, 8);
        sViewsWithIds.put(R.id.txt_title_phaser_depth, 9);
        sViewsWithIds.put(R.id.txt_phaser_depth_value, 10);
        sViewsWithIds.put(R.id.seek_bar_phaser_depth, 11);
        sViewsWithIds.put(R.id.txt_title_phaser_shape, 12);
        sViewsWithIds.put(R.id.txt_phaser_shape_value, 13);
        sViewsWithIds.put(R.id.seek_bar_phaser_shape, 14);
        sViewsWithIds.put(R.id.txt_title_phaser_stereo_width, 15);
        sViewsWithIds.put(R.id.txt_phaser_stereo_width_value, 16);
        sViewsWithIds.put(R.id.seek_bar_phaser_stereo_width, 17);
        sViewsWithIds.put(R.id.txt_title_phaser_mix, 18);
        sViewsWithIds.put(R.id.txt_phaser_mix_value, 19);
        sViewsWithIds.put(R.id.seek_bar_phaser_mix, 20);
    }
    /**
     * Root LinearLayout from slot 0, held so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EffectParamsPhaserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 sizes the bindings array for slots 0 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private EffectParamsPhaserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: for example txtPhaserFour is slot 4 but the
        // seventh argument, and txtTitlePhaserType is slot 5 but the last.
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.SeekBar) bindings[20]
            , (android.widget.SeekBar) bindings[14]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.SeekBar) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to locate the root and the four labels.
        this.mboundView0.setTag(null);
        this.txtPhaserFour.setTag(null);
        this.txtPhaserOne.setTag(null);
        this.txtPhaserThree.setTag(null);
        this.txtPhaserTwo.setTag(null);
        // Tags the root with this binding so it can be found from the view later.
        setRootTag(root);
        // Sets the invalidate bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate bit and appears in each of the masks 0x11, 0x12, 0x14 and
                // 0x18, so all four labels are recomputed; assignment replaces any bits set
                // earlier.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag, including the invalidate bit, waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the matching setter; any other id returns false, and a null
        // argument fails on unboxing with a NullPointerException.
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
        else if (14 == variableId) {
            setIsFour((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsTwo(boolean IsTwo) {
        // Field write comes before the dirty bit, so a pass that sees the bit reads the new value.
        this.mIsTwo = IsTwo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The id passed to notifyPropertyChanged is the same one setVariable maps to this setter.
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
    @Override
    public void setIsFour(boolean IsFour) {
        // Bit 0x8 belongs to isFour and is tested together with the invalidate bit through mask
        // 0x18.
        this.mIsFour = IsFour;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Always false, since no observable objects are registered with this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a setter running during this pass sets a
        // fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each flag is read once so the whole pass uses consistent values.
        boolean isTwo = mIsTwo;
        boolean isThree = mIsThree;
        boolean isOne = mIsOne;
        boolean isFour = mIsFour;

        int txtPhaserTwoAndroidColorBlackTxtPhaserTwoAndroidColorDarkGrey = 0;
        int txtPhaserThreeAndroidColorBlackTxtPhaserThreeAndroidColorDarkGrey = 0;
        int txtPhaserOneAndroidColorBlackTxtPhaserOneAndroidColorDarkGrey = 0;
        int txtPhaserFourAndroidColorBlackTxtPhaserFourAndroidColorDarkGrey = 0;

        // Worked example: setIsFour then setIsOne before a pass give dirtyFlags 0xC; 0xC&0x11 and
        // 0xC&0x12 are 0, while 0xC&0x14 is 0x4 and 0xC&0x18 is 0x8, so only the One and Four
        // labels are recomputed and retinted.
        if ((dirtyFlags & 0x11L) != 0) {
            if((dirtyFlags & 0x11L) != 0) {
                if(isTwo) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read isTwo ? @color/black : @color/dark_grey
            txtPhaserTwoAndroidColorBlackTxtPhaserTwoAndroidColorDarkGrey = ((isTwo) ? (getColorFromResource(txtPhaserTwo, R.color.black)) : (getColorFromResource(txtPhaserTwo, R.color.dark_grey)));
        }
        // Mask 0x12 is the isThree bit 0x2 plus the invalidate bit 0x10.
        if ((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(isThree) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isThree ? @color/black : @color/dark_grey
            txtPhaserThreeAndroidColorBlackTxtPhaserThreeAndroidColorDarkGrey = ((isThree) ? (getColorFromResource(txtPhaserThree, R.color.black)) : (getColorFromResource(txtPhaserThree, R.color.dark_grey)));
        }
        // Mask 0x14 is the isOne bit 0x4 plus the invalidate bit 0x10.
        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(isOne) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read isOne ? @color/black : @color/dark_grey
            txtPhaserOneAndroidColorBlackTxtPhaserOneAndroidColorDarkGrey = ((isOne) ? (getColorFromResource(txtPhaserOne, R.color.black)) : (getColorFromResource(txtPhaserOne, R.color.dark_grey)));
        }
        // Mask 0x18 is the isFour bit 0x8 plus the invalidate bit 0x10; a true flag resolves to
        // black, false to dark grey, each read from the label's own resources.
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(isFour) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read isFour ? @color/black : @color/dark_grey
            txtPhaserFourAndroidColorBlackTxtPhaserFourAndroidColorDarkGrey = ((isFour) ? (getColorFromResource(txtPhaserFour, R.color.black)) : (getColorFromResource(txtPhaserFour, R.color.dark_grey)));
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {

                // The color is wrapped in a single-color state list and set as the tint only when
                // the SDK level is 21 or higher; on older levels the computed value is not
                // applied.
                this.txtPhaserFour.setBackgroundTintList(Converters.convertColorToColorStateList(txtPhaserFourAndroidColorBlackTxtPhaserFourAndroidColorDarkGrey));
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {

                // Uses the same mask as the computation above, so a tint is applied only when its
                // color was computed in this pass.
                this.txtPhaserOne.setBackgroundTintList(Converters.convertColorToColorStateList(txtPhaserOneAndroidColorBlackTxtPhaserOneAndroidColorDarkGrey));
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {

                // Tint for the isThree label, gated by mask 0x12 like its computation.
                this.txtPhaserThree.setBackgroundTintList(Converters.convertColorToColorStateList(txtPhaserThreeAndroidColorBlackTxtPhaserThreeAndroidColorDarkGrey));
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {

                // Tint for the isTwo label under mask 0x11; the four labels are independent views,
                // so the order of these updates has no effect.
                this.txtPhaserTwo.setBackgroundTintList(Converters.convertColorToColorStateList(txtPhaserTwoAndroidColorBlackTxtPhaserTwoAndroidColorDarkGrey));
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isTwo
        flag 1 (0x2L): isThree
        flag 2 (0x4L): isOne
        flag 3 (0x8L): isFour
        flag 4 (0x10L): null
        flag 5 (0x20L): isThree ? @color/black : @color/dark_grey
        flag 6 (0x40L): isThree ? @color/black : @color/dark_grey
        flag 7 (0x80L): isOne ? @color/black : @color/dark_grey
        flag 8 (0x100L): isOne ? @color/black : @color/dark_grey
        flag 9 (0x200L): isFour ? @color/black : @color/dark_grey
        flag 10 (0x400L): isFour ? @color/black : @color/dark_grey
        flag 11 (0x800L): isTwo ? @color/black : @color/dark_grey
        flag 12 (0x1000L): isTwo ? @color/black : @color/dark_grey
    flag mapping end*/
}
