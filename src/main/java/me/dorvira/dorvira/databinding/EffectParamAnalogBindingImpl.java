/*
 * Binds the analog effect parameter layout: it maps the inflated view tree into the base class's
 * seek bars and text views, and it tints four waveform labels from four boolean flags. Each setter
 * stores its flag, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock. It then updates only the labels whose own bit, or the
 * full-refresh bit 0x10 from invalidateAll, is set. No observable objects are tracked, so the
 * flags change only through the setters or setVariable.
 */
package me.dorvira.dorvira.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import me.dorvira.dorvira.R;

public class EffectParamAnalogBindingImpl extends EffectParamAnalogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indexes in the bindings array, filling slots 5 to 26; slots 0 to 4
        // are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title_analog_type, 5);
        sViewsWithIds.put(R.id.txt_analog_type_value, 6);
        sViewsWithIds.put(R.id.seek_bar_analog_type, 7);
        sViewsWithIds.put(R.id.txt_title_cutoff, 8);
        sViewsWithIds.put(R.id.txt_cutoff_value, 9);
        sViewsWithIds.put(R.id.seek_bar_cutoff, 10);
        sViewsWithIds.put(R.id.txt_title_resonance, 11);
        sViewsWithIds.put(R.id.txt_resonance_value, 12);
        sViewsWithIds.put(R.id.seek_bar_resonance, 13);
        sViewsWithIds.put(R.id.txt_title_filter_drive, 14);
        sViewsWithIds.put(R.id.txt_filter_drive_value, 15);
        sViewsWithIds.put(R.id.seek_bar_filter_drive, 16);
        sViewsWithIds.put(R.id.txt_title_output_drive, 17);
        sViewsWithIds.put(R.id.txt_output_drive_value, 18);
        sViewsWithIds.put(R.id.seek_bar_output_drive, 19);
        sViewsWithIds.put(R.id.txt_title_analog_modulation_amount, 20);
        sViewsWithIds.put(R.id.txt_analog_modulation_amount_value, 21);
        sViewsWithIds.put(R.id.seek_bar_analog_modulation_amount, 22);
        sViewsWithIds.put(R.id.txt_title_modulation_shape, 23);
        sViewsWithIds.put(R.id.txt_title_analog_modulation_rate, 24);
        sViewsWithIds.put(R.id.txt_analog_modulation_rate_value, 25);
        sViewsWithIds.put(R.id.seek_bar_analog_modulation_rate, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EffectParamAnalogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 27-element array, one slot per index
        // 0 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private EffectParamAnalogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast and passed in the base constructor's parameter order, so these indexes
        // must stay in step with that order and with sViewsWithIds; the 0 is the local field
        // count, since nothing observable is watched.
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[22]
            , (android.widget.SeekBar) bindings[26]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.SeekBar) bindings[16]
            , (android.widget.SeekBar) bindings[19]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and on the four labels this binding writes to; setRootTag
        // then stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.txtSawtooth.setTag(null);
        this.txtSine.setTag(null);
        this.txtSquare.setTag(null);
        this.txtTriangle.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the labels get a tint even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is part of every mask that executeBindings tests
                // (0x11, 0x12, 0x14, 0x18), so this one bit alone forces all four labels to
                // refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, from a setter or from invalidateAll, means a pass has work left.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Matches the id against the same ids the setters pass to notifyPropertyChanged; an
        // unknown id returns false and changes nothing. The value is unboxed to boolean, so it
        // must be a Boolean, and null fails on unboxing.
        boolean variableSet = true;
        if (18 == variableId) {
            setIsSawtooth((boolean) variable);
        }
        else if (19 == variableId) {
            setIsSine((boolean) variable);
        }
        else if (24 == variableId) {
            setIsTriangle((boolean) variable);
        }
        else if (20 == variableId) {
            setIsSquare((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All four setters follow this pattern with their own bit: sawtooth 0x1, sine 0x2, triangle
     * 0x4, square 0x8. The field is written, the bit is set under the lock, listeners are
     * notified, and a rebind is scheduled.
     */
    public void setIsSawtooth(boolean IsSawtooth) {
        this.mIsSawtooth = IsSawtooth;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setIsSine(boolean IsSine) {
        this.mIsSine = IsSine;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setIsTriangle(boolean IsTriangle) {
        this.mIsTriangle = IsTriangle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setIsSquare(boolean IsSquare) {
        this.mIsSquare = IsSquare;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean IsSawtooth = mIsSawtooth;
        boolean IsSine = mIsSine;
        boolean IsTriangle = mIsTriangle;
        boolean IsSquare = mIsSquare;
        int isSawtoothTxtSawtoothAndroidColorBlackTxtSawtoothAndroidColorDarkGrey = 0;
        int isSineTxtSineAndroidColorBlackTxtSineAndroidColorDarkGrey = 0;
        int isTriangleTxtTriangleAndroidColorBlackTxtTriangleAndroidColorDarkGrey = 0;
        int isSquareTxtSquareAndroidColorBlackTxtSquareAndroidColorDarkGrey = 0;

        // Each of the four blocks resolves one label's colour only when that label's bit or 0x10
        // is set: black when its flag is true, dark grey otherwise, read through that label's
        // resources.
        if ((dirtyFlags & 0x11L) != 0) {
            if((dirtyFlags & 0x11L) != 0) {
                if(IsSawtooth) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read isSawtooth ? @color/black : @color/dark_grey
                isSawtoothTxtSawtoothAndroidColorBlackTxtSawtoothAndroidColorDarkGrey = ((IsSawtooth) ? (getColorFromResource(txtSawtooth, R.color.black)) : (getColorFromResource(txtSawtooth, R.color.dark_grey)));
        }
        // Example: after setIsSine(true) only 0x2 is set; 0x2 & 0x12 is nonzero, so this block
        // runs, while the masks 0x11, 0x14 and 0x18 give zero and the other labels keep their
        // tint.
        if ((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(IsSine) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read isSine ? @color/black : @color/dark_grey
                isSineTxtSineAndroidColorBlackTxtSineAndroidColorDarkGrey = ((IsSine) ? (getColorFromResource(txtSine, R.color.black)) : (getColorFromResource(txtSine, R.color.dark_grey)));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(IsTriangle) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isTriangle ? @color/black : @color/dark_grey
                isTriangleTxtTriangleAndroidColorBlackTxtTriangleAndroidColorDarkGrey = ((IsTriangle) ? (getColorFromResource(txtTriangle, R.color.black)) : (getColorFromResource(txtTriangle, R.color.dark_grey)));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(IsSquare) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read isSquare ? @color/black : @color/dark_grey
                isSquareTxtSquareAndroidColorBlackTxtSquareAndroidColorDarkGrey = ((IsSquare) ? (getColorFromResource(txtSquare, R.color.black)) : (getColorFromResource(txtSquare, R.color.dark_grey)));
        }
        // Applying the colours uses the same masks, so each colour variable is read only when it
        // was computed above.
        if ((dirtyFlags & 0x11L) != 0) {

            // setBackgroundTintList exists only from API level 21; on older versions this code
            // leaves the label background unchanged.
            if (getBuildSdkInt() >= 21) {
                // Converters wraps the single colour in a ColorStateList used for every state.
                this.txtSawtooth.setBackgroundTintList(Converters.convertColorToColorStateList(isSawtoothTxtSawtoothAndroidColorBlackTxtSawtoothAndroidColorDarkGrey));
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            if (getBuildSdkInt() >= 21) {
                this.txtSine.setBackgroundTintList(Converters.convertColorToColorStateList(isSineTxtSineAndroidColorBlackTxtSineAndroidColorDarkGrey));
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            if (getBuildSdkInt() >= 21) {
                this.txtSquare.setBackgroundTintList(Converters.convertColorToColorStateList(isSquareTxtSquareAndroidColorBlackTxtSquareAndroidColorDarkGrey));
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            if (getBuildSdkInt() >= 21) {
                this.txtTriangle.setBackgroundTintList(Converters.convertColorToColorStateList(isTriangleTxtTriangleAndroidColorBlackTxtTriangleAndroidColorDarkGrey));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
