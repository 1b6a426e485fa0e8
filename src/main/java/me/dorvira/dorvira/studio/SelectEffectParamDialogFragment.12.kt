package me.dorvira.dorvira.studio

import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import me.dorvira.dorvira.audioeffects.AudioEffects
import me.dorvira.dorvira.databinding.DialogSelectEffectParamsBinding

class SelectEffectParamDialogFragment : DialogFragment() {

    private var vocalEffectParamInterface: VocalEffectParamInterface? = null
    private var dialogSelectEffectParamsBinding: DialogSelectEffectParamsBinding? = null
    /**
     * Keyed by the ordinal of an AudioEffects.ReverbParameters entry. Each value is a fraction,
     * the seek bar progress divided by 100.
     */
    private val params = HashMap<Int, Float>()

    /**
     * Shows the stored params first, then wires each seek bar to write its value back and report
     * the full map.
     */
    private fun setReverbSeekbar() {
        // This runs before any listener is attached, so setting progress here reports nothing to
        // vocalEffectParamInterface. Keys that match no reverb ordinal are skipped.
        params.forEach {
            val reverb = dialogSelectEffectParamsBinding?.reverb
            when(it.key) {
                AudioEffects.ReverbParameters.paramIdDecayTime.ordinal -> {
                    // A stored 0.35 shows as "35" and sets progress 35.
                    reverb?.txtDecayTimeValue?.text = String.format("%.0f", 100f * it.value)
                    reverb?.seekBarDecayTime?.progress = (it.value * 100f).toInt()
                }
                AudioEffects.ReverbParameters.paramIdDiffusion.ordinal -> {
                    reverb?.txtDiffusionValue?.text = String.format("%.0f", 100f * it.value)
                    reverb?.seekBarDiffusion?.progress = (it.value * 100f).toInt()
                }
                AudioEffects.ReverbParameters.paramIdTone.ordinal -> {
                    reverb?.txtToneValue?.text = String.format("%.0f", 100f * it.value)
                    reverb?.seekBarTone?.progress = (it.value * 100f).toInt()
                }
                AudioEffects.ReverbParameters.paramIdMix.ordinal -> {
                    reverb?.txtMixValue?.text = String.format("%.0f", 100f * it.value)
                    reverb?.seekBarMix?.progress = (it.value * 100f).toInt()
                }
            }
        }

        dialogSelectEffectParamsBinding?.reverb?.seekBarDecayTime?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, p1: Int, p2: Boolean) {
                // Progress 35 is stored as 0.35, the inverse of the fill above.
                params[AudioEffects.ReverbParameters.paramIdDecayTime.ordinal] = seekBar!!.progress.toFloat() / 100
                // Passes the whole shared map, not just the changed entry. This happens on every
                // progress change, including ones not made by the user.
                vocalEffectParamInterface?.onEffectParamSelected(params)
                dialogSelectEffectParamsBinding?.reverb?.txtDecayTimeValue?.text = seekBar.progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        dialogSelectEffectParamsBinding?.reverb?.seekBarDiffusion?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, p1: Int, p2: Boolean) {
                params[AudioEffects.ReverbParameters.paramIdDiffusion.ordinal] = seekBar!!.progress.toFloat() / 100
                vocalEffectParamInterface?.onEffectParamSelected(params)
                dialogSelectEffectParamsBinding?.reverb?.txtDiffusionValue?.text = seekBar.progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        dialogSelectEffectParamsBinding?.reverb?.seekBarTone?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, p1: Int, p2: Boolean) {
                params[AudioEffects.ReverbParameters.paramIdTone.ordinal] = seekBar!!.progress.toFloat() / 100
                vocalEffectParamInterface?.onEffectParamSelected(params)
                dialogSelectEffectParamsBinding?.reverb?.txtToneValue?.text = seekBar.progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        dialogSelectEffectParamsBinding?.reverb?.seekBarMix?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, p1: Int, p2: Boolean) {
                params[AudioEffects.ReverbParameters.paramIdMix.ordinal] = seekBar!!.progress.toFloat() / 100
                vocalEffectParamInterface?.onEffectParamSelected(params)
                dialogSelectEffectParamsBinding?.reverb?.txtMixValue?.text = seekBar.progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

}
