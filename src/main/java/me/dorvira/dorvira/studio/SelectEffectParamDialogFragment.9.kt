package me.dorvira.dorvira.studio

import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import me.dorvira.dorvira.audioeffects.AudioEffects
import me.dorvira.dorvira.databinding.DialogSelectEffectParamsBinding

class SelectEffectParamDialogFragment : DialogFragment() {
    private var dialogSelectEffectParamsBinding: DialogSelectEffectParamsBinding? = null
    private var params = HashMap<Int, Float>()
    private var vocalEffectParamInterface: VocalEffectParamInterface? = null

    // Refreshes the flanger seekbars and value labels from the stored parameters, then attaches
    // listeners that write slider changes back into the parameters and notify the callback.
    private fun setFlangerSeekbar() {
        // Keys are enum ordinals, so reordering FlangerParameters changes which stored value fills
        // which slider. Keys outside the five flanger ids are skipped, and a missing id leaves its
        // slider and label untouched.
        params.forEach{ (k, v) ->
            when(k) {
                AudioEffects.FlangerParameters.paramIdDelay.ordinal -> {
                    // The label rounds but the slider truncates, so they can differ by one: v =
                    // 0.456 shows "46" while progress becomes 45.
                    this.dialogSelectEffectParamsBinding?.flanger?.txtFlangerDelayValue?.text = String.format("%.0f", v * 100)
                    this.dialogSelectEffectParamsBinding?.flanger?.seekBarFlangerDelay?.progress = (v * 100).toInt()
                }
                AudioEffects.FlangerParameters.paramIdFeedback.ordinal -> {
                    this.dialogSelectEffectParamsBinding?.flanger?.txtFlangerFeedbackValue?.text = String.format("%.0f", v * 100)
                    this.dialogSelectEffectParamsBinding?.flanger?.seekBarFlangerFeedback?.progress = (v * 100).toInt()
                }
                AudioEffects.FlangerParameters.paramIdModRate.ordinal -> {
                    this.dialogSelectEffectParamsBinding?.flanger?.txtFlangerModulationRateValue?.text = String.format("%.0f", v * 100)
                    this.dialogSelectEffectParamsBinding?.flanger?.seekBarFlangerModulationRate?.progress = (v * 100).toInt()
                }
                AudioEffects.FlangerParameters.paramIdModDepth.ordinal -> {
                    this.dialogSelectEffectParamsBinding?.flanger?.txtFlangerModulationDepthValue?.text = String.format("%.0f", v * 100)
                    this.dialogSelectEffectParamsBinding?.flanger?.seekBarFlangerModulationDepth?.progress = (v * 100).toInt()
                }
                AudioEffects.FlangerParameters.paramIdMix.ordinal -> {
                    this.dialogSelectEffectParamsBinding?.flanger?.txtFlangerMixValue?.text = String.format("%.0f", v * 100)
                    this.dialogSelectEffectParamsBinding?.flanger?.seekBarFlangerMix?.progress = (v * 100).toInt()
                }
            }
        }
        // Listeners are attached only after the sliders are filled, so filling them does not write
        // back into params or notify the callback. Attaching first would fire onProgressChanged
        // once per restored value.
        this.dialogSelectEffectParamsBinding?.flanger?.seekBarFlangerDelay?.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            // fromUser is not checked, so any later programmatic progress change also updates
            // params and notifies the callback.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress is stored as a fraction of 100: progress 75 is stored as 0.75, the
                // inverse of the scaling used when filling the sliders.
                params[AudioEffects.FlangerParameters.paramIdDelay.ordinal] = seekBar?.progress?.div(100.0f)!!
                // The whole params map is passed on every change, including the values of the
                // other sliders, not just the one that moved.
                vocalEffectParamInterface?.onEffectParamSelected(params)
                // The label shows the raw progress (75), not the stored fraction, which matches
                // the scale used when filling the labels.
                this@SelectEffectParamDialogFragment.dialogSelectEffectParamsBinding?.flanger?.txtFlangerDelayValue?.text = "${seekBar!!.progress}"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}

        })
        this.dialogSelectEffectParamsBinding?.flanger?.seekBarFlangerFeedback?.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                params[AudioEffects.FlangerParameters.paramIdFeedback.ordinal] = seekBar?.progress?.div(100.0f)!!
                vocalEffectParamInterface?.onEffectParamSelected(params)
                this@SelectEffectParamDialogFragment.dialogSelectEffectParamsBinding?.flanger?.txtFlangerFeedbackValue?.text = "${seekBar!!.progress}"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}

        })
        this.dialogSelectEffectParamsBinding?.flanger?.seekBarFlangerModulationRate?.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                params[AudioEffects.FlangerParameters.paramIdModRate.ordinal] = seekBar?.progress?.div(100.0f)!!
                vocalEffectParamInterface?.onEffectParamSelected(params)
                this@SelectEffectParamDialogFragment.dialogSelectEffectParamsBinding?.flanger?.txtFlangerModulationRateValue?.text = "${seekBar!!.progress}"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}

        })
        this.dialogSelectEffectParamsBinding?.flanger?.seekBarFlangerModulationDepth?.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                params[AudioEffects.FlangerParameters.paramIdModDepth.ordinal] = seekBar?.progress?.div(100.0f)!!
                vocalEffectParamInterface?.onEffectParamSelected(params)
                this@SelectEffectParamDialogFragment.dialogSelectEffectParamsBinding?.flanger?.txtFlangerModulationDepthValue?.text = "${seekBar!!.progress}"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}

        })
        this.dialogSelectEffectParamsBinding?.flanger?.seekBarFlangerMix?.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                params[AudioEffects.FlangerParameters.paramIdMix.ordinal] = seekBar?.progress?.div(100.0f)!!
                vocalEffectParamInterface?.onEffectParamSelected(params)
                this@SelectEffectParamDialogFragment.dialogSelectEffectParamsBinding?.flanger?.txtFlangerMixValue?.text = "${seekBar!!.progress}"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}

        })
    }
}
