/*
 * A bottom-anchored dialog for adjusting an audio effect's parameters with seek bars, passing each
 * change to the target fragment. The effect type and a map of parameter values keyed by
 * AutotuneParameters ordinal arrive in the fragment arguments, and onViewCreated reads both before
 * binding the layout and wiring controls. For the autotune type, the stored values are first
 * copied into the seek bars and labels, and then listeners write each new value into that same map
 * and send the whole map through onEffectParamSelected. Window placement, size and animation are
 * applied later, in onActivityCreated.
 */
package me.dorvira.dorvira.studio

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import me.dorvira.dorvira.R
import me.dorvira.dorvira.databinding.DialogSelectEffectParamsBinding
import me.dorvira.dorvira.studio.audioeffects.AudioEffectType
import me.dorvira.dorvira.studio.audioeffects.AutotuneParameters
import me.dorvira.dorvira.utility.Constant

class PresetEditorDialogFragment : DialogFragment() {
    private var dialogSelectEffectParamsBinding: DialogSelectEffectParamsBinding? = null
    private var window: Window? = null
    private var metrics: DisplayMetrics? = null
    private var selectedEffectType: Int? = AudioEffectType.AUDIO_EFFECT_NONE.ordinal
    private var vocalEffectParamInterface: VocalEffectParamInterface? = null
    /**
     * Holds the values edited by the sliders; it is replaced by the map from the arguments in
     * onViewCreated, and every listener writes into it.
     */
    private var params: HashMap<Int, Float> = hashMapOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogSelectEffectParamsBinding = DialogSelectEffectParamsBinding.inflate(inflater, null)
        return dialogSelectEffectParamsBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both argument keys come from string resources, so the caller must put them under the
        // same resource strings.
        selectedEffectType = arguments?.getInt(getString(R.string.key_effect_type))
        params =
            arguments?.getSerializable(getString(R.string.key_effect_params)) as HashMap<Int, Float>
        init()
        initControlListener()
    }

    private fun init() {
        // The layout binding receives the effect type, so the layout can choose which controls to
        // show.
        dialogSelectEffectParamsBinding?.effectType = selectedEffectType
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        metrics = DisplayMetrics()
        dialog?.setCanceledOnTouchOutside(false)
        window = dialog?.window
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics!!)
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            // The dialog spans the full width and wraps its height, and the gravity above keeps it
            // at the bottom.
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.attributes?.windowAnimations = R.style.DialogAnimationUpDown
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing target fragment leaves the interface null, and the ?. calls in the listeners
        // then skip the callback.
        vocalEffectParamInterface = this.targetFragment as VocalEffectParamInterface?
    }

    override fun onDestroy() {
        super.onDestroy()
        dialogSelectEffectParamsBinding?.constraintMain?.removeAllViews()
        window = null
        metrics = null
        System.gc()
    }

    private fun initControlListener() {
        dialogSelectEffectParamsBinding?.imgClose?.setOnClickListener {
            dismiss()
        }

        // Seek bars are filled and given listeners only for autotune; for other types only the
        // close button is wired.
        if (selectedEffectType == AudioEffectType.AUDIO_EFFECT_AUTOTUNE.ordinal)
            setAutoTuneSeekbar()
    }

    private fun setAutoTuneSeekbar() {
        // Values are written before any listener is attached, so setting progress here does not
        // send a change back to the target fragment.
        params.forEach { (i, fl) ->
            dialogSelectEffectParamsBinding?.tune?.apply {
                when (i) {
                    AutotuneParameters.paramIdScale.ordinal -> {
                        txtScaleValue.text =
                            Constant.listScaleValue[fl.toInt()]
                        // Other indices are multiplied by 4, so index 23 gives 92, but index 24 is
                        // placed at the end of the bar, 100, rather than at 96.
                        if (fl.toInt() == 24) {
                            seekBarScale.progress = 100
                        } else {
                            seekBarScale.progress = fl.toInt() * 4
                        }
                    }
                    AutotuneParameters.paramIdThreshold.ordinal -> {
                        // Threshold is stored as a fraction and shown as a whole number, so 0.35
                        // gives the label "35" and progress 35.
                        txtThresholdValue.text = String.format("%.0f", (fl * 100))
                        seekBarThreshold.progress = (fl * 100).toInt()
                    }
                    AutotuneParameters.paramIdRetuneSpeed.ordinal -> {
                        txtRetuneSpeedValue.text = String.format("%.0f", (fl * 100))
                        seekBarRetuneSpeed.progress = (fl * 100).toInt()
                    }
                }
            }
        }

        // The scale bar moves in steps of 4; the last step (100) maps to scale index 24
        dialogSelectEffectParamsBinding?.tune?.seekBarScale?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Positions that are not multiples of 4 are ignored, so dragging to 22 keeps the
                // last stored scale.
                if (seekBar.progress == 0 || seekBar.progress % 4 == 0) {
                    // Progress 100 divides to 25 and is clamped to 24, so both 96 and 100 store
                    // scale 24.
                    if (seekBar.progress / 4 == 25)
                        params[AutotuneParameters.paramIdScale.ordinal] =
                            24F
                    else
                        params[AutotuneParameters.paramIdScale.ordinal] =
                            (seekBar.progress / 4).toFloat()
                    // The same map instance is passed on each change, carrying all three
                    // parameters, not just the scale.
                    vocalEffectParamInterface?.onEffectParamSelected(params)
                    dialogSelectEffectParamsBinding?.tune?.txtScaleValue?.text =
                        if (seekBar.progress == 0) {
                            Constant.listScaleValue[0]
                        } else {
                            Constant.listScaleValue[(seekBar.progress / 4)]
                        }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        dialogSelectEffectParamsBinding?.tune?.seekBarThreshold?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress maps back to the stored fraction, so 57 becomes 0.57, the reverse of
                // the conversion used during setup.
                params[AutotuneParameters.paramIdThreshold.ordinal] =
                    seekBar.progress / 100F
                vocalEffectParamInterface?.onEffectParamSelected(params)
                dialogSelectEffectParamsBinding?.tune?.txtThresholdValue?.text =
                    seekBar.progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        dialogSelectEffectParamsBinding?.tune?.seekBarRetuneSpeed?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                params[AutotuneParameters.paramIdRetuneSpeed.ordinal] =
                    seekBar.progress / 100F
                // Each movement, whether from the user or set in code, sends the whole map again,
                // because fromUser is not checked.
                vocalEffectParamInterface?.onEffectParamSelected(params)
                dialogSelectEffectParamsBinding?.tune?.txtRetuneSpeedValue?.text =
                    seekBar.progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }
}
