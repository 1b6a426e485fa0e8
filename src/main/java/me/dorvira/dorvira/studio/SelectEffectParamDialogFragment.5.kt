package me.dorvira.dorvira.studio

import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import me.dorvira.dorvira.audioeffects.AudioEffects
import me.dorvira.dorvira.databinding.DialogSelectEffectParamsBinding
import me.dorvira.dorvira.utility.Constant

/**
 * Dialog for editing analog filter parameters; every change is stored in params and the whole map
 * is reported to vocalEffectParamInterface.
 */
class SelectEffectParamDialogFragment: DialogFragment() {
    private var vocalEffectParamInterface: VocalEffectParamInterface? = null
    /**
     * Keyed by AnalogFilterParameters ordinal. Slider values are kept as 0..1 fractions of a
     * 0..100 bar; shape holds an AnalogModulationShape ordinal and type holds a list index, both
     * as floats.
     */
    private var params: HashMap<Int, Float> = HashMap()
    private var dialogSelectEffectParamsBinding: DialogSelectEffectParamsBinding? = null

    // Pushes the stored analog effect parameters into the analog controls and wires their
    // seek bars and shape labels.
    private fun setAnalogSeekbar() {
        for (entry in params.entries) {
            val key = entry.key
            val value = entry.value

            when (key) {
                AudioEffects.AnalogFilterParameters.paramIdCutoff.ordinal -> {
                    // Example: 0.42 shows "42" with progress 42. The label rounds but progress
                    // truncates, so 0.376 shows "38" while the bar sits at 37.
                    dialogSelectEffectParamsBinding?.analog?.txtCutoffValue?.text = String.format("%.0f", value*100f)
                    dialogSelectEffectParamsBinding?.analog?.seekBarCutoff?.progress = (value*100f).toInt()
                }

                AudioEffects.AnalogFilterParameters.paramIdResonance.ordinal -> {
                    dialogSelectEffectParamsBinding?.analog?.txtResonanceValue?.text = String.format("%.0f", value*100f)
                    dialogSelectEffectParamsBinding?.analog?.seekBarResonance?.progress = (value*100f).toInt()
                }

                AudioEffects.AnalogFilterParameters.paramIdFilterDrive.ordinal -> {
                    dialogSelectEffectParamsBinding?.analog?.txtFilterDriveValue?.text = String.format("%.0f", value*100f)
                    dialogSelectEffectParamsBinding?.analog?.seekBarFilterDrive?.progress = (value*100f).toInt()
                }

                AudioEffects.AnalogFilterParameters.paramIdOutputDrive.ordinal -> {
                    dialogSelectEffectParamsBinding?.analog?.txtOutputDriveValue?.text = String.format("%.0f", value*100f)
                    dialogSelectEffectParamsBinding?.analog?.seekBarOutputDrive?.progress = (value*100f).toInt()
                }

                AudioEffects.AnalogFilterParameters.paramIdModulationRate.ordinal -> {
                    dialogSelectEffectParamsBinding?.analog?.txtAnalogModulationRateValue?.text = String.format("%.0f", value*100f)
                    dialogSelectEffectParamsBinding?.analog?.seekBarAnalogModulationRate?.progress = (value*100f).toInt()
                }

                AudioEffects.AnalogFilterParameters.paramIdModulationAmount.ordinal -> {
                    dialogSelectEffectParamsBinding?.analog?.txtAnalogModulationAmountValue?.text = String.format("%.0f", value*100f)
                    dialogSelectEffectParamsBinding?.analog?.seekBarAnalogModulationAmount?.progress = (value*100f).toInt()
                }

                AudioEffects.AnalogFilterParameters.paramIdModulationShape.ordinal -> {
                    // If the value matches none of the four shapes, the flags are left as they
                    // were; otherwise exactly one flag ends up true.
                    val selectedShape = value?.toInt()
                    if (selectedShape == AudioEffects.AnalogModulationShape.shapeTriangle.ordinal) {
                        dialogSelectEffectParamsBinding?.analog?.isTriangle = true
                        dialogSelectEffectParamsBinding?.analog?.isSawtooth = false
                        dialogSelectEffectParamsBinding?.analog?.isSine = false
                        dialogSelectEffectParamsBinding?.analog?.isSquare = false
                    }
                    if (selectedShape == AudioEffects.AnalogModulationShape.shapeSine.ordinal) {
                        dialogSelectEffectParamsBinding?.analog?.isTriangle = false
                        dialogSelectEffectParamsBinding?.analog?.isSawtooth = false
                        dialogSelectEffectParamsBinding?.analog?.isSine = true
                        dialogSelectEffectParamsBinding?.analog?.isSquare = false

                    }
                    if (selectedShape == AudioEffects.AnalogModulationShape.shapeSquare.ordinal) {
                        dialogSelectEffectParamsBinding?.analog?.isTriangle = false
                        dialogSelectEffectParamsBinding?.analog?.isSawtooth = false
                        dialogSelectEffectParamsBinding?.analog?.isSine = false
                        dialogSelectEffectParamsBinding?.analog?.isSquare = true
                    }
                    if (selectedShape == AudioEffects.AnalogModulationShape.shapeSawtooth.ordinal) {
                        dialogSelectEffectParamsBinding?.analog?.isTriangle = false
                        dialogSelectEffectParamsBinding?.analog?.isSawtooth = true
                        dialogSelectEffectParamsBinding?.analog?.isSine = false
                        dialogSelectEffectParamsBinding?.analog?.isSquare = false
                    }
                }

                AudioEffects.AnalogFilterParameters.paramIdType.ordinal -> {
                    // The stored type is used directly as an index into listAnalogTypeValue, so it
                    // must be within that list's bounds.
                    dialogSelectEffectParamsBinding?.analog?.txtAnalogTypeValue?.text = Constant.listAnalogTypeValue[value.toInt()]
                    // Type 8 is placed at the right end of the bar; other types sit on multiples
                    // of 11, for example 3 maps to progress 33.
                    if(value.toInt() == 8) dialogSelectEffectParamsBinding?.analog?.seekBarAnalogType?.progress = 100
                    else dialogSelectEffectParamsBinding?.analog?.seekBarAnalogType?.progress = value.toInt()*11
                }

            }

        }

        // These listeners are attached after the restore loop, so the progress written above does
        // not pass through them.
        dialogSelectEffectParamsBinding?.analog?.seekBarCutoff?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                // onProgressChanged fires for programmatic changes as well as user drags, because
                // fromUser (p2) is never checked. p0 is the bar that fired, which is what the !!
                // relies on. Example: progress 42 stores 0.42.
                params[AudioEffects.AnalogFilterParameters.paramIdCutoff.ordinal] = p0?.progress?.div(100f)!!
                // The same mutable map is passed on every change and holds all parameters, not
                // only the one that moved.
                vocalEffectParamInterface?.onEffectParamSelected(params)

                // The label shows the raw 0..100 progress, matching the value*100 shown on
                // restore.
                dialogSelectEffectParamsBinding?.analog?.txtCutoffValue?.text = p0.progress.toString()
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }
        })

        dialogSelectEffectParamsBinding?.analog?.seekBarResonance?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                params[AudioEffects.AnalogFilterParameters.paramIdResonance.ordinal] = p0?.progress?.div(100f)!!
                vocalEffectParamInterface?.onEffectParamSelected(params)

                dialogSelectEffectParamsBinding?.analog?.txtResonanceValue?.text = p0.progress.toString()
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }
        })

        dialogSelectEffectParamsBinding?.analog?.seekBarFilterDrive?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                params[AudioEffects.AnalogFilterParameters.paramIdFilterDrive.ordinal] = p0?.progress?.div(100f)!!
                vocalEffectParamInterface?.onEffectParamSelected(params)

                dialogSelectEffectParamsBinding?.analog?.txtFilterDriveValue?.text = p0.progress.toString()
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }
        })

        dialogSelectEffectParamsBinding?.analog?.seekBarOutputDrive?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                params[AudioEffects.AnalogFilterParameters.paramIdOutputDrive.ordinal] = p0?.progress?.div(100f)!!
                vocalEffectParamInterface?.onEffectParamSelected(params)

                dialogSelectEffectParamsBinding?.analog?.txtOutputDriveValue?.text = p0.progress.toString()
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }
        })

        dialogSelectEffectParamsBinding?.analog?.seekBarAnalogModulationRate?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                params[AudioEffects.AnalogFilterParameters.paramIdModulationRate.ordinal] = p0?.progress?.div(100f)!!
                vocalEffectParamInterface?.onEffectParamSelected(params)

                dialogSelectEffectParamsBinding?.analog?.txtAnalogModulationRateValue?.text = p0.progress.toString()
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }
        })

        dialogSelectEffectParamsBinding?.analog?.seekBarAnalogModulationAmount?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                params[AudioEffects.AnalogFilterParameters.paramIdModulationAmount.ordinal] = p0?.progress?.div(100f)!!
                vocalEffectParamInterface?.onEffectParamSelected(params)

                dialogSelectEffectParamsBinding?.analog?.txtAnalogModulationAmountValue?.text = p0.progress.toString()
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }
        })

        // Each shape label is wired to its own helper, which is passed this fragment and the
        // clicked view.
        dialogSelectEffectParamsBinding?.analog?.txtTriangle?.setOnClickListener {
            setAnalogSeekbarTriangle(this@SelectEffectParamDialogFragment, it)
        }
        dialogSelectEffectParamsBinding?.analog?.txtSine?.setOnClickListener {
            setAnalogSeekbarSine(this@SelectEffectParamDialogFragment, it)
        }
        dialogSelectEffectParamsBinding?.analog?.txtSquare?.setOnClickListener {
            setAnalogSeekbarSquare(this@SelectEffectParamDialogFragment, it)
        }
        dialogSelectEffectParamsBinding?.analog?.txtSawtooth?.setOnClickListener {
            setAnalogSeekbarSawtooth(this@SelectEffectParamDialogFragment, it)
        }

        dialogSelectEffectParamsBinding?.analog?.seekBarAnalogType?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                dialogSelectEffectParamsBinding?.analog?.txtAnalogTypeValue?.let {
                    // The label follows every position: progress/11 picks the index, so 0..10 show
                    // entry 0, 44 shows entry 4 and 99 shows entry 9. Progress 100 is mapped to
                    // entry 9, so the list needs at least ten entries.
                    it.text = if(p0?.progress == 0) Constant.listAnalogTypeValue[0]
                    else if(p0?.progress == 100) Constant.listAnalogTypeValue[9]
                    else Constant.listAnalogTypeValue[p0?.progress?.div(11)!!]
                }

                // The type only changes when the bar sits on a step of 11 or at either end
                if(p0!!.progress==0||p0.progress.rem(11)==0||p0.progress==100){
                    // Inside this branch, progress/11 == 9 can only mean 99. Both 99 and 100 store
                    // type 8, while 0, 11, …, 88 store 0..8 in order. For example, 88 stores 8 as
                    // well.
                    if(p0.progress/11 == 9 || p0.progress==100) {
                        params[AudioEffects.AnalogFilterParameters.paramIdType.ordinal] = 8f
                    }else{
                        params[AudioEffects.AnalogFilterParameters.paramIdType.ordinal] = (p0.progress / 11).toFloat()
                    }
                    // Positions between steps update the label but neither store a type nor notify
                    // the listener.
                    vocalEffectParamInterface?.onEffectParamSelected(params)
                }
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }
        })
    }

}
