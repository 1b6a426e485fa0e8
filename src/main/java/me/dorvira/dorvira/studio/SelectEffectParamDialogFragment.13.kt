package me.dorvira.dorvira.studio

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import me.dorvira.dorvira.R
import me.dorvira.dorvira.audioeffects.AudioEffects.AutotuneParameters
import me.dorvira.dorvira.audioeffects.AudioEffects.RadioParameters
import me.dorvira.dorvira.databinding.DialogSelectEffectParamsBinding
import me.dorvira.dorvira.utility.Constant

// Wires up the radio and auto-tune seekbars so they reflect the stored effect parameters and push
// changes back to the host, and handles the dialog's window setup and teardown.
class SelectEffectParamDialogFragment : DialogFragment() {

    private var dialogSelectEffectParamsBinding: DialogSelectEffectParamsBinding? = null
    private var vocalEffectParamInterface: VocalEffectParamInterface? = null
    private var metrics: DisplayMetrics? = null
    private var window: Window? = null
    /**
     * Keyed by parameter ordinal. Radio, hold time and speed values are fractions from 0 to 1, and
     * scale is a list index.
     */
    private val params = HashMap<Int, Float>()

    private fun setRadioSeekbar() {
        val iterator: Iterator<*> =
            params.entries.iterator()

        while (iterator.hasNext()) {
            val entry = iterator.next() as Map.Entry<Int, Float>

            val key = entry.key
            val value = entry.value

            when (key) {
                // Keys are enum ordinals and entries with any other key are skipped. Each key sets
                // only its own widgets, so the map's iteration order does not matter.
                RadioParameters.paramIdFiltering.ordinal -> {
                    dialogSelectEffectParamsBinding?.radio?.txtFilteringValue?.text =
                        String.format("%.0f", value * 100)
                    dialogSelectEffectParamsBinding?.radio?.seekBarFiltering?.progress =
                        (value * 100).toInt()
                }

                RadioParameters.paramIdSaturation.ordinal -> {
                    dialogSelectEffectParamsBinding?.radio?.txtSaturationValue?.text =
                        String.format("%.0f", value * 100)
                    dialogSelectEffectParamsBinding?.radio?.seekBarSaturation?.progress =
                        (value * 100).toInt()
                }
            }
        }

        // Listeners are attached only after the stored values are applied, so setting progress
        // above does not fire them or send those values back to the host.
        dialogSelectEffectParamsBinding?.radio?.seekBarFiltering?.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                    // The bar runs from 0 to 100 and the stored value is its fraction. Progress 35
                    // stores 0.35 and shows "35".
                    params[RadioParameters.paramIdFiltering.ordinal] = p0!!.progress / 100f
                    // The whole map is sent on every change, whether it comes from a touch or from
                    // code, so the host always gets every current value together.
                    vocalEffectParamInterface?.onEffectParamSelected(params)
                    dialogSelectEffectParamsBinding?.radio?.txtFilteringValue?.text =
                        p0.progress.toString()
                }

                override fun onStartTrackingTouch(p0: SeekBar?) {
                }

                override fun onStopTrackingTouch(p0: SeekBar?) {
                }
            })

        dialogSelectEffectParamsBinding?.radio?.seekBarSaturation?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                params[RadioParameters.paramIdSaturation.ordinal] = p0!!.progress / 100f
                vocalEffectParamInterface?.onEffectParamSelected(params)
                dialogSelectEffectParamsBinding?.radio?.txtSaturationValue?.text =
                    p0.progress.toString()
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }
        })

    }

    private fun setAutoTuneSeekbar() {
        var iterator: Iterator<*> =
            params.entries.iterator()

        while (iterator.hasNext()) {
            val entry = iterator.next() as Map.Entry<Int, Float>

            val key = entry.key
            val value = entry.value

            when (key) {
                AutotuneParameters.paramIdScale.ordinal -> {
                    // This stored value is an index into Constant.listScaleValue, not a fraction.
                    dialogSelectEffectParamsBinding?.tune?.txtScaleValue?.text =
                        Constant.listScaleValue[value.toInt()]

                    // Index 24 is the last scale step, but 24 * 4 gives only 96, so it is pinned
                    // to progress 100 to put the thumb at the end of the bar.
                    if (value.toInt() == 24) {
                        dialogSelectEffectParamsBinding?.tune?.seekBarScale?.progress =
                            100
                    } else {
                        dialogSelectEffectParamsBinding?.tune?.seekBarScale?.progress =
                            value.toInt() * 4
                    }
                }

                AutotuneParameters.paramIdHoldTime.ordinal -> {
                    dialogSelectEffectParamsBinding?.tune?.txtHoldTimeValue?.text =
                        String.format("%.0f", value * 100)
                    dialogSelectEffectParamsBinding?.tune?.seekBarHoldTime?.progress =
                        (value * 100).toInt()
                }

                AutotuneParameters.paramIdSpeed.ordinal -> {
                    dialogSelectEffectParamsBinding?.tune?.txtSpeedValue?.text =
                        String.format("%.0f", value * 100)
                    dialogSelectEffectParamsBinding?.tune?.seekBarSpeed?.progress =
                        (value * 100).toInt()
                }
            }
        }

        dialogSelectEffectParamsBinding?.tune?.seekBarScale?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                // The scale seekbar moves in steps of 4; its last step maps to scale index 24.
                if (p0!!.progress == 0 || p0.progress % 4 == 0) {

                    // Progress 100 divides to 25, one past the last stored index, so it is saved
                    // as 24. Progress 48, for example, stores 12.0.
                    if (p0.progress / 4 == 25) {
                        params[AutotuneParameters.paramIdScale.ordinal] =
                            24f
                    } else {
                        params[AutotuneParameters.paramIdScale.ordinal] =
                            (p0.progress / 4).toFloat()
                    }

                    vocalEffectParamInterface?.onEffectParamSelected(params)

                    dialogSelectEffectParamsBinding?.tune?.txtScaleValue?.text =
                        if (p0.progress == 0) Constant.listScaleValue[0] else Constant.listScaleValue[p0.progress / 4]
                }
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }
        })

        dialogSelectEffectParamsBinding?.tune?.seekBarHoldTime?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                params[AutotuneParameters.paramIdHoldTime.ordinal] =
                    p0!!.progress / 100f
                vocalEffectParamInterface?.onEffectParamSelected(params)
                dialogSelectEffectParamsBinding?.tune?.txtHoldTimeValue?.text =
                    p0.progress.toString()
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }
        })

        dialogSelectEffectParamsBinding?.tune?.seekBarSpeed?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                params[AutotuneParameters.paramIdSpeed.ordinal] =
                    p0!!.progress / 100f
                vocalEffectParamInterface?.onEffectParamSelected(params)
                dialogSelectEffectParamsBinding?.tune?.txtSpeedValue?.text =
                    p0.progress.toString()
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }
        })

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        metrics = DisplayMetrics()
        // Only the dialog's own controls can close it, because a tap outside is ignored.
        dialog?.setCanceledOnTouchOutside(false)
        // With no dialog the window stays null and the setup below is skipped.
        window = dialog?.window
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)

        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
            it.attributes?.windowAnimations = R.style.DialogAnimationUpDown
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A null target leaves the interface null, so changes are then kept only in params. A
        // target that does not implement the interface throws ClassCastException here.
        vocalEffectParamInterface = targetFragment as VocalEffectParamInterface?
    }

    override fun onDestroy() {
        super.onDestroy()
        dialogSelectEffectParamsBinding?.constraintMain?.removeAllViews()
        window = null
        metrics = null
        System.gc()
    }
}
