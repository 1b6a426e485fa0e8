package me.dorvira.dorvira.studio

import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import me.dorvira.dorvira.audioeffects.AudioEffects
import me.dorvira.dorvira.databinding.DialogSelectEffectParamsBinding

// Delay section: refreshes the delay time and amount readouts and seekbars from the
// stored effect parameters, and wires the seekbars so that a change updates those
// parameters and notifies the listener.
class SelectEffectParamDialogFragment : DialogFragment() {

    var dialogSelectEffectParamsBinding: DialogSelectEffectParamsBinding? = null
    var vocalEffectParamInterface: VocalEffectParamInterface? = null
    /**
     * Keyed by parameter ordinal. Values are fractions that the seekbars show times 100, so 0.35
     * appears as progress 35.
     */
    private var params = hashMapOf<Int, Float>()

    private fun setDelaySeekbar() {
        // Keys other than delay time and amount are skipped. Progress is set here before the
        // listeners below are attached, so this first sync does not write back into params or
        // notify the listener.
        for ((k, param) in params) {
            when (k) {
                AudioEffects.SlapbackDelayParameters.paramIdTime.ordinal -> {
                    dialogSelectEffectParamsBinding?.delay?.txtDelayTimeValue?.text =
                        String.format("%.0f", param * 100)
                    dialogSelectEffectParamsBinding?.delay?.seekBarDelayTime?.progress =
                        (param * 100).toInt()
                }
                AudioEffects.SlapbackDelayParameters.paramIdAmount.ordinal -> {
                    dialogSelectEffectParamsBinding?.delay?.txtDelayAmountValue?.text =
                        String.format("%.0f", param * 100)
                    dialogSelectEffectParamsBinding?.delay?.seekBarDelayAmount?.progress =
                        (param * 100).toInt()
                }
            }
        }
        dialogSelectEffectParamsBinding?.delay?.seekBarDelayTime?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // The user flag is ignored, so programmatic progress changes also update params and
            // notify the listener.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, user: Boolean) {
                // Progress 42 is stored as 0.42 and shown as "42".
                params[AudioEffects.SlapbackDelayParameters.paramIdTime.ordinal] =
                    seekBar?.progress?.div(100F)!!
                // Passes the whole map, the same instance this fragment keeps changing, not a
                // copy.
                vocalEffectParamInterface?.onEffectParamSelected(params)
                dialogSelectEffectParamsBinding?.delay?.txtDelayTimeValue?.text =
                    seekBar.progress.toString()

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
        dialogSelectEffectParamsBinding?.delay?.seekBarDelayAmount?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, user: Boolean) {
                params[AudioEffects.SlapbackDelayParameters.paramIdAmount.ordinal] =
                    seekBar?.progress?.div(100F)!!
                vocalEffectParamInterface?.onEffectParamSelected(params)
                dialogSelectEffectParamsBinding?.delay?.txtDelayAmountValue?.text =
                    seekBar.progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

}
