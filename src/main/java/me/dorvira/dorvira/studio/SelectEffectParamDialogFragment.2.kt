package me.dorvira.dorvira.studio

import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import me.dorvira.dorvira.audioeffects.AudioEffects
import me.dorvira.dorvira.databinding.DialogSelectEffectParamsBinding
import me.dorvira.dorvira.databinding.EffectParamChorusBinding

class SelectEffectParamDialogFragment() : DialogFragment() {

    /**
     * Every access uses ?., so these calls do nothing while the binding is null.
     */
    private var dialogSelectEffectParamsBinding: DialogSelectEffectParamsBinding? = null
    private var vocalEffectParamInterface: VocalEffectParamInterface? = null
    /**
     * Keys are ordinals of AudioEffects.ChorusParameters, so reordering that enum changes which
     * stored value maps to which control. Values hold the fraction later scaled by 100 for the
     * seekbars.
     */
    private var params = HashMap<Int,Float>()


    // Applies the stored chorus values to the chorus seekbars and labels, then
    // attaches the chorus seekbar and type-selection listeners.
    private fun setChorusSeekbar() {
        // Stored values are applied before any listener is attached below, so restoring the
        // seekbars here does not call onEffectParamSelected or rewrite params. Attaching the
        // listeners first would echo every restored value back to the callback.
        params.forEach {
            when(it.key){
                AudioEffects.ChorusParameters.paramIdType.ordinal -> {
                    // The chorus type is stored as a Float in the same map and compared by
                    // ordinal. A value matching no ChorusType leaves the three type flags as they
                    // were.
                    val type  = it.value.toInt()
                    when (type) {
                        // Exactly one of isOne, isTwo and isThree is set true, so the type
                        // selection stays exclusive.
                        AudioEffects.ChorusType.type1.ordinal -> {
                            dialogSelectEffectParamsBinding?.chorus?.isOne = true
                            dialogSelectEffectParamsBinding?.chorus?.isTwo = false
                            dialogSelectEffectParamsBinding?.chorus?.isThree = false
                        }
                        AudioEffects.ChorusType.type2.ordinal -> {
                            dialogSelectEffectParamsBinding?.chorus?.isOne = false
                            dialogSelectEffectParamsBinding?.chorus?.isTwo = true
                            dialogSelectEffectParamsBinding?.chorus?.isThree = false
                        }
                        AudioEffects.ChorusType.type3.ordinal -> {
                            dialogSelectEffectParamsBinding?.chorus?.isOne = false
                            dialogSelectEffectParamsBinding?.chorus?.isTwo = false
                            dialogSelectEffectParamsBinding?.chorus?.isThree = true
                        }
                    }

                }
                AudioEffects.ChorusParameters.paramIdDelay.ordinal -> {
                    // Stored values are fractions shown as whole-number percentages. For 0.35, the
                    // label shows "35" and the progress is 35. The label rounds while the progress
                    // truncates, so 0.356 shows "36" but sets progress 35.
                    dialogSelectEffectParamsBinding?.chorus?.txtDelayValue?.text = "%.0f".format(it.value * 100)
                    dialogSelectEffectParamsBinding?.chorus?.seekBarDelay?.progress = (it.value * 100).toInt()
                }
                AudioEffects.ChorusParameters.paramIdModRate.ordinal->{
                    dialogSelectEffectParamsBinding?.chorus?.txtModulationRateValue?.text = "%.0f".format(it.value * 100)
                    dialogSelectEffectParamsBinding?.chorus?.seekBarModulationRate?.progress = (it.value * 100).toInt()
                }
                AudioEffects.ChorusParameters.paramIdModAmount.ordinal->{
                    dialogSelectEffectParamsBinding?.chorus?.txtModulationAmountValue?.text = "%.0f".format(it.value * 100)
                    dialogSelectEffectParamsBinding?.chorus?.seekBarModulationAmount?.progress = (it.value * 100).toInt()
                }

                AudioEffects.ChorusParameters.paramIdStereoRate.ordinal->{
                    dialogSelectEffectParamsBinding?.chorus?.txtStereoRateValue?.text = "%.0f".format(it.value * 100)
                    dialogSelectEffectParamsBinding?.chorus?.seekBarStereoRate?.progress = (it.value * 100).toInt()
                }

                AudioEffects.ChorusParameters.paramIdStereoWidth.ordinal->{
                    dialogSelectEffectParamsBinding?.chorus?.txtStereoWidthValue?.text ="%.0f".format(it.value * 100)
                    dialogSelectEffectParamsBinding?.chorus?.seekBarStereoWith?.progress = (it.value * 100).toInt()
                }

                AudioEffects.ChorusParameters.paramIdMix.ordinal->{
                    dialogSelectEffectParamsBinding?.chorus?.txtChorusMixValue?.text ="%.0f".format(it.value * 100)
                    dialogSelectEffectParamsBinding?.chorus?.seekBarChorusMix?.progress = (it.value * 100).toInt()
                }
            }
        }

        // Each listener reverses the scaling used when restoring: progress 35 is stored as 0.35.
        // Nothing checks p2, so programmatic progress changes made after this point are also
        // reported.
        dialogSelectEffectParamsBinding?.chorus?.seekBarDelay?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                p0: SeekBar?,
                p1: Int,
                p2: Boolean,
            ) {
                // The value is written into params before the callback, so the callback always
                // receives the full map with this change included.
                params[AudioEffects.ChorusParameters.paramIdDelay.ordinal] = (p0?.progress!!).toFloat()/ 100f
                // The same params map is passed on every change, holding all chorus values set so
                // far, not just the one that moved.
                vocalEffectParamInterface?.onEffectParamSelected(params)

            // The label shows the raw progress, matching the percentage format used when
            // restoring.
            dialogSelectEffectParamsBinding?.chorus?.txtDelayValue?.text = p0.progress.toString()
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }
        })


        dialogSelectEffectParamsBinding?.chorus?.seekBarModulationRate?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                p0: SeekBar?,
                p1: Int,
                p2: Boolean,
            ) {
                params[AudioEffects.ChorusParameters.paramIdModRate.ordinal] = (p0?.progress!!).toFloat()/ 100f
                vocalEffectParamInterface?.onEffectParamSelected(params)

                dialogSelectEffectParamsBinding?.chorus?.txtModulationRateValue?.text = p0.progress.toString()
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }
        })

        dialogSelectEffectParamsBinding?.chorus?.seekBarModulationAmount?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                p0: SeekBar?,
                p1: Int,
                p2: Boolean,
            ) {
                params[AudioEffects.ChorusParameters.paramIdModAmount.ordinal] = (p0?.progress!!).toFloat()/ 100f
                vocalEffectParamInterface?.onEffectParamSelected(params)

                dialogSelectEffectParamsBinding?.chorus?.txtModulationAmountValue?.text = p0.progress.toString()
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }
        })

        dialogSelectEffectParamsBinding?.chorus?.seekBarStereoRate?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                p0: SeekBar?,
                p1: Int,
                p2: Boolean,
            ) {
                params[AudioEffects.ChorusParameters.paramIdStereoRate.ordinal] = (p0?.progress!!).toFloat()/ 100f
                vocalEffectParamInterface?.onEffectParamSelected(params)

                dialogSelectEffectParamsBinding?.chorus?.txtStereoRateValue?.text = p0.progress.toString()
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }
        })
        dialogSelectEffectParamsBinding?.chorus?.seekBarStereoWith?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                p0: SeekBar?,
                p1: Int,
                p2: Boolean,
            ) {
                params[AudioEffects.ChorusParameters.paramIdStereoWidth.ordinal] = (p0?.progress!!).toFloat()/ 100f
                vocalEffectParamInterface?.onEffectParamSelected(params)

                dialogSelectEffectParamsBinding?.chorus?.txtStereoWidthValue?.text = p0.progress.toString()
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }
        })
        dialogSelectEffectParamsBinding?.chorus?.seekBarChorusMix?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                p0: SeekBar?,
                p1: Int,
                p2: Boolean,
            ) {
                params[AudioEffects.ChorusParameters.paramIdMix.ordinal] = (p0?.progress!!).toFloat()/ 100f
                vocalEffectParamInterface?.onEffectParamSelected(params)

                dialogSelectEffectParamsBinding?.chorus?.txtChorusMixValue?.text = p0.progress.toString()
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }
        })
        dialogSelectEffectParamsBinding?.chorus?.txtTypeOne?.setOnClickListener {
            selectTypeOne(it)}
        dialogSelectEffectParamsBinding?.chorus?.txtTypeTwo?.setOnClickListener{
            selectTypeTwo(it)}
        dialogSelectEffectParamsBinding?.chorus?.txtTypeThree?.setOnClickListener {
            selectTypeThree(it)}
    }


}
