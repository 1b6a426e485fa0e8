package me.dorvira.dorvira.studio

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import java.util.HashMap
import me.dorvira.dorvira.R
import me.dorvira.dorvira.audioeffects.AudioEffects.AudioEffectType.*
import me.dorvira.dorvira.databinding.DialogSelectEffectParamsBinding

// Dialog that reads the chosen vocal effect and its parameters from its arguments and wires up
// the controls for that effect.
class SelectEffectParamDialogFragment : DialogFragment() {

    private var dialogSelectEffectParamsBinding: DialogSelectEffectParamsBinding? = null
    private var window: Window? = null
    private var metrics: DisplayMetrics? = null
    private var vocalEffectParamInterface: VocalEffectParamInterface? = null
    private var selectedeffectType: Int? = AUDIO_EFFECT_NONE.ordinal
    private var selectedeffectName: String? = ""
    private var params = HashMap<Int, Float>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The no-title feature has to be requested before the dialog sets its content, which
        // happens after this method returns.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Inflated without a parent; the dialog attaches the returned root to its own window.
        dialogSelectEffectParamsBinding = DialogSelectEffectParamsBinding.inflate(inflater, null)
        return dialogSelectEffectParamsBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getInt gives 0 for a missing key, and a null argument bundle leaves the type
        // null, so that no branch below matches.
        selectedeffectType = arguments?.getInt(getString(R.string.key_effect_type))
        selectedeffectName = arguments?.getString(getString(R.string.key_effect_name))
        // The params map has to arrive as a serializable HashMap under this key.
        params = arguments?.getSerializable(getString(R.string.key_effect_params)) as HashMap<Int, Float>
        init()
        initControlListener()
    }

    private fun init(){
        dialogSelectEffectParamsBinding?.effectType = selectedeffectType
        dialogSelectEffectParamsBinding?.txtTitle?.text = selectedeffectName
    }

    private fun initControlListener(){
        dialogSelectEffectParamsBinding?.imgClose?.setOnClickListener {
            dismiss()
        }

        // The type is matched against AudioEffectType ordinals, so the sender must pass an ordinal
        // of that same enum. A type with no branch here gets only the close button.
        if(selectedeffectType == AUDIO_EFFECT_AUTOTUNE.ordinal){
            setAutoTuneSeekbar()
        } else if(selectedeffectType == AUDIO_EFFECT_RADIO.ordinal){
            setRadioSeekbar()
        } else if(selectedeffectType == AUDIO_EFFECT_REVERB.ordinal){
            setReverbSeekbar()
        }else if(selectedeffectType == AUDIO_EFFECT_CHORUS.ordinal){
            setChorusSeekbar()
        }else if(selectedeffectType == AUDIO_EFFECT_CHIPMUNK.ordinal){
            setChipmunkSeekbar()
        }else if(selectedeffectType == AUDIO_EFFECT_FEEDBACKDELAY.ordinal){
            setEchoSeekbar()
        }else if(selectedeffectType == AUDIO_EFFECT_SLAPBACKDELAY.ordinal){
            setDelaySeekbar()
        }else if(selectedeffectType == AUDIO_EFFECT_ANALOG_FILTER.ordinal){
            setAnalogSeekbar()
        }else if(selectedeffectType == AUDIO_EFFECT_VOCODER.ordinal){
            setVocoderSeekbar()
        }else if(selectedeffectType == AUDIO_EFFECT_VIKING.ordinal){
            setScrewedSeekbar()
        }else if(selectedeffectType == AUDIO_EFFECT_FLANGER.ordinal){
            setFlangerSeekbar()
        }else if(selectedeffectType == AUDIO_EFFECT_PHASER.ordinal){
            setPhaserSeekbar()
        }
    }

}
