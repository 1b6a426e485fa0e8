/*
 * Shows a dialog, anchored to the bottom of the screen, that edits the parameters of one vocal
 * effect and reports every change as it happens. onViewCreated reads three values from the
 * fragment arguments: the effect type ordinal, the title and an Int-to-Float parameter map.
 * initControlListener then picks the one set… method that matches the type. Each set… method first
 * copies stored values onto its seek bars, labels and option flags, and only afterwards attaches
 * listeners, so seeding fires no callbacks. Every listener writes into the single shared params
 * map and passes that same map to the target fragment's onEffectParamSelected. Most bars map
 * progress p to p / 100, while the analog type and scale bars move in fixed steps.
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
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import java.util.HashMap
import me.dorvira.dorvira.R
import me.dorvira.dorvira.audioeffects.AudioEffects
import me.dorvira.dorvira.audioeffects.AudioEffects.AudioEffectType.*
import me.dorvira.dorvira.audioeffects.AudioEffects.AutotuneParameters
import me.dorvira.dorvira.audioeffects.AudioEffects.RadioParameters
import me.dorvira.dorvira.databinding.DialogSelectEffectParamsBinding
import me.dorvira.dorvira.databinding.EffectParamChorusBinding
import me.dorvira.dorvira.utility.Constant

// Dialog that reads the chosen vocal effect and its parameters from its arguments and wires up
// the controls for that effect.
class SelectEffectParamDialogFragment : DialogFragment() {

    /**
     * Binding for the whole dialog, set in onCreateView and read by every control method. All
     * access goes through safe calls, so if the binding or a section is null, the UI updates are
     * skipped instead of throwing.
     */
    private var dialogSelectEffectParamsBinding: DialogSelectEffectParamsBinding? = null
    /**
     * Dialog window captured in onActivityCreated to set gravity, size, background and animation,
     * and set back to null in onDestroy.
     */
    private var window: Window? = null
    /**
     * Display metrics object created and filled in onActivityCreated from the activity's default
     * display, and set back to null in onDestroy.
     */
    private var metrics: DisplayMetrics? = null
    /**
     * Receiver of every parameter change, taken from targetFragment in onAttach. Each call site
     * uses ?., so a dialog without a target still edits its local map but notifies no one.
     */
    private var vocalEffectParamInterface: VocalEffectParamInterface? = null
    /**
     * Ordinal of the AudioEffectType being edited. It starts at AUDIO_EFFECT_NONE's ordinal and is
     * overwritten in onViewCreated. getInt returns 0 when the key is absent, and the whole
     * expression becomes null when the fragment has no arguments; with null, no branch in
     * initControlListener matches.
     */
    private var selectedeffectType: Int? = AUDIO_EFFECT_NONE.ordinal
    /**
     * Title for txtTitle, read from the arguments. An absent key gives null, which leaves the
     * title label blank.
     */
    private var selectedeffectName: String? = ""
    /**
     * Parameter map keyed by the ordinal of each effect's Parameters enum, holding Float values.
     * onViewCreated replaces the empty initial map with the one from the arguments, and every
     * control then writes back into that one instance.
     */
    private var params = HashMap<Int, Float>()

    /**
     * Requests a window with no title before any content is attached, because window features have
     * to be requested before content is added. It then inflates the binding without a parent view
     * and returns its root; every later method reuses the binding kept here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // No parent is given, so the root gets no parent layout params; onActivityCreated sizes
        // the window itself.
        dialogSelectEffectParamsBinding = DialogSelectEffectParamsBinding.inflate(inflater, null)
        return dialogSelectEffectParamsBinding?.root
    }

    /**
     * Reads the argument values before calling init and initControlListener. Both depend on
     * selectedeffectType and params, so the reads must come first or the controls would be seeded
     * from the empty initial map.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Key names come from string resources, so the fragment that builds the arguments must use
        // the same resource strings.
        selectedeffectType = arguments?.getInt(getString(R.string.key_effect_type))
        selectedeffectName = arguments?.getString(getString(R.string.key_effect_name))
        // The arguments must hold a serializable map under key_effect_params. If it is absent, the
        // null result fails the cast to the non-null HashMap type and throws. The cast is
        // unchecked, so the keys and values are taken to be Int and Float without verification.
        params = arguments?.getSerializable(getString(R.string.key_effect_params)) as HashMap<Int, Float>
        init()
        initControlListener()
    }

    /**
     * Passes the effect type into the binding's effectType variable and puts the effect name in
     * the title. No method in this class sets section visibility directly.
     */
    private fun init(){
        dialogSelectEffectParamsBinding?.effectType = selectedeffectType
        dialogSelectEffectParamsBinding?.txtTitle?.text = selectedeffectName
    }

    /**
     * Wires the close button first, then dispatches to exactly one seeding method by comparing the
     * type with twelve AudioEffectType ordinals. A type outside that list, such as
     * AUDIO_EFFECT_NONE or a null type, leaves the close button as the only active control.
     */
    private fun initControlListener(){
        // Closing only dismisses the dialog. Nothing needs to be sent on close, because each edit
        // was already reported to the listener when it happened.
        dialogSelectEffectParamsBinding?.imgClose?.setOnClickListener {
            dismiss()
        }

        // The comparison is against enum ordinals, so the Int placed in the arguments must come
        // from the same AudioEffectType ordering; reordering the enum changes which section opens.
        if(selectedeffectType == AUDIO_EFFECT_AUTOTUNE.ordinal){
            setAutoTuneSeekbar()
        } else if(selectedeffectType == AUDIO_EFFECT_RADIO.ordinal){
            setRadioSeekbar()
        } else if(selectedeffectType == AUDIO_EFFECT_REVERB.ordinal){
            setReverbSeekbar()
        }else if(selectedeffectType == AUDIO_EFFECT_CHORUS.ordinal){
            setChorusSeekbar()
        }else if(selectedeffectType == AUDIO_EFFECT_CHIPMUNK.ordinal){
            setChipmunkSeekbar()
        }else if(selectedeffectType == AUDIO_EFFECT_FEEDBACKDELAY.ordinal){
            // FEEDBACKDELAY is edited through the echo controls, while SLAPBACKDELAY on the next
            // branch uses the delay controls.
            setEchoSeekbar()
        }else if(selectedeffectType == AUDIO_EFFECT_SLAPBACKDELAY.ordinal){
            setDelaySeekbar()
        }else if(selectedeffectType == AUDIO_EFFECT_ANALOG_FILTER.ordinal){
            setAnalogSeekbar()
        }else if(selectedeffectType == AUDIO_EFFECT_VOCODER.ordinal){
            setVocoderSeekbar()
        }else if(selectedeffectType == AUDIO_EFFECT_VIKING.ordinal){
            // The VIKING type is edited through the screwed section of the binding.
            setScrewedSeekbar()
        }else if(selectedeffectType == AUDIO_EFFECT_FLANGER.ordinal){
            setFlangerSeekbar()
        }else if(selectedeffectType == AUDIO_EFFECT_PHASER.ordinal){
            setPhaserSeekbar()
        }
    }

    // Applies the stored chorus values to the chorus seekbars and labels, then
    // attaches the chorus seekbar and type-selection listeners.
    private fun setChorusSeekbar() {
        // Visits each stored entry and updates only the control whose ChorusParameters ordinal
        // equals the key. Keys that match no chorus parameter are ignored, and any parameter not
        // in the map keeps the layout's starting state.
        params.forEach {
            when(it.key){
                // The chorus type is stored as a Float holding a ChorusType ordinal; toInt
                // recovers the ordinal, and the matching branch turns on exactly one of isOne,
                // isTwo or isThree. A value that matches no ChorusType leaves all three flags
                // unchanged.
                AudioEffects.ChorusParameters.paramIdType.ordinal -> {
                    val type  = it.value.toInt()
                    when (type) {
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
                    // The label rounds v*100 while the progress truncates it. A stored 0.456
                    // therefore shows "46" on the label and sets progress 45. The "%.0f" format
                    // follows the default locale.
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

        // Listeners are attached only after the seeding loop, so the progress assignments above do
        // not reach onEffectParamSelected. If a listener were attached first, setting the progress
        // would trigger a report.
        dialogSelectEffectParamsBinding?.chorus?.seekBarDelay?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                p0: SeekBar?,
                p1: Int,
                p2: Boolean,
            ) {
                // Turns the progress back into the stored scale, so progress 35 stores 0.35. The
                // !! throws if the callback receives a null SeekBar. fromUser (p2) is never
                // checked, so programmatic progress changes are reported just like drags.
                params[AudioEffects.ChorusParameters.paramIdDelay.ordinal] = (p0?.progress!!).toFloat()/ 100f
                // The same params instance is passed on every change, so the receiver holds a
                // reference to a map that this dialog keeps changing after the call.
                vocalEffectParamInterface?.onEffectParamSelected(params)

            // The label shows the raw integer progress, which matches the whole-number text
            // written during seeding.
            dialogSelectEffectParamsBinding?.chorus?.txtDelayValue?.text = p0.progress.toString()
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }
        })


        // Modulation rate uses the same mapping as delay: progress / 100 goes into paramIdModRate,
        // the map is reported, and the label shows the integer, so 12 stores 0.12.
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

        // Modulation amount follows the same steps: progress 80 stores 0.8 under paramIdModAmount
        // and the label reads 80.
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

        // Stereo rate maps progress into paramIdStereoRate the same way, so a bar at 5 stores
        // 0.05.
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
        // The bar's id is seekBarStereoWith; it writes paramIdStereoWidth and updates
        // txtStereoWidthValue.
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
        // Chorus mix follows the same divide-by-100 mapping into paramIdMix, so a full-right bar
        // at 100 stores 1.0.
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
        // Each type label calls its own selector, which updates the option flags and the stored
        // type together so the two cannot disagree.
        dialogSelectEffectParamsBinding?.chorus?.txtTypeOne?.setOnClickListener {
            selectChorusType1(it)}
        dialogSelectEffectParamsBinding?.chorus?.txtTypeTwo?.setOnClickListener{
            selectChorusType2(it)}
        dialogSelectEffectParamsBinding?.chorus?.txtTypeThree?.setOnClickListener {
            selectChorusType3(it)}
    }

    // Chorus type, chipmunk and echo: the seekbar setup for these effect parameters, including
    // the handlers that store the chosen values.

    private fun selectChorusType1(v: View) {
        // Marks only type one, stores ChorusType.type1's ordinal as a Float under paramIdType, and
        // reports the map. The clicked view passed in is never read.
        dialogSelectEffectParamsBinding?.let {
            it.chorus?.isOne = true
            it.chorus?.isTwo = false
            it.chorus?.isThree = false
        }
        // The Float ordinal is the same form that the seeding branch in setChorusSeekbar reads
        // back with toInt.
        params[AudioEffects.ChorusParameters.paramIdType.ordinal] = AudioEffects.ChorusType.type1.ordinal.toFloat()
        vocalEffectParamInterface?.onEffectParamSelected(params)
    }

    private fun selectChorusType2(v: View) {
        // Same as selectChorusType1 but marks type two and stores type2's ordinal.
        dialogSelectEffectParamsBinding?.let {
            it.chorus?.isOne = false
            it.chorus?.isTwo = true
            it.chorus?.isThree = false
        }
        params[AudioEffects.ChorusParameters.paramIdType.ordinal] = AudioEffects.ChorusType.type2.ordinal.toFloat()
        vocalEffectParamInterface?.onEffectParamSelected(params)
    }

    private fun selectChorusType3(v: View) {
        // Same pattern for type three: only isThree ends up true before type3's ordinal is stored
        // and reported.
        dialogSelectEffectParamsBinding?.let {
            it.chorus?.isOne = false
            it.chorus?.isTwo = false
            it.chorus?.isThree = true
        }
        params[AudioEffects.ChorusParameters.paramIdType.ordinal] = AudioEffects.ChorusType.type3.ordinal.toFloat()
        vocalEffectParamInterface?.onEffectParamSelected(params)
    }

    /**
     * Seeds the single chipmunk amount bar from paramIdAmount and then attaches its listener. If
     * the map has no amount entry, the bar keeps its layout default until the user moves it.
     */
    private fun setChipmunkSeekbar() {
        for ((key, value) in params) {
            when (key) {
                AudioEffects.ChipmunkParameters.paramIdAmount.ordinal -> {
                    // String.format("%.0f") rounds to a whole number, so 0.5 shows "50".
                    dialogSelectEffectParamsBinding?.chipmunk?.txtChipmunkAmountValue?.text = String.format("%.0f", value * 100)
                    dialogSelectEffectParamsBinding?.chipmunk?.seekBarChipmunkAmount?.setProgress((value * 100).toInt())
                }
            }
        }
        // The override declares a non-null SeekBar parameter, so the body reads progress without
        // safe calls or !!.
        dialogSelectEffectParamsBinding?.chipmunk?.seekBarChipmunkAmount?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress is converted to Float before dividing by the Int 100, so progress 72
                // stores 0.72 instead of being cut to 0 by integer division.
                params[AudioEffects.ChipmunkParameters.paramIdAmount.ordinal] = (seekBar.progress.toFloat()) / 100
                vocalEffectParamInterface?.onEffectParamSelected(params)
                dialogSelectEffectParamsBinding?.chipmunk?.txtChipmunkAmountValue?.text = seekBar.progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    /**
     * Seeds the time, amount and feedback bars of the echo section from FeedbackDelayParameters
     * keys, then attaches one listener per bar. All three use the v*100 to progress, progress /
     * 100 to value mapping.
     */
    private fun setEchoSeekbar() {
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

        // Delay time: progress 40 stores 0.4 under paramIdTime, reports the map, and the label
        // reads 40.
        dialogSelectEffectParamsBinding?.echo?.seekBarDelayTime?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                params[AudioEffects.FeedbackDelayParameters.paramIdTime.ordinal] = (seekBar.progress.toFloat()) / 100
                vocalEffectParamInterface?.onEffectParamSelected(params)
                dialogSelectEffectParamsBinding?.echo?.txtDelayTimeValue?.text = seekBar.progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Delay amount: the same conversion writes paramIdAmount, so progress 25 stores 0.25.
        dialogSelectEffectParamsBinding?.echo?.seekBarDelayAmount?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                params[AudioEffects.FeedbackDelayParameters.paramIdAmount.ordinal] = (seekBar.progress.toFloat()) / 100
                vocalEffectParamInterface?.onEffectParamSelected(params)
                dialogSelectEffectParamsBinding?.echo?.txtDelayAmountValue?.text = seekBar.progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Feedback: progress 90 stores 0.9 under paramIdFeedback before the map is reported.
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

    // Delay section: refreshes the delay time and amount readouts and seekbars from the
    // stored effect parameters, and wires the seekbars so that a change updates those
    // parameters and notifies the listener.
    private fun setDelaySeekbar() {
        // Applies only SlapbackDelayParameters time and amount; any other key in the map is
        // skipped.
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
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, user: Boolean) {
                // Int.div(Float) returns a Float, and the trailing !! unwraps the nullable chain,
                // throwing if seekBar is null. Progress 30 stores 0.3.
                params[AudioEffects.SlapbackDelayParameters.paramIdTime.ordinal] =
                    seekBar?.progress?.div(100F)!!
                vocalEffectParamInterface?.onEffectParamSelected(params)
                dialogSelectEffectParamsBinding?.delay?.txtDelayTimeValue?.text =
                    seekBar.progress.toString()

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
        // The amount bar repeats the time bar's steps for paramIdAmount.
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

    // Analog filter parameters: every change is stored in params and the whole map is reported to
    // vocalEffectParamInterface.

    // Pushes the stored analog effect parameters into the analog controls and wires their
    // seek bars and shape labels.
    private fun setAnalogSeekbar() {
        // Seeds the six continuous analog controls with the v*100 mapping, and handles the
        // modulation shape flags and the stepped filter type separately.
        for (entry in params.entries) {
            val key = entry.key
            val value = entry.value

            when (key) {
                AudioEffects.AnalogFilterParameters.paramIdCutoff.ordinal -> {
                    // For example, a stored cutoff of 0.7 shows "70" and places the bar at 70.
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

                // The shape arrives as an AnalogModulationShape ordinal stored as a Float. The
                // four separate ifs compare against different ordinals, so at most one runs, and
                // that one sets all four flags with only its own shape marked. An unknown ordinal
                // changes no flag.
                AudioEffects.AnalogFilterParameters.paramIdModulationShape.ordinal -> {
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

                // The type value indexes Constant.listAnalogTypeValue for the label. The bar is
                // placed at value*11, so type 3 gives progress 33, except type 8, which is placed
                // at 100.
                AudioEffects.AnalogFilterParameters.paramIdType.ordinal -> {
                    dialogSelectEffectParamsBinding?.analog?.txtAnalogTypeValue?.text = Constant.listAnalogTypeValue[value.toInt()]
                    if(value.toInt() == 8) dialogSelectEffectParamsBinding?.analog?.seekBarAnalogType?.progress = 100
                    else dialogSelectEffectParamsBinding?.analog?.seekBarAnalogType?.progress = value.toInt()*11
                }

            }

        }

        // The six continuous analog bars below share one pattern: progress / 100 into their
        // parameter, report the map, show the raw progress. Cutoff at 45 stores 0.45.
        dialogSelectEffectParamsBinding?.analog?.seekBarCutoff?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                params[AudioEffects.AnalogFilterParameters.paramIdCutoff.ordinal] = p0?.progress?.div(100f)!!
                vocalEffectParamInterface?.onEffectParamSelected(params)

                dialogSelectEffectParamsBinding?.analog?.txtCutoffValue?.text = p0.progress.toString()
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }
        })

        // Resonance uses the same steps, so progress 10 stores 0.1 under paramIdResonance.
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

        // Filter drive follows the same mapping into paramIdFilterDrive.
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

        // Output drive writes paramIdOutputDrive the same way, so progress 100 stores 1.0.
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

        // Modulation rate maps progress into paramIdModulationRate, so 33 stores 0.33.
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

        // Modulation amount maps progress into paramIdModulationAmount with the same divide-by-100
        // step.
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

        // Each shape label is wired to its own helper, which is passed the clicked view.
        dialogSelectEffectParamsBinding?.analog?.txtTriangle?.setOnClickListener {
            selectTriangleShape(it)
        }
        dialogSelectEffectParamsBinding?.analog?.txtSine?.setOnClickListener {
            selectSineShape(it)
        }
        dialogSelectEffectParamsBinding?.analog?.txtSquare?.setOnClickListener {
            selectSquareShape(it)
        }
        dialogSelectEffectParamsBinding?.analog?.txtSawtooth?.setOnClickListener {
            selectSawtoothShape(it)
        }

        // The label updates on every movement. Progress 0 shows entry 0, progress 100 shows entry
        // 9, and any other value shows entry progress/11, so progress 50 shows entry 4 (50/11 is 4
        // in integer division).
        dialogSelectEffectParamsBinding?.analog?.seekBarAnalogType?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                dialogSelectEffectParamsBinding?.analog?.txtAnalogTypeValue?.let {
                    it.text = if(p0?.progress == 0) Constant.listAnalogTypeValue[0]
                    else if(p0?.progress == 100) Constant.listAnalogTypeValue[9]
                    else Constant.listAnalogTypeValue[p0?.progress?.div(11)!!]
                }

                // The type only changes when the bar sits on a step of 11 or at either end
                if(p0!!.progress==0||p0.progress.rem(11)==0||p0.progress==100){
                    // Progress 33 stores 3, and both progress 99 (99/11 is 9) and progress 100
                    // store 8. A position such as 50 never reaches this branch, so the stored type
                    // keeps its earlier value.
                    if(p0.progress/11 == 9 || p0.progress==100) {
                        params[AudioEffects.AnalogFilterParameters.paramIdType.ordinal] = 8f
                    }else{
                        // Integer division on an exact multiple: 22 stores 2, 77 stores 7 and 88
                        // stores 8.
                        params[AudioEffects.AnalogFilterParameters.paramIdType.ordinal] = (p0.progress / 11).toFloat()
                    }
                    // Reports happen only at step positions, so dragging between steps changes the
                    // label without a callback.
                    vocalEffectParamInterface?.onEffectParamSelected(params)
                }
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }
        })
    }

    // Click handlers that choose the analog modulation shape (triangle, sine, square, sawtooth)
    // and report the resulting parameters to the listener.
    private fun selectTriangleShape(view : View) {
        // Uses the setter form of the isTriangle binding variable; Kotlin lets the other sections
        // assign the same setter as a property.
        dialogSelectEffectParamsBinding?.analog?.setIsTriangle(true)
        dialogSelectEffectParamsBinding?.analog?.setIsSawtooth(false)
        dialogSelectEffectParamsBinding?.analog?.setIsSine(false)
        dialogSelectEffectParamsBinding?.analog?.setIsSquare(false)
        // Stores the triangle ordinal as a Float, the form that the shape branch in
        // setAnalogSeekbar converts back with toInt.
        params[AudioEffects.AnalogFilterParameters.paramIdModulationShape.ordinal] = AudioEffects.AnalogModulationShape.shapeTriangle.ordinal.toFloat()
        vocalEffectParamInterface?.onEffectParamSelected(params)
    }

    private fun selectSineShape(view : View) {
        // Marks only sine, then stores AnalogModulationShape.shapeSine's ordinal and reports; the
        // view argument is ignored.
        dialogSelectEffectParamsBinding?.analog?.setIsTriangle(false)
        dialogSelectEffectParamsBinding?.analog?.setIsSawtooth(false)
        dialogSelectEffectParamsBinding?.analog?.setIsSine(true)
        dialogSelectEffectParamsBinding?.analog?.setIsSquare(false)
        params[AudioEffects.AnalogFilterParameters.paramIdModulationShape.ordinal] = AudioEffects.AnalogModulationShape.shapeSine.ordinal.toFloat()
        vocalEffectParamInterface?.onEffectParamSelected(params)
    }

    private fun selectSquareShape(view : View) {
        // Marks only square, then stores shapeSquare's ordinal under paramIdModulationShape and
        // reports the map.
        dialogSelectEffectParamsBinding?.analog?.setIsTriangle(false)
        dialogSelectEffectParamsBinding?.analog?.setIsSawtooth(false)
        dialogSelectEffectParamsBinding?.analog?.setIsSine(false)
        dialogSelectEffectParamsBinding?.analog?.setIsSquare(true)
        params[AudioEffects.AnalogFilterParameters.paramIdModulationShape.ordinal] = AudioEffects.AnalogModulationShape.shapeSquare.ordinal.toFloat()
        vocalEffectParamInterface?.onEffectParamSelected(params)
    }

    private fun selectSawtoothShape(view : View) {
        // Marks only sawtooth before storing shapeSawtooth's ordinal and reporting.
        dialogSelectEffectParamsBinding?.analog?.setIsTriangle(false)
        dialogSelectEffectParamsBinding?.analog?.setIsSawtooth(true)
        dialogSelectEffectParamsBinding?.analog?.setIsSine(false)
        dialogSelectEffectParamsBinding?.analog?.setIsSquare(false)
        params[AudioEffects.AnalogFilterParameters.paramIdModulationShape.ordinal] = AudioEffects.AnalogModulationShape.shapeSawtooth.ordinal.toFloat()
        vocalEffectParamInterface?.onEffectParamSelected(params)
    }

    // Vocoder parameters: each control writes its value into params and reports the map through
    // vocalEffectParamInterface.

    // Pushes the stored vocoder parameters onto the controls and wires their listeners.
    private fun setVocoderSeekbar() {

        // Applies scale, filter cutoff and resonance, LFO rate and amount, vibrato amount and
        // voice count from VocoderParameters keys; any other key is skipped.
        for ((parameter, value) in params) {
            when (parameter) {

                AudioEffects.VocoderParameters.paramIdScale.ordinal -> {
                    // The scale value indexes Constant.listScaleValue for the label. Scale 12
                    // shows entry 12 and, by the steps of 4 below, places the bar at 48.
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
                    // Voice count is a VocoderVoices ordinal. The matching branch marks one of the
                    // three flags; a value outside voiceOne to voiceThree leaves them as they
                    // were.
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

        dialogSelectEffectParamsBinding?.vocoder?.seekBarVocoderScale?.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                    // Progress 0 is handled first and stores scale 0 with label entry 0.
                    if (seekBar?.progress == 0) {
                        params[AudioEffects.VocoderParameters.paramIdScale.ordinal] = 0F
                        vocalEffectParamInterface?.onEffectParamSelected(params)
                        dialogSelectEffectParamsBinding?.vocoder?.txtVocoderScaleValue?.text =
                            Constant.listScaleValue[0]
                    } else if (seekBar?.progress!! % 4 == 0) {

                        // Only multiples of 4 reach this branch. 100/4 is 25, which is stored as
                        // 24, so the far end shares index 24 with progress 96; progress 48 stores
                        // 12.
                        if (seekBar.progress / 4 == 25) {
                            params[AudioEffects.VocoderParameters.paramIdScale.ordinal] = 24F
                        } else {
                            params[AudioEffects.VocoderParameters.paramIdScale.ordinal] =
                                (seekBar.progress / 4).toFloat()
                        }


                        // Positions that are not multiples of 4, such as 50, skip both branches.
                        // They leave params and the label unchanged and report nothing.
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
                    // An Int divided by 100.toFloat() gives a Float, so fractions survive:
                    // progress 37 stores 0.37. The !! throws if seekBar is null.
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
        // Filter resonance uses the same steps as cutoff, so progress 60 stores 0.6.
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
        // LFO rate maps progress into paramIdLfoRate the same way; the label shows the integer
        // through string templating.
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
        // LFO amount writes paramIdLfoAmount with the same divide-by-100 step.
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
        // Vibrato amount follows the same pattern, so progress 15 stores 0.15.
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
        // Each voice label sets the three flags so only its own is true, stores the VocoderVoices
        // ordinal as a Float and reports, the same form the seeding branch reads back.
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

    /**
     * Seeds and wires the single screwed amount bar, which edits VikingParameters.paramIdAmount
     * with the same v*100 to progress, progress / 100 to value mapping.
     */
    private fun setScrewedSeekbar() {
        params.forEach { (key, value) ->
            when(key) {
                AudioEffects.VikingParameters.paramIdAmount.ordinal -> {
                    dialogSelectEffectParamsBinding?.screwed?.txtScrewedAmountValue?.text = String.format("%.0f",
                        value * 100)
                    dialogSelectEffectParamsBinding?.screwed?.seekBarScrewedAmount?.progress = (value * 100).toInt()
                }
            }
        }
        dialogSelectEffectParamsBinding?.screwed?.seekBarScrewedAmount?.setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener{

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // seekBar!! throws on a null argument; progress 25 stores 0.25.
                params[AudioEffects.VikingParameters.paramIdAmount.ordinal] = (seekBar!!.progress / 100.0f)
                vocalEffectParamInterface?.onEffectParamSelected(params)
                dialogSelectEffectParamsBinding?.screwed?.txtScrewedAmountValue?.text = seekBar.progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

    }

    // Refreshes the flanger seekbars and value labels from the stored parameters, then attaches
    // listeners that write slider changes back into the parameters and notify the callback.
    private fun setFlangerSeekbar() {
        // Seeds delay, feedback, modulation rate, modulation depth and mix from FlangerParameters
        // keys; other keys are ignored.
        params.forEach{ (k, v) ->
            when(k) {
                AudioEffects.FlangerParameters.paramIdDelay.ordinal -> {
                    this.dialogSelectEffectParamsBinding?.flanger?.txtFlangerDelayValue?.text = String.format("%.0f", v * 100)
                    this.dialogSelectEffectParamsBinding?.flanger?.seekBarFlangerDelay?.progress = (v * 100).toInt()
                }
                AudioEffects.FlangerParameters.paramIdFeedback.ordinal -> {
                    this.dialogSelectEffectParamsBinding?.flanger?.txtFlangerFeedbackValue?.text = String.format("%.0f", v * 100)
                    this.dialogSelectEffectParamsBinding?.flanger?.seekBarFlangerFeedback?.progress = (v * 100).toInt()
                }
                AudioEffects.FlangerParameters.paramIdModRate.ordinal -> {
                    this.dialogSelectEffectParamsBinding?.flanger?.txtFlangerModulationRateValue?.text = String.format("%.0f", v * 100)
                    this.dialogSelectEffectParamsBinding?.flanger?.seekBarFlangerModulationRate?.progress = (v * 100).toInt()
                }
                AudioEffects.FlangerParameters.paramIdModDepth.ordinal -> {
                    this.dialogSelectEffectParamsBinding?.flanger?.txtFlangerModulationDepthValue?.text = String.format("%.0f", v * 100)
                    this.dialogSelectEffectParamsBinding?.flanger?.seekBarFlangerModulationDepth?.progress = (v * 100).toInt()
                }
                AudioEffects.FlangerParameters.paramIdMix.ordinal -> {
                    this.dialogSelectEffectParamsBinding?.flanger?.txtFlangerMixValue?.text = String.format("%.0f", v * 100)
                    this.dialogSelectEffectParamsBinding?.flanger?.seekBarFlangerMix?.progress = (v * 100).toInt()
                }
            }
        }
        // Inside the listener object, the this@SelectEffectParamDialogFragment qualifier names the
        // fragment's binding; an unqualified reference would resolve to the same property.
        this.dialogSelectEffectParamsBinding?.flanger?.seekBarFlangerDelay?.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The safe-call chain yields a Float?, and !! unwraps it, so a null seekBar throws
                // before the label update. Progress 20 stores 0.2.
                params[AudioEffects.FlangerParameters.paramIdDelay.ordinal] = seekBar?.progress?.div(100.0f)!!
                vocalEffectParamInterface?.onEffectParamSelected(params)
                this@SelectEffectParamDialogFragment.dialogSelectEffectParamsBinding?.flanger?.txtFlangerDelayValue?.text = "${seekBar!!.progress}"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}

        })
        this.dialogSelectEffectParamsBinding?.flanger?.seekBarFlangerFeedback?.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Feedback stores progress / 100 under paramIdFeedback, so progress 70 stores 0.7.
                params[AudioEffects.FlangerParameters.paramIdFeedback.ordinal] = seekBar?.progress?.div(100.0f)!!
                vocalEffectParamInterface?.onEffectParamSelected(params)
                this@SelectEffectParamDialogFragment.dialogSelectEffectParamsBinding?.flanger?.txtFlangerFeedbackValue?.text = "${seekBar!!.progress}"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}

        })
        this.dialogSelectEffectParamsBinding?.flanger?.seekBarFlangerModulationRate?.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Modulation rate uses the same conversion into paramIdModRate.
                params[AudioEffects.FlangerParameters.paramIdModRate.ordinal] = seekBar?.progress?.div(100.0f)!!
                vocalEffectParamInterface?.onEffectParamSelected(params)
                this@SelectEffectParamDialogFragment.dialogSelectEffectParamsBinding?.flanger?.txtFlangerModulationRateValue?.text = "${seekBar!!.progress}"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}

        })
        this.dialogSelectEffectParamsBinding?.flanger?.seekBarFlangerModulationDepth?.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Modulation depth uses the same conversion into paramIdModDepth.
                params[AudioEffects.FlangerParameters.paramIdModDepth.ordinal] = seekBar?.progress?.div(100.0f)!!
                vocalEffectParamInterface?.onEffectParamSelected(params)
                this@SelectEffectParamDialogFragment.dialogSelectEffectParamsBinding?.flanger?.txtFlangerModulationDepthValue?.text = "${seekBar!!.progress}"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}

        })
        this.dialogSelectEffectParamsBinding?.flanger?.seekBarFlangerMix?.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Mix uses the same conversion into paramIdMix, so progress 100 stores 1.0.
                params[AudioEffects.FlangerParameters.paramIdMix.ordinal] = seekBar?.progress?.div(100.0f)!!
                vocalEffectParamInterface?.onEffectParamSelected(params)
                this@SelectEffectParamDialogFragment.dialogSelectEffectParamsBinding?.flanger?.txtFlangerMixValue?.text = "${seekBar!!.progress}"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}

        })
    }

    // Pushes the stored phaser values into the seekbars and labels, then wires the phaser controls.
    private fun setPhaserSeekbar() {
        // Seeds shape, speed, depth, stereo width, mix and the four-way type from PhaserParameters
        // keys.
        params.forEach { (paramId, paramValue) ->
            when (paramId) {
                AudioEffects.PhaserParameters.paramIdShape.ordinal -> {
                    // let on the nullable label runs the assignment only when the binding, the
                    // phaser section and the view all exist.
                    dialogSelectEffectParamsBinding?.phaser?.txtPhaserShapeValue?.let {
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
                    // The stored type is a PhaserType ordinal as a Float. type1 to type4 each set
                    // exactly one of isOne to isFour, and any other value leaves the flags
                    // unchanged.
                    when (paramValue.toInt()) {
                        AudioEffects.PhaserType.type1.ordinal -> {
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
        // Each phaser bar stores progress / 100 under its parameter, reports the map and shows the
        // integer; shape at 40 stores 0.4.
        dialogSelectEffectParamsBinding?.phaser?.seekBarPhaserShape?.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    params[AudioEffects.PhaserParameters.paramIdShape.ordinal] =
                        seekBar?.progress?.div(100f)!!
                    vocalEffectParamInterface?.onEffectParamSelected(params)
                    dialogSelectEffectParamsBinding?.phaser?.txtPhaserShapeValue?.text =
                        seekBar.progress.toString()
                }

                override fun onStartTrackingTouch(p0: SeekBar?) {
                }

                override fun onStopTrackingTouch(p0: SeekBar?) {
                }
            }
        )

        // Speed follows the same steps into paramIdSpeed.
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

        // Depth follows the same steps into paramIdDepth, so progress 55 stores 0.55.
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

        // Stereo width follows the same steps into paramIdStereoWidth.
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

        // Mix follows the same steps into paramIdMix.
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

        // Type click handlers mark only their own option, store the PhaserType ordinal as a Float
        // and report it. The companion helpers hold the same steps as functions that take the
        // fragment as a parameter.
        dialogSelectEffectParamsBinding?.phaser?.txtPhaserOne?.setOnClickListener { view ->
            dialogSelectEffectParamsBinding?.phaser?.isOne = true
            dialogSelectEffectParamsBinding?.phaser?.isTwo = false
            dialogSelectEffectParamsBinding?.phaser?.isThree = false
            dialogSelectEffectParamsBinding?.phaser?.isFour = false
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

    /**
     * Seeds decay time, diffusion, tone and mix from ReverbParameters keys, then attaches one
     * listener per bar.
     */
    private fun setReverbSeekbar() {
        params.forEach {
            // The reverb section is looked up once per entry. If it is null, every assignment in
            // the branch is skipped through the safe calls.
            val reverb = dialogSelectEffectParamsBinding?.reverb
            when(it.key) {
                AudioEffects.ReverbParameters.paramIdDecayTime.ordinal -> {
                    reverb?.txtDecayTimeValue?.text = String.format("%.0f", 100f * it.value)
                    reverb?.seekBarDecayTime?.progress = (it.value * 100f).toInt()
                }
                AudioEffects.ReverbParameters.paramIdDiffusion.ordinal -> {
                    reverb?.txtDiffusionValue?.text = String.format("%.0f", 100f * it.value)
                    reverb?.seekBarDiffusion?.progress = (it.value * 100f).toInt()
                }
                AudioEffects.ReverbParameters.paramIdTone.ordinal -> {
                    reverb?.txtToneValue?.text = String.format("%.0f", 100f * it.value)
                    reverb?.seekBarTone?.progress = (it.value * 100f).toInt()
                }
                AudioEffects.ReverbParameters.paramIdMix.ordinal -> {
                    reverb?.txtMixValue?.text = String.format("%.0f", 100f * it.value)
                    reverb?.seekBarMix?.progress = (it.value * 100f).toInt()
                }
            }
        }

        dialogSelectEffectParamsBinding?.reverb?.seekBarDecayTime?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, p1: Int, p2: Boolean) {
                // A Float progress divided by the Int 100: progress 80 stores 0.8. seekBar!!
                // throws if the argument is null.
                params[AudioEffects.ReverbParameters.paramIdDecayTime.ordinal] = seekBar!!.progress.toFloat() / 100
                vocalEffectParamInterface?.onEffectParamSelected(params)
                dialogSelectEffectParamsBinding?.reverb?.txtDecayTimeValue?.text = seekBar.progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        dialogSelectEffectParamsBinding?.reverb?.seekBarDiffusion?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, p1: Int, p2: Boolean) {
                // Diffusion uses the same conversion, so progress 5 stores 0.05.
                params[AudioEffects.ReverbParameters.paramIdDiffusion.ordinal] = seekBar!!.progress.toFloat() / 100
                vocalEffectParamInterface?.onEffectParamSelected(params)
                dialogSelectEffectParamsBinding?.reverb?.txtDiffusionValue?.text = seekBar.progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        dialogSelectEffectParamsBinding?.reverb?.seekBarTone?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, p1: Int, p2: Boolean) {
                // Tone uses the same conversion into paramIdTone.
                params[AudioEffects.ReverbParameters.paramIdTone.ordinal] = seekBar!!.progress.toFloat() / 100
                vocalEffectParamInterface?.onEffectParamSelected(params)
                dialogSelectEffectParamsBinding?.reverb?.txtToneValue?.text = seekBar.progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        dialogSelectEffectParamsBinding?.reverb?.seekBarMix?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, p1: Int, p2: Boolean) {
                // Mix uses the same conversion into paramIdMix before the map is reported.
                params[AudioEffects.ReverbParameters.paramIdMix.ordinal] = seekBar!!.progress.toFloat() / 100
                vocalEffectParamInterface?.onEffectParamSelected(params)
                dialogSelectEffectParamsBinding?.reverb?.txtMixValue?.text = seekBar.progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    // Wires up the radio and auto-tune seekbars so they reflect the stored effect parameters and push
    // changes back to the host, and handles the dialog's window setup and teardown.
    private fun setRadioSeekbar() {
        // The raw Iterator<*> requires an unchecked cast of each element to Map.Entry<Int, Float>.
        // That matches the declared type of params, so each entry yields an Int key and a Float
        // value.
        val iterator: Iterator<*> =
            params.entries.iterator()

        while (iterator.hasNext()) {
            val entry = iterator.next() as Map.Entry<Int, Float>

            val key = entry.key
            val value = entry.value

            when (key) {
                // Only filtering and saturation are applied from RadioParameters; other keys are
                // skipped.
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

        dialogSelectEffectParamsBinding?.radio?.seekBarFiltering?.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                    // p0!! throws if the bar is null; progress 15 stores 0.15 under
                    // paramIdFiltering.
                    params[RadioParameters.paramIdFiltering.ordinal] = p0!!.progress / 100f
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
                // Saturation stores progress / 100f the same way, so progress 65 stores 0.65.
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

    /**
     * Seeds scale, hold time and speed from AutotuneParameters keys, then attaches one listener
     * per bar.
     */
    private fun setAutoTuneSeekbar() {
        var iterator: Iterator<*> =
            params.entries.iterator()

        while (iterator.hasNext()) {
            val entry = iterator.next() as Map.Entry<Int, Float>

            val key = entry.key
            val value = entry.value

            when (key) {
                AutotuneParameters.paramIdScale.ordinal -> {
                    dialogSelectEffectParamsBinding?.tune?.txtScaleValue?.text =
                        Constant.listScaleValue[value.toInt()]

                    // Scale 24 is placed at the far end, progress 100, instead of at 96; any other
                    // scale s sits at s*4, so scale 5 sits at 20.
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

                    // Progress 0 stores 0, progress 20 stores 5 and progress 100 stores 24.
                    // Positions between steps, such as 22, fail the outer test and change nothing.
                    if (p0.progress / 4 == 25) {
                        params[AutotuneParameters.paramIdScale.ordinal] =
                            24f
                    } else {
                        params[AutotuneParameters.paramIdScale.ordinal] =
                            (p0.progress / 4).toFloat()
                    }

                    vocalEffectParamInterface?.onEffectParamSelected(params)

                    // The label uses entry 0 at progress 0 and entry progress/4 otherwise, so
                    // progress 20 shows entry 5.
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
                // Hold time stores progress / 100f, so progress 60 stores 0.6. p0!! throws if the
                // bar is null.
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
                // Speed uses the same mapping into paramIdSpeed, so progress 10 stores 0.1.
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

    /**
     * Runs once the dialog exists, so its window can be set up here. Touches outside no longer
     * cancel the dialog, and the window sits at the bottom, spans the full width with height
     * fitted to content, has a transparent background and uses the DialogAnimationUpDown
     * animation.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        metrics = DisplayMetrics()
        dialog?.setCanceledOnTouchOutside(false)
        window = dialog?.window
        // Fills metrics from the activity's default display. With no activity, the chain stops and
        // metrics stays as constructed.
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)

        window?.let {
            it.setGravity(Gravity.BOTTOM)
            // MATCH_PARENT width lets the dialog span the screen instead of using the default
            // dialog width; WRAP_CONTENT keeps the height to the content.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
            // Sets the enter and exit animation through the window's attributes, which exist once
            // the dialog has a window.
            it.attributes?.windowAnimations = R.style.DialogAnimationUpDown
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The target fragment must implement VocalEffectParamInterface. A null target gives a null
        // listener, while a target of another type makes this cast throw ClassCastException during
        // attach.
        vocalEffectParamInterface = targetFragment as VocalEffectParamInterface?
    }

    /**
     * Empties the main container, drops the window and metrics references, and asks the runtime to
     * collect garbage; System.gc is only a request.
     */
    override fun onDestroy() {
        super.onDestroy()
        dialogSelectEffectParamsBinding?.constraintMain?.removeAllViews()
        window = null
        metrics = null
        System.gc()
    }

    /**
     * Private helpers that repeat the phaser type click steps for a given fragment instance.
     * Because they are declared inside the class, they can reach its private binding, params and
     * listener.
     */
    companion object {
        // Select phaser type: mark only the chosen option and report the new parameters
        private fun onPhaserType1Selected(fragment: SelectEffectParamDialogFragment, view: View) {
            // Marks only option one on the fragment passed in, then stores type1's ordinal and
            // reports the map.
            fragment.dialogSelectEffectParamsBinding?.phaser?.isOne = true
            fragment.dialogSelectEffectParamsBinding?.phaser?.isTwo = false
            fragment.dialogSelectEffectParamsBinding?.phaser?.isThree = false
            fragment.dialogSelectEffectParamsBinding?.phaser?.isFour = false
            fragment.params[AudioEffects.PhaserParameters.paramIdType.ordinal] =
                AudioEffects.PhaserType.type1.ordinal.toFloat()
            fragment.vocalEffectParamInterface?.onEffectParamSelected(fragment.params)
        }

        private fun onPhaserType2Selected(fragment: SelectEffectParamDialogFragment, view: View) {
            // Marks only option two, then stores type2's ordinal and reports.
            fragment.dialogSelectEffectParamsBinding?.phaser?.isOne = false
            fragment.dialogSelectEffectParamsBinding?.phaser?.isTwo = true
            fragment.dialogSelectEffectParamsBinding?.phaser?.isThree = false
            fragment.dialogSelectEffectParamsBinding?.phaser?.isFour = false
            fragment.params[AudioEffects.PhaserParameters.paramIdType.ordinal] =
                AudioEffects.PhaserType.type2.ordinal.toFloat()
            fragment.vocalEffectParamInterface?.onEffectParamSelected(fragment.params)
        }

        private fun onPhaserType3Selected(fragment: SelectEffectParamDialogFragment, view: View) {
            // Marks only option three, then stores type3's ordinal and reports.
            fragment.dialogSelectEffectParamsBinding?.phaser?.isOne = false
            fragment.dialogSelectEffectParamsBinding?.phaser?.isTwo = false
            fragment.dialogSelectEffectParamsBinding?.phaser?.isThree = true
            fragment.dialogSelectEffectParamsBinding?.phaser?.isFour = false
            fragment.params[AudioEffects.PhaserParameters.paramIdType.ordinal] =
                AudioEffects.PhaserType.type3.ordinal.toFloat()
            fragment.vocalEffectParamInterface?.onEffectParamSelected(fragment.params)
        }

        private fun onPhaserType4Selected(fragment: SelectEffectParamDialogFragment, view: View) {
            // Marks only option four, then stores type4's ordinal and reports.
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
