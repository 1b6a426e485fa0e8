package me.dorvira.dorvira.studio

import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import me.dorvira.dorvira.audioeffects.AudioEffects
import me.dorvira.dorvira.databinding.DialogSelectEffectParamsBinding

class SelectEffectParamDialogFragment : DialogFragment() {
    /**
     * Keys are ordinals of AudioEffects.PhaserParameters and values are fractions, so a seekbar at
     * 45 is stored as 0.45. The phaser type is stored as the ordinal of AudioEffects.PhaserType,
     * held as a Float.
     */
    var params = HashMap<Int, Float>()
    private var dialogSelectEffectParamsBinding: DialogSelectEffectParamsBinding? = null

    /**
     * When this is null, edits still update params and the labels but reach no listener.
     */
    var vocalEffectParamInterface: VocalEffectParamInterface? = null

    // Pushes the stored phaser values into the seekbars and labels, then wires the phaser controls.
    private fun setPhaserSeekbar() {
        // The stored values are applied before any listener is attached. Setting progress here
        // therefore does not run onProgressChanged and does not send params back to the interface.
        // Keys that match no phaser parameter are ignored.
        params.forEach { (paramId, paramValue) ->
            when (paramId) {
                AudioEffects.PhaserParameters.paramIdShape.ordinal -> {
                    dialogSelectEffectParamsBinding?.phaser?.txtPhaserShapeValue?.let {
                        // The label rounds, but the progress below truncates. For example, 0.456
                        // shows "46" on the label while the seekbar sits at 45.
                        it.text = String.format("%.0f", paramValue * 100)
                    }
                    dialogSelectEffectParamsBinding?.phaser?.seekBarPhaserShape?.let {
                        it.progress = (paramValue * 100).toInt()
                    }
                }
                AudioEffects.PhaserParameters.paramIdSpeed.ordinal -> {
                    dialogSelectEffectParamsBinding?.phaser?.txtPhaserSpeedValue?.let {
                        it.text = String.format("%.0f", paramValue * 100)
                    }
                    dialogSelectEffectParamsBinding?.phaser?.seekBarPhaserSpeed?.let {
                        it.progress = (paramValue * 100).toInt()
                    }
                }
                AudioEffects.PhaserParameters.paramIdDepth.ordinal -> {
                    dialogSelectEffectParamsBinding?.phaser?.txtPhaserDepthValue?.let {
                        it.text = String.format("%.0f", paramValue * 100)
                    }
                    dialogSelectEffectParamsBinding?.phaser?.seekBarPhaserDepth?.let {
                        it.progress = (paramValue * 100).toInt()
                    }
                }
                AudioEffects.PhaserParameters.paramIdStereoWidth.ordinal -> {
                    dialogSelectEffectParamsBinding?.phaser?.txtPhaserStereoWidthValue?.let {
                        it.text = String.format("%.0f", paramValue * 100)
                    }
                    dialogSelectEffectParamsBinding?.phaser?.seekBarPhaserStereoWidth?.let {
                        it.progress = (paramValue * 100).toInt()
                    }
                }
                AudioEffects.PhaserParameters.paramIdMix.ordinal -> {
                    dialogSelectEffectParamsBinding?.phaser?.txtPhaserMixValue?.let {
                        it.text = String.format("%.0f", paramValue * 100)
                    }
                    dialogSelectEffectParamsBinding?.phaser?.seekBarPhaserMix?.let {
                        it.progress = (paramValue * 100).toInt()
                    }
                }
                AudioEffects.PhaserParameters.paramIdType.ordinal -> {
                    // The stored Float is truncated back to an ordinal, so 2.0 selects type3. A
                    // value matching no type leaves all four flags unchanged.
                    when (paramValue.toInt()) {
                        AudioEffects.PhaserType.type1.ordinal -> {
                            // Exactly one of the four flags is true, so only one type shows as
                            // selected.
                            dialogSelectEffectParamsBinding?.phaser?.isOne = true
                            dialogSelectEffectParamsBinding?.phaser?.isTwo = false
                            dialogSelectEffectParamsBinding?.phaser?.isThree = false
                            dialogSelectEffectParamsBinding?.phaser?.isFour = false
                        }
                        AudioEffects.PhaserType.type2.ordinal -> {
                            dialogSelectEffectParamsBinding?.phaser?.isOne = false
                            dialogSelectEffectParamsBinding?.phaser?.isTwo = true
                            dialogSelectEffectParamsBinding?.phaser?.isThree = false
                            dialogSelectEffectParamsBinding?.phaser?.isFour = false
                        }
                        AudioEffects.PhaserType.type3.ordinal -> {
                            dialogSelectEffectParamsBinding?.phaser?.isOne = false
                            dialogSelectEffectParamsBinding?.phaser?.isTwo = false
                            dialogSelectEffectParamsBinding?.phaser?.isThree = true
                            dialogSelectEffectParamsBinding?.phaser?.isFour = false
                        }
                        AudioEffects.PhaserType.type4.ordinal -> {
                            dialogSelectEffectParamsBinding?.phaser?.isOne = false
                            dialogSelectEffectParamsBinding?.phaser?.isTwo = false
                            dialogSelectEffectParamsBinding?.phaser?.isThree = false
                            dialogSelectEffectParamsBinding?.phaser?.isFour = true
                        }
                    }
                }
            }
        }
        dialogSelectEffectParamsBinding?.phaser?.seekBarPhaserShape?.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // This runs for programmatic progress changes as well as user drags, because
                    // fromUser is not checked. Progress is scaled back to a fraction, so 45
                    // becomes 0.45, mirroring the multiply by 100 used when restoring.
                    params[AudioEffects.PhaserParameters.paramIdShape.ordinal] =
                        seekBar?.progress?.div(100f)!!
                    // The whole map is sent on every change, not only the key that moved. The
                    // receiver gets this same instance, and it keeps being mutated.
                    vocalEffectParamInterface?.onEffectParamSelected(params)
                    // After a drag the label shows the raw integer progress. This matches the
                    // rounded value shown on restore only when the stored fraction has at most two
                    // decimals.
                    dialogSelectEffectParamsBinding?.phaser?.txtPhaserShapeValue?.text =
                        seekBar.progress.toString()
                }

                override fun onStartTrackingTouch(p0: SeekBar?) {
                }

                override fun onStopTrackingTouch(p0: SeekBar?) {
                }
            }
        )

        dialogSelectEffectParamsBinding?.phaser?.seekBarPhaserSpeed?.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    params[AudioEffects.PhaserParameters.paramIdSpeed.ordinal] =
                        seekBar?.progress?.div(100f)!!
                    vocalEffectParamInterface?.onEffectParamSelected(params)
                    dialogSelectEffectParamsBinding?.phaser?.txtPhaserSpeedValue?.text =
                        seekBar.progress.toString()
                }

                override fun onStartTrackingTouch(p0: SeekBar?) {
                }

                override fun onStopTrackingTouch(p0: SeekBar?) {
                }
            }
        )

        dialogSelectEffectParamsBinding?.phaser?.seekBarPhaserDepth?.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    params[AudioEffects.PhaserParameters.paramIdDepth.ordinal] =
                        seekBar?.progress?.div(100f)!!
                    vocalEffectParamInterface?.onEffectParamSelected(params)
                    dialogSelectEffectParamsBinding?.phaser?.txtPhaserDepthValue?.text =
                        seekBar.progress.toString()
                }

                override fun onStartTrackingTouch(p0: SeekBar?) {
                }

                override fun onStopTrackingTouch(p0: SeekBar?) {
                }
            }
        )

        dialogSelectEffectParamsBinding?.phaser?.seekBarPhaserStereoWidth?.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    params[AudioEffects.PhaserParameters.paramIdStereoWidth.ordinal] =
                        seekBar?.progress?.div(100f)!!
                    vocalEffectParamInterface?.onEffectParamSelected(params)
                    dialogSelectEffectParamsBinding?.phaser?.txtPhaserStereoWidthValue?.text =
                        seekBar.progress.toString()
                }

                override fun onStartTrackingTouch(p0: SeekBar?) {
                }

                override fun onStopTrackingTouch(p0: SeekBar?) {
                }
            }
        )

        dialogSelectEffectParamsBinding?.phaser?.seekBarPhaserMix?.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    params[AudioEffects.PhaserParameters.paramIdMix.ordinal] =
                        seekBar?.progress?.div(100f)!!
                    vocalEffectParamInterface?.onEffectParamSelected(params)
                    dialogSelectEffectParamsBinding?.phaser?.txtPhaserMixValue?.text =
                        seekBar.progress.toString()
                }

                override fun onStartTrackingTouch(p0: SeekBar?) {
                }

                override fun onStopTrackingTouch(p0: SeekBar?) {
                }
            }
        )

        // Each type button updates the four flags, stores the type's ordinal and notifies the
        // interface. The restore code at the top of this method must decode the same ordinal.
        dialogSelectEffectParamsBinding?.phaser?.txtPhaserOne?.setOnClickListener { view ->
            dialogSelectEffectParamsBinding?.phaser?.isOne = true
            dialogSelectEffectParamsBinding?.phaser?.isTwo = false
            dialogSelectEffectParamsBinding?.phaser?.isThree = false
            dialogSelectEffectParamsBinding?.phaser?.isFour = false
            // The ordinal is stored as a Float because params holds only Float values. The restore
            // code turns it back into a type with toInt().
            params[AudioEffects.PhaserParameters.paramIdType.ordinal] =
                AudioEffects.PhaserType.type1.ordinal.toFloat()
            vocalEffectParamInterface?.onEffectParamSelected(params)
        }

        dialogSelectEffectParamsBinding?.phaser?.txtPhaserTwo?.setOnClickListener { view ->
            dialogSelectEffectParamsBinding?.phaser?.isOne = false
            dialogSelectEffectParamsBinding?.phaser?.isTwo = true
            dialogSelectEffectParamsBinding?.phaser?.isThree = false
            dialogSelectEffectParamsBinding?.phaser?.isFour = false
            params[AudioEffects.PhaserParameters.paramIdType.ordinal] =
                AudioEffects.PhaserType.type2.ordinal.toFloat()
            vocalEffectParamInterface?.onEffectParamSelected(params)
        }

        dialogSelectEffectParamsBinding?.phaser?.txtPhaserThree?.setOnClickListener { view ->
            dialogSelectEffectParamsBinding?.phaser?.isOne = false
            dialogSelectEffectParamsBinding?.phaser?.isTwo = false
            dialogSelectEffectParamsBinding?.phaser?.isThree = true
            dialogSelectEffectParamsBinding?.phaser?.isFour = false
            params[AudioEffects.PhaserParameters.paramIdType.ordinal] =
                AudioEffects.PhaserType.type3.ordinal.toFloat()
            vocalEffectParamInterface?.onEffectParamSelected(params)
        }

        dialogSelectEffectParamsBinding?.phaser?.txtPhaserFour?.setOnClickListener { view ->
            dialogSelectEffectParamsBinding?.phaser?.isOne = false
            dialogSelectEffectParamsBinding?.phaser?.isTwo = false
            dialogSelectEffectParamsBinding?.phaser?.isThree = false
            dialogSelectEffectParamsBinding?.phaser?.isFour = true
            params[AudioEffects.PhaserParameters.paramIdType.ordinal] =
                AudioEffects.PhaserType.type4.ordinal.toFloat()
            vocalEffectParamInterface?.onEffectParamSelected(params)
        }
    }
}
