/*
 * Binds the effect-parameter dialog. It captures twelve included parameter panes, a container, a
 * title text and a close image from the inflated tree, then shows at most one pane based on an
 * integer effect type. setEffectType stores the value, sets bit 0x1000 in mDirtyFlags and requests
 * a rebind. executeBindings later snapshots and clears the flags, compares the unboxed value with
 * AudioEffectType ordinals, and sets each pane root to VISIBLE or GONE. Invalidation,
 * pending-binding queries and lifecycle owners are forwarded to all twelve children, and their
 * bindings run after the visibility pass. mDirtyFlags is shared by the setter, the child change
 * handlers and executeBindings, and is read or written only under the instance lock.
 */
package me.dorvira.dorvira.databinding;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class DialogSelectEffectParamsBindingImpl extends DialogSelectEffectParamsBinding  {

    /**
     * Lists the included layouts for 16 binding slots. Under the container in slot 1, each layout
     * name goes to the slot at the same position in the second array and is inflated with the id
     * at the same position in the third. For example, effect_param_tune goes to slot 2 and
     * effect_params_phaser to slot 13. The three arrays must stay the same length and order.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Plain views with ids take the slots after the includes: txt_title is 14 and img_close is 15.
     * With the root in slot 0, the indices fill 0 to 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"effect_param_tune", "effect_param_radio", "effect_param_reverb", "effect_param_chorus", "effect_param_chipmunk", "effect_param_echo", "effect_param_delay", "effect_param_analog", "effect_param_vocoder", "effect_param_screwed", "effect_param_flanger", "effect_params_phaser"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
            new int[] {me.dorvira.dorvira.R.layout.effect_param_tune,
                me.dorvira.dorvira.R.layout.effect_param_radio,
                me.dorvira.dorvira.R.layout.effect_param_reverb,
                me.dorvira.dorvira.R.layout.effect_param_chorus,
                me.dorvira.dorvira.R.layout.effect_param_chipmunk,
                me.dorvira.dorvira.R.layout.effect_param_echo,
                me.dorvira.dorvira.R.layout.effect_param_delay,
                me.dorvira.dorvira.R.layout.effect_param_analog,
                me.dorvira.dorvira.R.layout.effect_param_vocoder,
                me.dorvira.dorvira.R.layout.effect_param_screwed,
                me.dorvira.dorvira.R.layout.effect_param_flanger,
                me.dorvira.dorvira.R.layout.effect_params_phaser});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 14);
        sViewsWithIds.put(R.id.img_close, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogSelectEffectParamsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 passed to mapBindings must be the highest slot index plus one. The resulting
        // array is indexed by the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogSelectEffectParamsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the count of observed local fields, one per included child, matching cases 0 to 11
        // in onFieldChange. The casts follow the superclass argument order, not slot order (the
        // analog pane from slot 9 comes first). Editing either index table means rechecking every
        // index here.
        super(bindingComponent, root, 12
            , (me.dorvira.dorvira.databinding.EffectParamAnalogBinding) bindings[9]
            , (me.dorvira.dorvira.databinding.EffectParamChipmunkBinding) bindings[6]
            , (me.dorvira.dorvira.databinding.EffectParamChorusBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (me.dorvira.dorvira.databinding.EffectParamDelayBinding) bindings[8]
            , (me.dorvira.dorvira.databinding.EffectParamEchoBinding) bindings[7]
            , (me.dorvira.dorvira.databinding.EffectParamFlangerBinding) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (me.dorvira.dorvira.databinding.EffectParamsPhaserBinding) bindings[13]
            , (me.dorvira.dorvira.databinding.EffectParamRadioBinding) bindings[3]
            , (me.dorvira.dorvira.databinding.EffectParamReverbBinding) bindings[4]
            , (me.dorvira.dorvira.databinding.EffectParamScrewedBinding) bindings[11]
            , (me.dorvira.dorvira.databinding.EffectParamTuneBinding) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (me.dorvira.dorvira.databinding.EffectParamVocoderBinding) bindings[10]
            );
        // Attaches each included binding to this parent. These are the same twelve children that
        // invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings work on.
        setContainedBinding(this.tune);
        setContainedBinding(this.radio);
        setContainedBinding(this.reverb);
        setContainedBinding(this.chorus);
        setContainedBinding(this.chipmunk);
        setContainedBinding(this.echo);
        setContainedBinding(this.delay);
        setContainedBinding(this.analog);
        setContainedBinding(this.vocoder);
        setContainedBinding(this.screwed);
        setContainedBinding(this.flanger);
        setContainedBinding(this.phaser);
        // Clears the tags on the container and the root LinearLayout once both are held in fields.
        this.constraintMain.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Overwrites the flags with only 0x2000, the full-refresh bit, instead of OR-ing it in.
     * Because executeBindings tests 0x3000, this bit alone forces the visibility pass. Every child
     * is invalidated first so its own views are redone in the same pass, then one rebind is
     * requested here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        tune.invalidateAll();
        radio.invalidateAll();
        reverb.invalidateAll();
        chorus.invalidateAll();
        chipmunk.invalidateAll();
        echo.invalidateAll();
        delay.invalidateAll();
        analog.invalidateAll();
        vocoder.invalidateAll();
        screwed.invalidateAll();
        flanger.invalidateAll();
        phaser.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or any child has pending work. It checks
     * children in declaration order and stops at the first true, and returns false only when all
     * thirteen are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of mDirtyFlags, so no child is queried while this object's
        // monitor is held.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tune.hasPendingBindings()) {
            return true;
        }
        if (radio.hasPendingBindings()) {
            return true;
        }
        if (reverb.hasPendingBindings()) {
            return true;
        }
        if (chorus.hasPendingBindings()) {
            return true;
        }
        if (chipmunk.hasPendingBindings()) {
            return true;
        }
        if (echo.hasPendingBindings()) {
            return true;
        }
        if (delay.hasPendingBindings()) {
            return true;
        }
        if (analog.hasPendingBindings()) {
            return true;
        }
        if (vocoder.hasPendingBindings()) {
            return true;
        }
        if (screwed.hasPendingBindings()) {
            return true;
        }
        if (flanger.hasPendingBindings()) {
            return true;
        }
        if (phaser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.effectType is accepted; any other id returns false and changes nothing. The value
     * must be an Integer or null, or the cast throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.effectType == variableId) {
            setEffectType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The views change only when executeBindings runs later, not here. Nothing compares the new
     * value with the old one, so setting the same value again still notifies observers and
     * schedules a rebind.
     */
    public void setEffectType(@Nullable java.lang.Integer EffectType) {
        this.mEffectType = EffectType;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.effectType);
        super.requestRebind();
    }

    /**
     * The owner, including null, is set here and then passed to each of the twelve children, so
     * observation in the included panes follows the same lifecycle as the dialog.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tune.setLifecycleOwner(lifecycleOwner);
        radio.setLifecycleOwner(lifecycleOwner);
        reverb.setLifecycleOwner(lifecycleOwner);
        chorus.setLifecycleOwner(lifecycleOwner);
        chipmunk.setLifecycleOwner(lifecycleOwner);
        echo.setLifecycleOwner(lifecycleOwner);
        delay.setLifecycleOwner(lifecycleOwner);
        analog.setLifecycleOwner(lifecycleOwner);
        vocoder.setLifecycleOwner(lifecycleOwner);
        screwed.setLifecycleOwner(lifecycleOwner);
        flanger.setLifecycleOwner(lifecycleOwner);
        phaser.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change in local field 0 to 11 to the handler for the matching child, in the same
     * order as the contained bindings: 0 is tune and 11 is phaser. Any other id returns false,
     * meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTune((me.dorvira.dorvira.databinding.EffectParamTuneBinding) object, fieldId);
            case 1 :
                return onChangeRadio((me.dorvira.dorvira.databinding.EffectParamRadioBinding) object, fieldId);
            case 2 :
                return onChangeReverb((me.dorvira.dorvira.databinding.EffectParamReverbBinding) object, fieldId);
            case 3 :
                return onChangeChorus((me.dorvira.dorvira.databinding.EffectParamChorusBinding) object, fieldId);
            case 4 :
                return onChangeChipmunk((me.dorvira.dorvira.databinding.EffectParamChipmunkBinding) object, fieldId);
            case 5 :
                return onChangeEcho((me.dorvira.dorvira.databinding.EffectParamEchoBinding) object, fieldId);
            case 6 :
                return onChangeDelay((me.dorvira.dorvira.databinding.EffectParamDelayBinding) object, fieldId);
            case 7 :
                return onChangeAnalog((me.dorvira.dorvira.databinding.EffectParamAnalogBinding) object, fieldId);
            case 8 :
                return onChangeVocoder((me.dorvira.dorvira.databinding.EffectParamVocoderBinding) object, fieldId);
            case 9 :
                return onChangeScrewed((me.dorvira.dorvira.databinding.EffectParamScrewedBinding) object, fieldId);
            case 10 :
                return onChangeFlanger((me.dorvira.dorvira.databinding.EffectParamFlangerBinding) object, fieldId);
            case 11 :
                return onChangePhaser((me.dorvira.dorvira.databinding.EffectParamsPhaserBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets this child's bit, 0x1; any specific field id
     * returns false. The eleven handlers below follow the same rule with bits 0x2 through 0x800.
     */
    private boolean onChangeTune(me.dorvira.dorvira.databinding.EffectParamTuneBinding Tune, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRadio(me.dorvira.dorvira.databinding.EffectParamRadioBinding Radio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReverb(me.dorvira.dorvira.databinding.EffectParamReverbBinding Reverb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChorus(me.dorvira.dorvira.databinding.EffectParamChorusBinding Chorus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChipmunk(me.dorvira.dorvira.databinding.EffectParamChipmunkBinding Chipmunk, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEcho(me.dorvira.dorvira.databinding.EffectParamEchoBinding Echo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelay(me.dorvira.dorvira.databinding.EffectParamDelayBinding Delay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnalog(me.dorvira.dorvira.databinding.EffectParamAnalogBinding Analog, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVocoder(me.dorvira.dorvira.databinding.EffectParamVocoderBinding Vocoder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScrewed(me.dorvira.dorvira.databinding.EffectParamScrewedBinding Screwed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlanger(me.dorvira.dorvira.databinding.EffectParamFlangerBinding Flanger, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhaser(me.dorvira.dorvira.databinding.EffectParamsPhaserBinding Phaser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so a setEffectType call during the view
     * updates sets fresh bits for the next pass. Visibility is recomputed only for bits 0x1000 or
     * 0x2000. The child bits 0x1 to 0x800 are not tested, and the children's bindings run
     * unconditionally at the end.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mEffectType once into a local so all twelve comparisons below use the same value.
        java.lang.Integer effectType = mEffectType;
        // These defaults of 0 equal View.VISIBLE. They are assigned and applied only under the
        // same 0x3000 test, so the defaults themselves never reach a view.
        int tuneVisibility = 0;
        int radioVisibility = 0;
        int reverbVisibility = 0;
        int chorusVisibility = 0;
        int chipmunkVisibility = 0;
        int echoVisibility = 0;
        int delayVisibility = 0;
        int analogVisibility = 0;
        int vocoderVisibility = 0;
        int screwedVisibility = 0;
        int flangerVisibility = 0;
        int phaserVisibility = 0;

        // 0x3000 is 0x1000 | 0x2000: effectType was set, or everything was invalidated.
        if ((dirtyFlags & 0x3000L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(effectType)
                int androidxDatabindingViewDataBindingSafeUnboxEffectType = androidx.databinding.ViewDataBinding.safeUnbox(effectType);
                // safeUnbox turns a null effectType into 0, which shows the pane whose
                // AudioEffectType has ordinal 0. A pane is VISIBLE only when the value equals its
                // constant's ordinal, so an unmatched value such as -1 hides all twelve. Example:
                // if effectType equals AUDIO_EFFECT_REVERB.ordinal(), only reverbVisibility is
                // VISIBLE. Reordering the enum changes which pane a stored integer selects.
                tuneVisibility = ((androidxDatabindingViewDataBindingSafeUnboxEffectType) == (me.dorvira.dorvira.audioeffects.AudioEffects.AudioEffectType.AUDIO_EFFECT_AUTOTUNE.ordinal())) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                radioVisibility = ((androidxDatabindingViewDataBindingSafeUnboxEffectType) == (me.dorvira.dorvira.audioeffects.AudioEffects.AudioEffectType.AUDIO_EFFECT_RADIO.ordinal())) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                reverbVisibility = ((androidxDatabindingViewDataBindingSafeUnboxEffectType) == (me.dorvira.dorvira.audioeffects.AudioEffects.AudioEffectType.AUDIO_EFFECT_REVERB.ordinal())) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                chorusVisibility = ((androidxDatabindingViewDataBindingSafeUnboxEffectType) == (me.dorvira.dorvira.audioeffects.AudioEffects.AudioEffectType.AUDIO_EFFECT_CHORUS.ordinal())) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                chipmunkVisibility = ((androidxDatabindingViewDataBindingSafeUnboxEffectType) == (me.dorvira.dorvira.audioeffects.AudioEffects.AudioEffectType.AUDIO_EFFECT_CHIPMUNK.ordinal())) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // The echo pane is matched to AUDIO_EFFECT_FEEDBACKDELAY, and the delay pane on
                // the next line to AUDIO_EFFECT_SLAPBACKDELAY.
                echoVisibility = ((androidxDatabindingViewDataBindingSafeUnboxEffectType) == (me.dorvira.dorvira.audioeffects.AudioEffects.AudioEffectType.AUDIO_EFFECT_FEEDBACKDELAY.ordinal())) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                delayVisibility = ((androidxDatabindingViewDataBindingSafeUnboxEffectType) == (me.dorvira.dorvira.audioeffects.AudioEffects.AudioEffectType.AUDIO_EFFECT_SLAPBACKDELAY.ordinal())) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                analogVisibility = ((androidxDatabindingViewDataBindingSafeUnboxEffectType) == (me.dorvira.dorvira.audioeffects.AudioEffects.AudioEffectType.AUDIO_EFFECT_ANALOG_FILTER.ordinal())) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                vocoderVisibility = ((androidxDatabindingViewDataBindingSafeUnboxEffectType) == (me.dorvira.dorvira.audioeffects.AudioEffects.AudioEffectType.AUDIO_EFFECT_VOCODER.ordinal())) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // The screwed pane is matched to AUDIO_EFFECT_VIKING.
                screwedVisibility = ((androidxDatabindingViewDataBindingSafeUnboxEffectType) == (me.dorvira.dorvira.audioeffects.AudioEffects.AudioEffectType.AUDIO_EFFECT_VIKING.ordinal())) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                flangerVisibility = ((androidxDatabindingViewDataBindingSafeUnboxEffectType) == (me.dorvira.dorvira.audioeffects.AudioEffects.AudioEffectType.AUDIO_EFFECT_FLANGER.ordinal())) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                phaserVisibility = ((androidxDatabindingViewDataBindingSafeUnboxEffectType) == (me.dorvira.dorvira.audioeffects.AudioEffects.AudioEffectType.AUDIO_EFFECT_PHASER.ordinal())) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x3000L) != 0) {
            // api target 1

            this.tune.getRoot().setVisibility(tuneVisibility);
            this.radio.getRoot().setVisibility(radioVisibility);
            this.reverb.getRoot().setVisibility(reverbVisibility);
            this.chorus.getRoot().setVisibility(chorusVisibility);
            this.chipmunk.getRoot().setVisibility(chipmunkVisibility);
            this.echo.getRoot().setVisibility(echoVisibility);
            this.delay.getRoot().setVisibility(delayVisibility);
            this.analog.getRoot().setVisibility(analogVisibility);
            this.vocoder.getRoot().setVisibility(vocoderVisibility);
            this.screwed.getRoot().setVisibility(screwedVisibility);
            this.flanger.getRoot().setVisibility(flangerVisibility);
            this.phaser.getRoot().setVisibility(phaserVisibility);
        }
        // Each child runs its own pending bindings whether or not its visibility changed in this
        // pass. This applies the invalidations pushed to the children by invalidateAll.
        executeBindingsOn(tune);
        executeBindingsOn(radio);
        executeBindingsOn(reverb);
        executeBindingsOn(chorus);
        executeBindingsOn(chipmunk);
        executeBindingsOn(echo);
        executeBindingsOn(delay);
        executeBindingsOn(analog);
        executeBindingsOn(vocoder);
        executeBindingsOn(screwed);
        executeBindingsOn(flanger);
        executeBindingsOn(phaser);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tune
        flag 1 (0x2L): radio
        flag 2 (0x4L): reverb
        flag 3 (0x8L): chorus
        flag 4 (0x10L): chipmunk
        flag 5 (0x20L): echo
        flag 6 (0x40L): delay
        flag 7 (0x80L): analog
        flag 8 (0x100L): vocoder
        flag 9 (0x200L): screwed
        flag 10 (0x400L): flanger
        flag 11 (0x800L): phaser
        flag 12 (0x1000L): effectType
        flag 13 (0x2000L): null
    flag mapping end*/
    //end
}
