package me.dorvira.dorvira.studio

import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import me.dorvira.dorvira.audioeffects.AudioEffects
import me.dorvira.dorvira.databinding.DialogSelectEffectParamsBinding

// Dialog holding the seekbar setup for the chorus, chipmunk and echo
// effect parameters, including the handlers that store the chosen values.
class SelectEffectParamDialogFragment : DialogFragment() {

    private var dialogSelectEffectParamsBinding: DialogSelectEffectParamsBinding? = null

    private var vocalEffectParamInterface: VocalEffectParamInterface? = null
    /**
     * Keys are parameter enum ordinals and values are floats. The same map is sent on every
     * change, so the receiver sees all stored values, not just the one that changed.
     */
    private val params: java.util.HashMap<Int, Float> = java.util.HashMap<Int, Float>()


    /**
     * The three chorus flags act like radio buttons, with exactly one true after each call. The
     * type is stored as its ordinal converted to a float, so it fits the Float-valued map.
     */
    private fun selectChorusType1(v: View) {
        dialogSelectEffectParamsBinding?.let {
            it.chorus?.isOne = true
            it.chorus?.isTwo = false
            it.chorus?.isThree = false
        }
        params[AudioEffects.ChorusParameters.paramIdType.ordinal] = AudioEffects.ChorusType.type1.ordinal.toFloat()
        vocalEffectParamInterface?.onEffectParamSelected(params)
    }

    private fun selectChorusType2(v: View) {
        dialogSelectEffectParamsBinding?.let {
            it.chorus?.isOne = false
            it.chorus?.isTwo = true
            it.chorus?.isThree = false
        }
        params[AudioEffects.ChorusParameters.paramIdType.ordinal] = AudioEffects.ChorusType.type2.ordinal.toFloat()
        vocalEffectParamInterface?.onEffectParamSelected(params)
    }

    private fun selectChorusType3(v: View) {
        dialogSelectEffectParamsBinding?.let {
            it.chorus?.isOne = false
            it.chorus?.isTwo = false
            it.chorus?.isThree = true
        }
        params[AudioEffects.ChorusParameters.paramIdType.ordinal] = AudioEffects.ChorusType.type3.ordinal.toFloat()
        vocalEffectParamInterface?.onEffectParamSelected(params)
    }

    private fun setChipmunkSeekbar() {
        // Fills the bar from any stored amount. On an empty map the bar and label keep their
        // layout defaults, and keys for other parameters are ignored.
        for ((key, value) in params) {
            when (key) {
                AudioEffects.ChipmunkParameters.paramIdAmount.ordinal -> {
                    dialogSelectEffectParamsBinding?.chipmunk?.txtChipmunkAmountValue?.text = String.format("%.0f", value * 100)
                    // Stored values are fractions scaled to a 0..100 bar, so 0.35 shows as 35.
                    dialogSelectEffectParamsBinding?.chipmunk?.seekBarChipmunkAmount?.setProgress((value * 100).toInt())
                }
            }
        }
        // The listener is attached after the bar is filled, so the setProgress call above does not
        // fire it and re-send params.
        dialogSelectEffectParamsBinding?.chipmunk?.seekBarChipmunkAmount?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // This reverses the scaling, so progress 35 is stored as 0.35. fromUser is not
                // checked, so any later programmatic progress change is also stored and sent.
                params[AudioEffects.ChipmunkParameters.paramIdAmount.ordinal] = (seekBar.progress.toFloat()) / 100
                vocalEffectParamInterface?.onEffectParamSelected(params)
                dialogSelectEffectParamsBinding?.chipmunk?.txtChipmunkAmountValue?.text = seekBar.progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    private fun setEchoSeekbar() {
        // Each of the three echo bars is filled only if its key is present. Missing keys leave
        // that bar at its default.
        for ((key, value) in params) {
            when (key) {
                AudioEffects.FeedbackDelayParameters.paramIdTime.ordinal -> {
                    dialogSelectEffectParamsBinding?.echo?.txtDelayTimeValue?.text = String.format("%.0f", value * 100)
                    dialogSelectEffectParamsBinding?.echo?.seekBarDelayTime?.setProgress((value * 100).toInt())
                }
                AudioEffects.FeedbackDelayParameters.paramIdAmount.ordinal -> {
                    dialogSelectEffectParamsBinding?.echo?.txtDelayAmountValue?.text = String.format("%.0f", value * 100)
                    dialogSelectEffectParamsBinding?.echo?.seekBarDelayAmount?.setProgress((value * 100).toInt())
                }
                AudioEffects.FeedbackDelayParameters.paramIdFeedback.ordinal -> {
                    dialogSelectEffectParamsBinding?.echo?.txtFeedbackValue?.text = String.format("%.0f", value * 100)
                    dialogSelectEffectParamsBinding?.echo?.seekBarFeedback?.setProgress((value * 100).toInt())
                }
            }
        }

        // These listeners are also attached only after filling, for the same reason as the
        // chipmunk bar.
        dialogSelectEffectParamsBinding?.echo?.seekBarDelayTime?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                params[AudioEffects.FeedbackDelayParameters.paramIdTime.ordinal] = (seekBar.progress.toFloat()) / 100
                vocalEffectParamInterface?.onEffectParamSelected(params)
                dialogSelectEffectParamsBinding?.echo?.txtDelayTimeValue?.text = seekBar.progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        dialogSelectEffectParamsBinding?.echo?.seekBarDelayAmount?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                params[AudioEffects.FeedbackDelayParameters.paramIdAmount.ordinal] = (seekBar.progress.toFloat()) / 100
                vocalEffectParamInterface?.onEffectParamSelected(params)
                dialogSelectEffectParamsBinding?.echo?.txtDelayAmountValue?.text = seekBar.progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        dialogSelectEffectParamsBinding?.echo?.seekBarFeedback?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                params[AudioEffects.FeedbackDelayParameters.paramIdFeedback.ordinal] = (seekBar.progress.toFloat()) / 100
                vocalEffectParamInterface?.onEffectParamSelected(params)
                dialogSelectEffectParamsBinding?.echo?.txtFeedbackValue?.text = seekBar.progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }


}
