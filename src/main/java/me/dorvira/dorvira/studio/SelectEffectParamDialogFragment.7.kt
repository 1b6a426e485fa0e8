package me.dorvira.dorvira.studio

import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import java.util.HashMap
import me.dorvira.dorvira.audioeffects.AudioEffects
import me.dorvira.dorvira.databinding.DialogSelectEffectParamsBinding
import me.dorvira.dorvira.utility.Constant

/**
 * Dialog for editing vocoder parameters. Each control writes its value into params and reports the
 * map through vocalEffectParamInterface.
 */
class SelectEffectParamDialogFragment : DialogFragment() {
    /**
     * Every access goes through ?., so calls made while the binding is null leave the views
     * untouched.
     */
    private var dialogSelectEffectParamsBinding: DialogSelectEffectParamsBinding? = null
    /**
     * Keys are VocoderParameters ordinals and values are their settings, so reordering that enum
     * changes which entry each control reads and writes.
     */
    private var params: HashMap<Int, Float> = HashMap()
    /**
     * With no listener set, edits still update params but are not reported.
     */
    private var vocalEffectParamInterface: VocalEffectParamInterface? = null

    // Pushes the stored vocoder parameters onto the controls and wires their listeners.
    private fun setVocoderSeekbar() {

        // Entries whose key matches no vocoder parameter are skipped. A parameter with no entry
        // leaves its control at its layout default.
        for ((parameter, value) in params) {
            when (parameter) {

                AudioEffects.VocoderParameters.paramIdScale.ordinal -> {
                    dialogSelectEffectParamsBinding?.vocoder?.txtVocoderScaleValue?.text =
                        Constant.listScaleValue[value.toInt()]
                    // The scale seek bar moves in steps of 4; the last scale sits at the far end.
                    if (value.toInt() == 24) {
                        dialogSelectEffectParamsBinding?.vocoder?.seekBarVocoderScale?.progress = 100
                    } else {
                        dialogSelectEffectParamsBinding?.vocoder?.seekBarVocoderScale?.progress =
                            value.toInt() * 4
                    }
                }
                AudioEffects.VocoderParameters.paramIdFilterCutoff.ordinal -> {
                    dialogSelectEffectParamsBinding?.vocoder?.txtFilterCutoffValue?.text =
                        String.format("%.0f", value * 100F)
                    // These controls store their values as fractions of the bar, so 0.42 gives
                    // progress 42. The label rounds while the bar truncates, so 0.375 shows "38"
                    // on a bar at 37.
                    dialogSelectEffectParamsBinding?.vocoder?.seekBarFilterCutoff?.progress =
                        (value * 100F).toInt()
                }
                AudioEffects.VocoderParameters.paramIdFilterResonance.ordinal -> {
                    dialogSelectEffectParamsBinding?.vocoder?.txtFilterResonanceValue?.text =
                        String.format("%.0f", value * 100F)
                    dialogSelectEffectParamsBinding?.vocoder?.seekBarFilterResonance?.progress =
                        (value * 100F).toInt()
                }
                AudioEffects.VocoderParameters.paramIdLfoRate.ordinal -> {
                    dialogSelectEffectParamsBinding?.vocoder?.txtLfoRateValue?.text =
                        String.format("%.0f", value * 100F)
                    dialogSelectEffectParamsBinding?.vocoder?.seekBarLfoRate?.progress =
                        (value * 100F).toInt()
                }
                AudioEffects.VocoderParameters.paramIdLfoAmount.ordinal -> {
                    dialogSelectEffectParamsBinding?.vocoder?.txtLfoAmountValue?.text =
                        String.format("%.0f", value * 100F)
                    dialogSelectEffectParamsBinding?.vocoder?.seekBarLfoAmount?.progress =
                        (value * 100F).toInt()
                }
                AudioEffects.VocoderParameters.paramIdVibratoAmount.ordinal -> {
                    dialogSelectEffectParamsBinding?.vocoder?.txtVibratoAmountValue?.text =
                        String.format("%.0f", value * 100F)
                    dialogSelectEffectParamsBinding?.vocoder?.seekBarVibratoAmount?.progress =
                        (value * 100F).toInt()
                }
                AudioEffects.VocoderParameters.paramIdVoices.ordinal -> {
                    // A voices value that matches no VocoderVoices ordinal leaves all three flags
                    // as they were.
                    when (value.toInt()) {
                        AudioEffects.VocoderVoices.voiceOne.ordinal -> {
                            dialogSelectEffectParamsBinding?.vocoder?.isOne = true
                            dialogSelectEffectParamsBinding?.vocoder?.isTwo = false
                            dialogSelectEffectParamsBinding?.vocoder?.isThree = false
                        }
                        AudioEffects.VocoderVoices.voiceTwo.ordinal -> {
                            dialogSelectEffectParamsBinding?.vocoder?.isOne = false
                            dialogSelectEffectParamsBinding?.vocoder?.isTwo = true
                            dialogSelectEffectParamsBinding?.vocoder?.isThree = false
                        }
                        AudioEffects.VocoderVoices.voiceThree.ordinal -> {
                            dialogSelectEffectParamsBinding?.vocoder?.isOne = false
                            dialogSelectEffectParamsBinding?.vocoder?.isTwo = false
                            dialogSelectEffectParamsBinding?.vocoder?.isThree = true
                        }
                    }
                }
            }
        }

        // Listeners are attached only after the loop above has set every control, so restoring
        // stored values does not fire onProgressChanged or report them back through
        // onEffectParamSelected.
        dialogSelectEffectParamsBinding?.vocoder?.seekBarVocoderScale?.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                // fromUser is not checked, so progress set from code after this point is also
                // stored and reported.
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                    // Only multiples of 4 change the scale. Any other progress keeps the stored
                    // value and label at their last step and makes no callback. Progress 0 is
                    // handled first and maps to index 0.
                    if (seekBar?.progress == 0) {
                        params[AudioEffects.VocoderParameters.paramIdScale.ordinal] = 0F
                        // The whole params map is passed on every change, not just the changed
                        // entry, and it is the same map object each time.
                        vocalEffectParamInterface?.onEffectParamSelected(params)
                        dialogSelectEffectParamsBinding?.vocoder?.txtVocoderScaleValue?.text =
                            Constant.listScaleValue[0]
                    } else if (seekBar?.progress!! % 4 == 0) {

                        // Progress 96 and 100 both map to the last scale index 24, since 100 / 4
                        // would give 25; other multiples of 4 map to progress / 4, so 40 gives 10.
                        if (seekBar.progress / 4 == 25) {
                            params[AudioEffects.VocoderParameters.paramIdScale.ordinal] = 24F
                        } else {
                            params[AudioEffects.VocoderParameters.paramIdScale.ordinal] =
                                (seekBar.progress / 4).toFloat()
                        }


                        vocalEffectParamInterface?.onEffectParamSelected(params)
                        dialogSelectEffectParamsBinding?.vocoder?.txtVocoderScaleValue?.text =
                            Constant.listScaleValue[seekBar.progress / 4]
                    }


                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }

            }
        )

        dialogSelectEffectParamsBinding?.vocoder?.seekBarFilterCutoff?.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Progress is stored back as a fraction, so 42 becomes 0.42, while the label
                    // shows the raw progress.
                    params[AudioEffects.VocoderParameters.paramIdFilterCutoff.ordinal] =
                        (seekBar?.progress!! / 100.toFloat())

                    vocalEffectParamInterface?.onEffectParamSelected(params)
                    dialogSelectEffectParamsBinding?.vocoder?.txtFilterCutoffValue?.text =
                        "${seekBar.progress}"
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }

            }
        )
        dialogSelectEffectParamsBinding?.vocoder?.seekBarFilterResonance?.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    params[AudioEffects.VocoderParameters.paramIdFilterResonance.ordinal] =
                        (seekBar?.progress!! / 100.toFloat())

                    vocalEffectParamInterface?.onEffectParamSelected(params)
                    dialogSelectEffectParamsBinding?.vocoder?.txtFilterResonanceValue?.text =
                        "${seekBar.progress}"
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {

                }

            }
        )
        dialogSelectEffectParamsBinding?.vocoder?.seekBarLfoRate?.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    params[AudioEffects.VocoderParameters.paramIdLfoRate.ordinal] =
                        (seekBar?.progress!! / 100.toFloat())

                    vocalEffectParamInterface?.onEffectParamSelected(params)
                    dialogSelectEffectParamsBinding?.vocoder?.txtLfoRateValue?.text =
                        "${seekBar.progress}"
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {

                }

            }
        )
        dialogSelectEffectParamsBinding?.vocoder?.seekBarLfoAmount?.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    params[AudioEffects.VocoderParameters.paramIdLfoAmount.ordinal] =
                        (seekBar?.progress!! / 100.toFloat())

                    vocalEffectParamInterface?.onEffectParamSelected(params)
                    dialogSelectEffectParamsBinding?.vocoder?.txtLfoAmountValue?.text =
                        "${seekBar.progress}"
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {

                }

            }
        )
        dialogSelectEffectParamsBinding?.vocoder?.seekBarVibratoAmount?.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    params[AudioEffects.VocoderParameters.paramIdVibratoAmount.ordinal] =
                        (seekBar?.progress!! / 100.toFloat())

                    vocalEffectParamInterface?.onEffectParamSelected(params)
                    dialogSelectEffectParamsBinding?.vocoder?.txtVibratoAmountValue?.text =
                        "${seekBar.progress}"
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {

                }
            }
        )
        // The three voice buttons keep exactly one of isOne, isTwo and isThree true and store the
        // chosen voice ordinal as a float.
        dialogSelectEffectParamsBinding?.vocoder?.txtNoOfVoicesOne?.setOnClickListener {
            dialogSelectEffectParamsBinding?.vocoder?.isOne = true
            dialogSelectEffectParamsBinding?.vocoder?.isTwo = false
            dialogSelectEffectParamsBinding?.vocoder?.isThree = false
            params[AudioEffects.VocoderParameters.paramIdVoices.ordinal] =
                AudioEffects.VocoderVoices.voiceOne.ordinal.toFloat()
            vocalEffectParamInterface?.onEffectParamSelected(params)
        }

        dialogSelectEffectParamsBinding?.vocoder?.txtNoOfVoicesTwo?.setOnClickListener {
            dialogSelectEffectParamsBinding?.vocoder?.isOne = false
            dialogSelectEffectParamsBinding?.vocoder?.isTwo = true
            dialogSelectEffectParamsBinding?.vocoder?.isThree = false
            params[AudioEffects.VocoderParameters.paramIdVoices.ordinal] =
                AudioEffects.VocoderVoices.voiceTwo.ordinal.toFloat()
            vocalEffectParamInterface?.onEffectParamSelected(params)
        }

        dialogSelectEffectParamsBinding?.vocoder?.txtNoOfVoicesThree?.setOnClickListener {
            dialogSelectEffectParamsBinding?.vocoder?.isOne = false
            dialogSelectEffectParamsBinding?.vocoder?.isTwo = false
            dialogSelectEffectParamsBinding?.vocoder?.isThree = true
            params[AudioEffects.VocoderParameters.paramIdVoices.ordinal] =
                AudioEffects.VocoderVoices.voiceThree.ordinal.toFloat()
            vocalEffectParamInterface?.onEffectParamSelected(params)
        }
    }
}
