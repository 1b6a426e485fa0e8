package me.dorvira.dorvira.studio

import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import me.dorvira.dorvira.audioeffects.AudioEffects
import me.dorvira.dorvira.databinding.DialogSelectEffectParamsBinding

class SelectEffectParamDialogFragment : DialogFragment() {

    private var dialogSelectEffectParamsBinding : DialogSelectEffectParamsBinding? = null
    private var vocalEffectParamInterface : VocalEffectParamInterface? = null
    /**
     * Keys are parameter enum ordinals and values are floats, so reordering an enum changes which
     * slot a value lands in. The same map is passed on every callback.
     */
    private var params : HashMap<Int, Float> = HashMap()

    private fun setScrewedSeekbar() {
        params.forEach { (key, value) ->
            when(key) {
                AudioEffects.VikingParameters.paramIdAmount.ordinal -> {
                    dialogSelectEffectParamsBinding?.screwed?.txtScrewedAmountValue?.text = String.format("%.0f",
                        value * 100)
                    // Amount is stored as 0..1 and shown as 0..100, so 0.35 gives progress 35 and
                    // label "35". toInt truncates while %.0f rounds, so 0.359 gives progress 35
                    // but label "36".
                    dialogSelectEffectParamsBinding?.screwed?.seekBarScrewedAmount?.progress = (value * 100).toInt()
                }
            }
        }
        // The listener is attached only after the stored amount is applied, so that first setup
        // does not report to vocalEffectParamInterface.
        dialogSelectEffectParamsBinding?.screwed?.seekBarScrewedAmount?.setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener{

            // fromUser is ignored, so later programmatic progress changes also report the whole
            // map. Progress 42 is stored as 0.42.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                params[AudioEffects.VikingParameters.paramIdAmount.ordinal] = (seekBar!!.progress / 100.0f)
                vocalEffectParamInterface?.onEffectParamSelected(params)
                dialogSelectEffectParamsBinding?.screwed?.txtScrewedAmountValue?.text = seekBar.progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

    }

    // Each voice button marks itself as the selected voice and reports the new params to the listener.
    private fun setVocoderSeekbar() {
        dialogSelectEffectParamsBinding?.vocoder?.buttonVoiceOne?.setOnClickListener {
            run {
                dialogSelectEffectParamsBinding?.vocoder?.apply {
                    isOne = true
                    isTwo = false
                    isThree = false
                }
                // The voice is stored as its enum ordinal converted to float.
                params[AudioEffects.VocoderParameters.paramIdVoices.ordinal] = AudioEffects.VocoderVoices.voiceOne.ordinal.toFloat()
                vocalEffectParamInterface?.onEffectParamSelected(params)
            }
        }
        dialogSelectEffectParamsBinding?.vocoder?.buttonVoiceTwo?.setOnClickListener {
            run {
                dialogSelectEffectParamsBinding?.vocoder?.apply {
                    isOne = false
                    isTwo = true
                    isThree = false
                }
                params[AudioEffects.VocoderParameters.paramIdVoices.ordinal] = AudioEffects.VocoderVoices.voiceTwo.ordinal.toFloat()
                vocalEffectParamInterface?.onEffectParamSelected(params)
            }
        }
        dialogSelectEffectParamsBinding?.vocoder?.buttonVoiceThree?.setOnClickListener {
            run {
                dialogSelectEffectParamsBinding?.vocoder?.apply {
                    isOne = false
                    isTwo = false
                    isThree = true
                }
                params[AudioEffects.VocoderParameters.paramIdVoices.ordinal] = AudioEffects.VocoderVoices.voiceThree.ordinal.toFloat()
                vocalEffectParamInterface?.onEffectParamSelected(params)
            }
        }

    }
}
