/*
 * Binds the chorus parameter panel. It captures the panel's 23 views by slot and keeps three
 * booleans, IsOne, IsTwo and IsThree, and each one picks the background tint of one type label. A
 * setter stores its boolean, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and recolors only the labels whose bits were set.
 * invalidateAll sets a bit that all three label masks include, which is how the first pass after
 * construction paints every label. The seek bars and value texts are only handed to the parent
 * class; nothing here writes to them.
 */
package me.dorvira.dorvira.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public class EffectParamChorusBindingImpl extends EffectParamChorusBinding {

    /**
     * There are no included sub-layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array, covering slots 4 to 22. Slots 0 to
        // 3 (the root and the three type labels) are not listed here and are found through their
        // layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_title_type, 4);
        sViewsWithIds.put(R.id.txt_title_delay, 5);
        sViewsWithIds.put(R.id.txt_delay_value, 6);
        sViewsWithIds.put(R.id.seek_bar_delay, 7);
        sViewsWithIds.put(R.id.txt_title_modulation_rate, 8);
        sViewsWithIds.put(R.id.txt_modulation_rate_value, 9);
        sViewsWithIds.put(R.id.seek_bar_modulation_rate, 10);
        sViewsWithIds.put(R.id.txt_title_modulation_amount, 11);
        sViewsWithIds.put(R.id.txt_modulation_amount_value, 12);
        sViewsWithIds.put(R.id.seek_bar_modulation_amount, 13);
        sViewsWithIds.put(R.id.txt_title_stereo_rate, 14);
        sViewsWithIds.put(R.id.txt_stereo_rate_value, 15);
        sViewsWithIds.put(R.id.seek_bar_stereo_rate, 16);
        sViewsWithIds.put(R.id.txt_title_stereo_width, 17);
        sViewsWithIds.put(R.id.txt_stereo_width_value, 18);
        sViewsWithIds.put(R.id.seek_bar_stereo_with, 19);
        sViewsWithIds.put(R.id.txt_title_chorus_mix, 20);
        sViewsWithIds.put(R.id.txt_chorus_mix_value, 21);
        sViewsWithIds.put(R.id.seek_bar_chorus_mix, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Builds the 23-slot array in one walk over the view tree, then hands it to the private
     * constructor. The size must exceed the highest slot used, 22.
     */
    public EffectParamChorusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable objects are watched. The views
     * follow in the order the parent constructor declares its parameters, which is not slot order.
     */
    private EffectParamChorusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[22]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.SeekBar) bindings[16]
            , (android.widget.SeekBar) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the views that were located by tag, so those tag values do not stay
        // on the views after mapping.
        this.mboundView0.setTag(null);
        this.txtTypeOne.setTag(null);
        this.txtTypeThree.setTag(null);
        this.txtTypeTwo.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can return it
        // instead of mapping the tree again.
        setRootTag(root);
        // Requests the first binding pass. At this point only the invalidate-all bit is set, since
        // this call replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 0x8 rather than ORing it in. That bit lies inside all three
     * masks used by executeBindings (0x9, 0xa and 0xc), so every label is recolored on the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit remains. executeBindings resets the field to 0 at
     * the start of each pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by numeric id to the matching setter; these are the same ids each setter
     * passes to notifyPropertyChanged. The cast unboxes, so a null value throws
     * NullPointerException and a non-Boolean value throws ClassCastException. An unknown id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    /**
     * Writes the value, sets bit 0x1, notifies observers of property 25 and requests a rebind.
     * setIsThree and setIsOne follow the same steps with bits 0x2 and 0x4 and ids 22 and 15.
     */
    @Override
    public void setIsTwo(boolean IsTwo) {
        this.mIsTwo = IsTwo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
     * Always returns false, because with a local field count of 0 no observed field can report a
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Recomputes the tint of each label whose bit, or the invalidate-all bit, was set when the
     * pass began. A true value picks R.color.black and false picks R.color.dark_grey, each
     * resolved through that label's resources.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and zeroes them under the lock. A setter that runs during this pass
        // therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean IsTwo = mIsTwo;
        boolean IsThree = mIsThree;
        int txtTypeTwoIsOneInt0colorGreyTxtTypeTwoIsOneInt0colorBlackTxtTypeTwoIsOneIntColorBlackTxtTypeTwoIsOneIntColorWhiteJavaLangObjectNull = 0;
        int txtTypeThreeIsOneInt0colorGreyTxtTypeThreeIsOneInt0colorBlackTxtTypeThreeIsOneIntColorBlackTxtTypeThreeIsOneIntColorWhiteJavaLangObjectNull = 0;
        boolean IsOne = mIsOne;
        int txtTypeOneIsOneInt0colorGreyTxtTypeOneIsOneInt0colorBlackTxtTypeOneIsOneIntColorBlackTxtTypeOneIsOneIntColorWhiteJavaLangObjectNull = 0;

        // Mask 0x9 is the IsTwo bit plus the invalidate-all bit. Example: after setIsOne(true)
        // only 0x4 is set. Then 0x4 & 0x9 and 0x4 & 0xa are both 0, so only the 0xc branch runs
        // and only the first label turns black.
        if ((dirtyFlags & 0x9L) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if(IsTwo) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }



                // read IsTwo ? @color/black : @color/dark_grey
                txtTypeTwoIsOneInt0colorGreyTxtTypeTwoIsOneInt0colorBlackTxtTypeTwoIsOneIntColorBlackTxtTypeTwoIsOneIntColorWhiteJavaLangObjectNull = ((IsTwo) ? (getColorFromResource(txtTypeTwo, R.color.black)) : (getColorFromResource(txtTypeTwo, R.color.dark_grey)));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if(IsThree) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }



                // read IsThree ? @color/black : @color/dark_grey
                txtTypeThreeIsOneInt0colorGreyTxtTypeThreeIsOneInt0colorBlackTxtTypeThreeIsOneIntColorBlackTxtTypeThreeIsOneIntColorWhiteJavaLangObjectNull = ((IsThree) ? (getColorFromResource(txtTypeThree, R.color.black)) : (getColorFromResource(txtTypeThree, R.color.dark_grey)));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if(IsOne) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }



                // read IsOne ? @color/black : @color/dark_grey
                txtTypeOneIsOneInt0colorGreyTxtTypeOneIsOneInt0colorBlackTxtTypeOneIsOneIntColorBlackTxtTypeOneIsOneIntColorWhiteJavaLangObjectNull = ((IsOne) ? (getColorFromResource(txtTypeOne, R.color.black)) : (getColorFromResource(txtTypeOne, R.color.dark_grey)));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // View.setBackgroundTintList exists only from API 21. On older devices the tint is
            // skipped and the label keeps the background from its layout.
            if (getBuildSdkInt() >= 21) {
                // Converters wraps the single color in a ColorStateList, so the same tint applies
                // in every view state.
                this.txtTypeOne.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(txtTypeOneIsOneInt0colorGreyTxtTypeOneIsOneInt0colorBlackTxtTypeOneIsOneIntColorBlackTxtTypeOneIsOneIntColorWhiteJavaLangObjectNull));
            }
        }
        // Mask 0xa covers the IsThree bit and invalidate all, so this label is left alone when
        // only IsOne or IsTwo changed.
        if ((dirtyFlags & 0xaL) != 0) {

            if (getBuildSdkInt() >= 21) {
                this.txtTypeThree.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(txtTypeThreeIsOneInt0colorGreyTxtTypeThreeIsOneInt0colorBlackTxtTypeThreeIsOneIntColorBlackTxtTypeThreeIsOneIntColorWhiteJavaLangObjectNull));
            }
        }
        // Mask 0x9 covers the IsTwo bit and invalidate all. It is the same mask that decided
        // whether this label's color was computed above.
        if ((dirtyFlags & 0x9L) != 0) {

            if (getBuildSdkInt() >= 21) {
                this.txtTypeTwo.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(txtTypeTwoIsOneInt0colorGreyTxtTypeTwoIsOneInt0colorBlackTxtTypeTwoIsOneIntColorBlackTxtTypeTwoIsOneIntColorWhiteJavaLangObjectNull));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IsTwo
        flag 1 (0x2L): IsThree
        flag 2 (0x4L): IsOne
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): IsTwo ? @color/black : @color/dark_grey == false
        flag 5 (0x20L): IsTwo ? @color/black : @color/dark_grey == true
        flag 6 (0x40L): IsOne ? @color/black : @color/dark_grey == false
        flag 7 (0x80L): IsOne ? @color/black : @color/dark_grey == true
        flag 8 (0x100L): IsThree ? @color/black : @color/dark_grey == false
        flag 9 (0x200L): IsThree ? @color/black : @color/dark_grey == true
    flag mapping end*/
}
