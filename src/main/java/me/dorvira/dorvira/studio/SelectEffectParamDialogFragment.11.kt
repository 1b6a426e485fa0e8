package me.dorvira.dorvira.studio

import android.view.View
import androidx.fragment.app.DialogFragment
import me.dorvira.dorvira.audioeffects.AudioEffects
import me.dorvira.dorvira.databinding.DialogSelectEffectParamsBinding

class SelectEffectParamDialogFragment : DialogFragment() {
    private var dialogSelectEffectParamsBinding: DialogSelectEffectParamsBinding? = null
    private var vocalEffectParamInterface: VocalEffectParamInterface? = null
    /**
     * Maps a PhaserParameters ordinal to its value. The same map instance is passed to the
     * listener on every selection, so keys set earlier stay in it.
     */
    private var params = HashMap<Int, Float>()

    companion object {
        // Select phaser type: mark only the chosen option and report the new parameters
        private fun onPhaserType1Selected(fragment: SelectEffectParamDialogFragment, view: View) {
            // With no binding (view gone), the flags are skipped but the map is still updated and
            // the listener still called.
            fragment.dialogSelectEffectParamsBinding?.phaser?.isOne = true
            fragment.dialogSelectEffectParamsBinding?.phaser?.isTwo = false
            fragment.dialogSelectEffectParamsBinding?.phaser?.isThree = false
            fragment.dialogSelectEffectParamsBinding?.phaser?.isFour = false
            // Key and value are both enum ordinals sent as Float. Reordering PhaserParameters or
            // PhaserType changes what the listener receives.
            fragment.params[AudioEffects.PhaserParameters.paramIdType.ordinal] =
                AudioEffects.PhaserType.type1.ordinal.toFloat()
            // With no listener set, the choice only changes the map.
            fragment.vocalEffectParamInterface?.onEffectParamSelected(fragment.params)
        }

        private fun onPhaserType2Selected(fragment: SelectEffectParamDialogFragment, view: View) {
            // Exactly one of the four flags is true after each handler.
            fragment.dialogSelectEffectParamsBinding?.phaser?.isOne = false
            fragment.dialogSelectEffectParamsBinding?.phaser?.isTwo = true
            fragment.dialogSelectEffectParamsBinding?.phaser?.isThree = false
            fragment.dialogSelectEffectParamsBinding?.phaser?.isFour = false
            fragment.params[AudioEffects.PhaserParameters.paramIdType.ordinal] =
                AudioEffects.PhaserType.type2.ordinal.toFloat()
            fragment.vocalEffectParamInterface?.onEffectParamSelected(fragment.params)
        }

        private fun onPhaserType3Selected(fragment: SelectEffectParamDialogFragment, view: View) {
            fragment.dialogSelectEffectParamsBinding?.phaser?.isOne = false
            fragment.dialogSelectEffectParamsBinding?.phaser?.isTwo = false
            fragment.dialogSelectEffectParamsBinding?.phaser?.isThree = true
            fragment.dialogSelectEffectParamsBinding?.phaser?.isFour = false
            fragment.params[AudioEffects.PhaserParameters.paramIdType.ordinal] =
                AudioEffects.PhaserType.type3.ordinal.toFloat()
            fragment.vocalEffectParamInterface?.onEffectParamSelected(fragment.params)
        }

        private fun onPhaserType4Selected(fragment: SelectEffectParamDialogFragment, view: View) {
            fragment.dialogSelectEffectParamsBinding?.phaser?.isOne = false
            fragment.dialogSelectEffectParamsBinding?.phaser?.isTwo = false
            fragment.dialogSelectEffectParamsBinding?.phaser?.isThree = false
            fragment.dialogSelectEffectParamsBinding?.phaser?.isFour = true
            fragment.params[AudioEffects.PhaserParameters.paramIdType.ordinal] =
                AudioEffects.PhaserType.type4.ordinal.toFloat()
            fragment.vocalEffectParamInterface?.onEffectParamSelected(fragment.params)
        }
    }
}
