package me.dorvira.dorvira.studio

import android.view.View
import androidx.fragment.app.DialogFragment
import me.dorvira.dorvira.audioeffects.AudioEffects
import me.dorvira.dorvira.databinding.DialogSelectEffectParamsBinding

class SelectEffectParamDialogFragment : DialogFragment() {

    private var dialogSelectEffectParamsBinding: DialogSelectEffectParamsBinding? = null

    private var vocalEffectParamInterface: VocalEffectParamInterface? = null

    /**
     * Keys are parameter enum ordinals and values are option ordinals stored as Float, so
     * reordering either enum changes what is stored. One map lives as long as the fragment and is
     * passed to the listener on every selection, so earlier entries stay in it.
     */
    private var params: HashMap<Int, Float> = HashMap()

    // Click handlers that choose the analog modulation shape (triangle, sine, square, sawtooth)
    // and report the resulting parameters to the listener.
    private fun selectTriangleShape(view : View) {
        // Each handler sets its own shape true and the other three false, so only one shape shows
        // as selected.
        dialogSelectEffectParamsBinding?.analog?.setIsTriangle(true)
        dialogSelectEffectParamsBinding?.analog?.setIsSawtooth(false)
        dialogSelectEffectParamsBinding?.analog?.setIsSine(false)
        dialogSelectEffectParamsBinding?.analog?.setIsSquare(false)
        params[AudioEffects.AnalogFilterParameters.paramIdModulationShape.ordinal] = AudioEffects.AnalogModulationShape.shapeTriangle.ordinal.toFloat()
        // If the binding or listener is null, that step is skipped, but params still records the
        // shape.
        vocalEffectParamInterface?.onEffectParamSelected(params)
    }

    private fun selectSineShape(view : View) {
        dialogSelectEffectParamsBinding?.analog?.setIsTriangle(false)
        dialogSelectEffectParamsBinding?.analog?.setIsSawtooth(false)
        dialogSelectEffectParamsBinding?.analog?.setIsSine(true)
        dialogSelectEffectParamsBinding?.analog?.setIsSquare(false)
        params[AudioEffects.AnalogFilterParameters.paramIdModulationShape.ordinal] = AudioEffects.AnalogModulationShape.shapeSine.ordinal.toFloat()
        vocalEffectParamInterface?.onEffectParamSelected(params)
    }

    private fun selectSquareShape(view : View) {
        dialogSelectEffectParamsBinding?.analog?.setIsTriangle(false)
        dialogSelectEffectParamsBinding?.analog?.setIsSawtooth(false)
        dialogSelectEffectParamsBinding?.analog?.setIsSine(false)
        dialogSelectEffectParamsBinding?.analog?.setIsSquare(true)
        params[AudioEffects.AnalogFilterParameters.paramIdModulationShape.ordinal] = AudioEffects.AnalogModulationShape.shapeSquare.ordinal.toFloat()
        vocalEffectParamInterface?.onEffectParamSelected(params)
    }

    private fun selectSawtoothShape(view : View) {
        dialogSelectEffectParamsBinding?.analog?.setIsTriangle(false)
        dialogSelectEffectParamsBinding?.analog?.setIsSawtooth(true)
        dialogSelectEffectParamsBinding?.analog?.setIsSine(false)
        dialogSelectEffectParamsBinding?.analog?.setIsSquare(false)
        params[AudioEffects.AnalogFilterParameters.paramIdModulationShape.ordinal] = AudioEffects.AnalogModulationShape.shapeSawtooth.ordinal.toFloat()
        vocalEffectParamInterface?.onEffectParamSelected(params)
    }
}
