/*
 * Gives typed access to the views of the effect_param_tune layout through the androidx data
 * binding library. The inflate overloads build that layout from R.layout.effect_param_tune, and
 * the bind overloads wrap a root view that is already inflated. Each public overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the ones that take no component
 * fill in DataBindingUtil.getDefaultComponent(). Because the class is abstract, an instance is
 * always a subclass that hands every view to the protected constructor, which stores it in a
 * public final field. There are 40 SeekBars, 8 Switches and 130 TextViews, and the class attaches
 * no listeners and keeps no parameter values, so reading a bar and updating its text is left to
 * the code that holds the binding.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

/**
 * Abstract, so no caller builds it directly; the inherited ViewDataBinding keeps the root view and
 * the binding component passed up from the constructor. Each field is final, so one binding always
 * refers to the same view objects. Inflating again gives a new binding with new views, and
 * references from an older binding do not follow it.
 */
public abstract class EffectParamTuneBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekBarAlienBufferDelay;

  @NonNull
  public final SeekBar seekBarAlienCrossfade;

  @NonNull
  public final SeekBar seekBarAlienSlice;

  @NonNull
  public final SeekBar seekBarAspirationMix;

  @NonNull
  public final SeekBar seekBarAspirationNoiseFreq;

  @NonNull
  public final SeekBar seekBarBypassAmount;

  /**
   * seekBarGain, seekBarBypassAmount, seekBarRetuneSpeed and the other bars without an effect
   * prefix are matched to text fields only by name; no code here ties a bar to its label,
   * description or value view.
   */
  @NonNull
  public final SeekBar seekBarGain;

  @NonNull
  public final SeekBar seekBarHarmonicModulation;

  @NonNull
  public final SeekBar seekBarHarmonyChoirCount;

  @NonNull
  public final SeekBar seekBarHarmonyDetune;

  @NonNull
  public final SeekBar seekBarHarmonyGain;

  /**
   * A harmony mode is picked with a SeekBar rather than a list widget, so turning a progress step
   * into a mode happens outside this class, and the text in txtHarmonyModeValue is set there as
   * well.
   */
  @NonNull
  public final SeekBar seekBarHarmonyMode;

  @NonNull
  public final SeekBar seekBarHarmonyOutDelay;

  @NonNull
  public final SeekBar seekBarHarmonyPortamento;

  @NonNull
  public final SeekBar seekBarHarmonyScale;

  @NonNull
  public final SeekBar seekBarHarmonySpread;

  /**
   * The four voice interval bars each have a label and a Value text but no Desc field;
   * txtHarmonyIntervals and txtHarmonyIntervalsDesc act as the shared heading and explanation for
   * all four.
   */
  @NonNull
  public final SeekBar seekBarHarmonyVoice1Interval;

  @NonNull
  public final SeekBar seekBarHarmonyVoice2Interval;

  @NonNull
  public final SeekBar seekBarHarmonyVoice3Interval;

  @NonNull
  public final SeekBar seekBarHarmonyVoice4Interval;

  /**
   * seekBarHoldTime is paired only with txtHoldTimeValue; there is no label or Desc field for it
   * in this binding, so any caption must come from the layout itself.
   */
  @NonNull
  public final SeekBar seekBarHoldTime;

  @NonNull
  public final SeekBar seekBarPitchShift;

  @NonNull
  public final SeekBar seekBarPunchAttack;

  @NonNull
  public final SeekBar seekBarPunchCeiling;

  @NonNull
  public final SeekBar seekBarPunchGain;

  @NonNull
  public final SeekBar seekBarPunchImpact;

  @NonNull
  public final SeekBar seekBarRetuneSpeed;

  @NonNull
  public final SeekBar seekBarReverbDiffusion;

  @NonNull
  public final SeekBar seekBarReverbDryWet;

  @NonNull
  public final SeekBar seekBarReverbLowpassCutoff;

  /**
   * The caption for this bar is txtTitleScale rather than txtScale, and its reading is
   * txtScaleValue. A search for "Scale" also finds seekBarHarmonyScale, which is a separate bar
   * with its own text fields.
   */
  @NonNull
  public final SeekBar seekBarScale;

  /**
   * seekBarSpeed has only txtSpeedValue beside it, with no label or Desc field, like
   * seekBarHoldTime.
   */
  @NonNull
  public final SeekBar seekBarSpeed;

  @NonNull
  public final SeekBar seekBarSybilCompressorAttack;

  @NonNull
  public final SeekBar seekBarSybilCompressorRelease;

  @NonNull
  public final SeekBar seekBarSybilDelay;

  @NonNull
  public final SeekBar seekBarSybilHighPassFilter;

  @NonNull
  public final SeekBar seekBarThreshold;

  @NonNull
  public final SeekBar seekBarThroatStretch;

  @NonNull
  public final SeekBar seekBarThroatWidth;

  @NonNull
  public final SeekBar seekBarWarmDriveGain;

  /**
   * Eight bypass switches, one each for Alien, Harmony, PitchShift, Punch, Reverb, Sybil, Throat
   * and Warm. The Aspiration, Autotune and Global sections have headings but no switch field here.
   * Nothing in this class reads a switch's checked state or turns other views on or off when it
   * flips.
   */
  @NonNull
  public final Switch switchAlienBypass;

  @NonNull
  public final Switch switchHarmonyBypass;

  @NonNull
  public final Switch switchPitchShiftBypass;

  @NonNull
  public final Switch switchPunchBypass;

  @NonNull
  public final Switch switchReverbBypass;

  @NonNull
  public final Switch switchSybilBypass;

  @NonNull
  public final Switch switchThroatBypass;

  @NonNull
  public final Switch switchWarmBypass;

  /**
   * TextViews follow a naming pattern: the plain name is the parameter's label, the Desc suffix
   * its description, and the Value suffix the text meant to show the current reading. A
   * parameter's fields sit next to each other in alphabetical order, so adding one means adding it
   * here, in the constructor's parameter list and in its assignment block.
   */
  @NonNull
  public final TextView txtAlienBufferDelay;

  @NonNull
  public final TextView txtAlienBufferDelayDesc;

  @NonNull
  public final TextView txtAlienBufferDelayValue;

  @NonNull
  public final TextView txtAlienCrossfade;

  @NonNull
  public final TextView txtAlienCrossfadeDesc;

  @NonNull
  public final TextView txtAlienCrossfadeValue;

  /**
   * A Desc field with no parameter in its name, like this one, describes a whole effect;
   * txtAlienDesc, txtBypassDesc, txtHarmonyDesc, txtPunchDesc, txtSybilDesc and txtWarmDesc are
   * the six of this kind.
   */
  @NonNull
  public final TextView txtAlienDesc;

  @NonNull
  public final TextView txtAlienSlice;

  @NonNull
  public final TextView txtAlienSliceDesc;

  @NonNull
  public final TextView txtAlienSliceValue;

  @NonNull
  public final TextView txtAspirationMix;

  @NonNull
  public final TextView txtAspirationMixDesc;

  @NonNull
  public final TextView txtAspirationMixValue;

  @NonNull
  public final TextView txtAspirationNoiseFreq;

  @NonNull
  public final TextView txtAspirationNoiseFreqDesc;

  @NonNull
  public final TextView txtAspirationNoiseFreqValue;

  @NonNull
  public final TextView txtBypassAmount;

  @NonNull
  public final TextView txtBypassAmountDesc;

  @NonNull
  public final TextView txtBypassAmountValue;

  /**
   * txtBypassDesc is separate from txtBypassAmountDesc just above it; updating one leaves the
   * other unchanged.
   */
  @NonNull
  public final TextView txtBypassDesc;

  @NonNull
  public final TextView txtGain;

  @NonNull
  public final TextView txtGainDesc;

  @NonNull
  public final TextView txtGainValue;

  @NonNull
  public final TextView txtHarmonicModulation;

  @NonNull
  public final TextView txtHarmonicModulationDesc;

  @NonNull
  public final TextView txtHarmonicModulationValue;

  @NonNull
  public final TextView txtHarmonyChoirCount;

  @NonNull
  public final TextView txtHarmonyChoirCountDesc;

  @NonNull
  public final TextView txtHarmonyChoirCountValue;

  @NonNull
  public final TextView txtHarmonyDesc;

  @NonNull
  public final TextView txtHarmonyDetune;

  @NonNull
  public final TextView txtHarmonyDetuneDesc;

  @NonNull
  public final TextView txtHarmonyDetuneValue;

  @NonNull
  public final TextView txtHarmonyGain;

  @NonNull
  public final TextView txtHarmonyGainDesc;

  @NonNull
  public final TextView txtHarmonyGainValue;

  /**
   * A heading with no bar and no Value field of its own; it sits over the four voice interval
   * rows.
   */
  @NonNull
  public final TextView txtHarmonyIntervals;

  @NonNull
  public final TextView txtHarmonyIntervalsDesc;

  @NonNull
  public final TextView txtHarmonyMode;

  @NonNull
  public final TextView txtHarmonyModeDesc;

  @NonNull
  public final TextView txtHarmonyModeValue;

  @NonNull
  public final TextView txtHarmonyOutDelay;

  @NonNull
  public final TextView txtHarmonyOutDelayDesc;

  @NonNull
  public final TextView txtHarmonyOutDelayValue;

  @NonNull
  public final TextView txtHarmonyPortamento;

  @NonNull
  public final TextView txtHarmonyPortamentoDesc;

  @NonNull
  public final TextView txtHarmonyPortamentoValue;

  /**
   * txtHarmonyScale has a label and a Value field but no Desc field, unlike most harmony
   * parameters.
   */
  @NonNull
  public final TextView txtHarmonyScale;

  @NonNull
  public final TextView txtHarmonyScaleValue;

  @NonNull
  public final TextView txtHarmonySpread;

  @NonNull
  public final TextView txtHarmonySpreadDesc;

  @NonNull
  public final TextView txtHarmonySpreadValue;

  @NonNull
  public final TextView txtHarmonyVoice1Interval;

  @NonNull
  public final TextView txtHarmonyVoice1IntervalValue;

  @NonNull
  public final TextView txtHarmonyVoice2Interval;

  @NonNull
  public final TextView txtHarmonyVoice2IntervalValue;

  @NonNull
  public final TextView txtHarmonyVoice3Interval;

  @NonNull
  public final TextView txtHarmonyVoice3IntervalValue;

  @NonNull
  public final TextView txtHarmonyVoice4Interval;

  @NonNull
  public final TextView txtHarmonyVoice4IntervalValue;

  /**
   * The only text field for seekBarHoldTime.
   */
  @NonNull
  public final TextView txtHoldTimeValue;

  @NonNull
  public final TextView txtPitchShift;

  @NonNull
  public final TextView txtPitchShiftDesc;

  @NonNull
  public final TextView txtPitchShiftValue;

  @NonNull
  public final TextView txtPunchAttack;

  @NonNull
  public final TextView txtPunchAttackDesc;

  @NonNull
  public final TextView txtPunchAttackValue;

  @NonNull
  public final TextView txtPunchCeiling;

  @NonNull
  public final TextView txtPunchCeilingDesc;

  @NonNull
  public final TextView txtPunchCeilingValue;

  @NonNull
  public final TextView txtPunchDesc;

  @NonNull
  public final TextView txtPunchGain;

  @NonNull
  public final TextView txtPunchGainDesc;

  @NonNull
  public final TextView txtPunchGainValue;

  @NonNull
  public final TextView txtPunchImpact;

  @NonNull
  public final TextView txtPunchImpactDesc;

  @NonNull
  public final TextView txtPunchImpactValue;

  @NonNull
  public final TextView txtRetuneSpeed;

  @NonNull
  public final TextView txtRetuneSpeedDesc;

  @NonNull
  public final TextView txtRetuneSpeedValue;

  @NonNull
  public final TextView txtReverbDiffusion;

  @NonNull
  public final TextView txtReverbDiffusionDesc;

  @NonNull
  public final TextView txtReverbDiffusionValue;

  @NonNull
  public final TextView txtReverbDryWet;

  @NonNull
  public final TextView txtReverbDryWetDesc;

  @NonNull
  public final TextView txtReverbDryWetValue;

  @NonNull
  public final TextView txtReverbLowpassCutoff;

  @NonNull
  public final TextView txtReverbLowpassCutoffDesc;

  @NonNull
  public final TextView txtReverbLowpassCutoffValue;

  /**
   * Value text for seekBarScale, whose caption is txtTitleScale.
   */
  @NonNull
  public final TextView txtScaleValue;

  /**
   * Eleven section headings, from txtSectionAlien to txtSectionWarm. They are plain TextViews; any
   * grouping or folding of the rows under them would come from the layout or outside code, not
   * from this class.
   */
  @NonNull
  public final TextView txtSectionAlien;

  @NonNull
  public final TextView txtSectionAspiration;

  @NonNull
  public final TextView txtSectionAutotune;

  @NonNull
  public final TextView txtSectionGlobal;

  @NonNull
  public final TextView txtSectionHarmony;

  @NonNull
  public final TextView txtSectionPitchShift;

  @NonNull
  public final TextView txtSectionPunch;

  @NonNull
  public final TextView txtSectionReverb;

  @NonNull
  public final TextView txtSectionSybil;

  @NonNull
  public final TextView txtSectionThroat;

  @NonNull
  public final TextView txtSectionWarm;

  /**
   * Value text for seekBarSpeed; there is no matching label field.
   */
  @NonNull
  public final TextView txtSpeedValue;

  @NonNull
  public final TextView txtSybilCompressorAttack;

  @NonNull
  public final TextView txtSybilCompressorAttackDesc;

  @NonNull
  public final TextView txtSybilCompressorAttackValue;

  @NonNull
  public final TextView txtSybilCompressorRelease;

  @NonNull
  public final TextView txtSybilCompressorReleaseDesc;

  @NonNull
  public final TextView txtSybilCompressorReleaseValue;

  @NonNull
  public final TextView txtSybilDelay;

  @NonNull
  public final TextView txtSybilDelayDesc;

  @NonNull
  public final TextView txtSybilDelayValue;

  @NonNull
  public final TextView txtSybilDesc;

  @NonNull
  public final TextView txtSybilHighPassFilter;

  @NonNull
  public final TextView txtSybilHighPassFilterDesc;

  @NonNull
  public final TextView txtSybilHighPassFilterValue;

  /**
   * seekBarThreshold has a label and a Value field here but no Desc field.
   */
  @NonNull
  public final TextView txtThreshold;

  @NonNull
  public final TextView txtThresholdValue;

  @NonNull
  public final TextView txtThroatStretch;

  @NonNull
  public final TextView txtThroatStretchDesc;

  @NonNull
  public final TextView txtThroatStretchValue;

  @NonNull
  public final TextView txtThroatWidth;

  @NonNull
  public final TextView txtThroatWidthDesc;

  @NonNull
  public final TextView txtThroatWidthValue;

  /**
   * Caption for seekBarScale, named with a Title prefix unlike the other labels.
   */
  @NonNull
  public final TextView txtTitleScale;

  /**
   * txtTuneTitle and txtTuneTitleSub are the screen's title and subtitle and are not tied to any
   * bar or switch.
   */
  @NonNull
  public final TextView txtTuneTitle;

  @NonNull
  public final TextView txtTuneTitleSub;

  @NonNull
  public final TextView txtWarmDesc;

  @NonNull
  public final TextView txtWarmDriveGain;

  @NonNull
  public final TextView txtWarmDriveGainDesc;

  @NonNull
  public final TextView txtWarmDriveGainValue;

  /**
   * Protected, so only a subclass can call it. Every argument is positional and many neighbours
   * share a type, so swapping two SeekBars or two TextViews still compiles but binds each field to
   * the wrong view. The order here has to match the field order used by the caller.
   */
  protected EffectParamTuneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar seekBarAlienBufferDelay, SeekBar seekBarAlienCrossfade, SeekBar seekBarAlienSlice,
      SeekBar seekBarAspirationMix, SeekBar seekBarAspirationNoiseFreq, SeekBar seekBarBypassAmount,
      SeekBar seekBarGain, SeekBar seekBarHarmonicModulation, SeekBar seekBarHarmonyChoirCount,
      SeekBar seekBarHarmonyDetune, SeekBar seekBarHarmonyGain, SeekBar seekBarHarmonyMode,
      SeekBar seekBarHarmonyOutDelay, SeekBar seekBarHarmonyPortamento, SeekBar seekBarHarmonyScale,
      SeekBar seekBarHarmonySpread, SeekBar seekBarHarmonyVoice1Interval,
      SeekBar seekBarHarmonyVoice2Interval, SeekBar seekBarHarmonyVoice3Interval,
      SeekBar seekBarHarmonyVoice4Interval, SeekBar seekBarHoldTime, SeekBar seekBarPitchShift, SeekBar seekBarPunchAttack,
      SeekBar seekBarPunchCeiling, SeekBar seekBarPunchGain, SeekBar seekBarPunchImpact,
      SeekBar seekBarRetuneSpeed, SeekBar seekBarReverbDiffusion, SeekBar seekBarReverbDryWet,
      SeekBar seekBarReverbLowpassCutoff, SeekBar seekBarScale, SeekBar seekBarSpeed,
      SeekBar seekBarSybilCompressorAttack, SeekBar seekBarSybilCompressorRelease,
      SeekBar seekBarSybilDelay, SeekBar seekBarSybilHighPassFilter, SeekBar seekBarThreshold,
      SeekBar seekBarThroatStretch, SeekBar seekBarThroatWidth, SeekBar seekBarWarmDriveGain,
      Switch switchAlienBypass, Switch switchHarmonyBypass, Switch switchPitchShiftBypass,
      Switch switchPunchBypass, Switch switchReverbBypass, Switch switchSybilBypass,
      Switch switchThroatBypass, Switch switchWarmBypass, TextView txtAlienBufferDelay,
      TextView txtAlienBufferDelayDesc, TextView txtAlienBufferDelayValue,
      TextView txtAlienCrossfade, TextView txtAlienCrossfadeDesc, TextView txtAlienCrossfadeValue,
      TextView txtAlienDesc, TextView txtAlienSlice, TextView txtAlienSliceDesc,
      TextView txtAlienSliceValue, TextView txtAspirationMix, TextView txtAspirationMixDesc,
      TextView txtAspirationMixValue, TextView txtAspirationNoiseFreq,
      TextView txtAspirationNoiseFreqDesc, TextView txtAspirationNoiseFreqValue,
      TextView txtBypassAmount, TextView txtBypassAmountDesc, TextView txtBypassAmountValue,
      TextView txtBypassDesc, TextView txtGain, TextView txtGainDesc, TextView txtGainValue,
      TextView txtHarmonicModulation, TextView txtHarmonicModulationDesc,
      TextView txtHarmonicModulationValue, TextView txtHarmonyChoirCount,
      TextView txtHarmonyChoirCountDesc, TextView txtHarmonyChoirCountValue, TextView txtHarmonyDesc,
      TextView txtHarmonyDetune, TextView txtHarmonyDetuneDesc, TextView txtHarmonyDetuneValue,
      TextView txtHarmonyGain, TextView txtHarmonyGainDesc, TextView txtHarmonyGainValue,
      TextView txtHarmonyIntervals, TextView txtHarmonyIntervalsDesc, TextView txtHarmonyMode,
      TextView txtHarmonyModeDesc, TextView txtHarmonyModeValue, TextView txtHarmonyOutDelay,
      TextView txtHarmonyOutDelayDesc, TextView txtHarmonyOutDelayValue,
      TextView txtHarmonyPortamento, TextView txtHarmonyPortamentoDesc,
      TextView txtHarmonyPortamentoValue, TextView txtHarmonyScale, TextView txtHarmonyScaleValue,
      TextView txtHarmonySpread, TextView txtHarmonySpreadDesc, TextView txtHarmonySpreadValue,
      TextView txtHarmonyVoice1Interval, TextView txtHarmonyVoice1IntervalValue,
      TextView txtHarmonyVoice2Interval, TextView txtHarmonyVoice2IntervalValue,
      TextView txtHarmonyVoice3Interval, TextView txtHarmonyVoice3IntervalValue,
      TextView txtHarmonyVoice4Interval, TextView txtHarmonyVoice4IntervalValue, TextView txtHoldTimeValue,
      TextView txtPitchShift, TextView txtPitchShiftDesc, TextView txtPitchShiftValue,
      TextView txtPunchAttack, TextView txtPunchAttackDesc, TextView txtPunchAttackValue,
      TextView txtPunchCeiling, TextView txtPunchCeilingDesc, TextView txtPunchCeilingValue,
      TextView txtPunchDesc, TextView txtPunchGain, TextView txtPunchGainDesc,
      TextView txtPunchGainValue, TextView txtPunchImpact, TextView txtPunchImpactDesc,
      TextView txtPunchImpactValue, TextView txtRetuneSpeed, TextView txtRetuneSpeedDesc,
      TextView txtRetuneSpeedValue, TextView txtReverbDiffusion, TextView txtReverbDiffusionDesc,
      TextView txtReverbDiffusionValue, TextView txtReverbDryWet, TextView txtReverbDryWetDesc,
      TextView txtReverbDryWetValue, TextView txtReverbLowpassCutoff,
      TextView txtReverbLowpassCutoffDesc, TextView txtReverbLowpassCutoffValue,
      TextView txtScaleValue, TextView txtSectionAlien, TextView txtSectionAspiration,
      TextView txtSectionAutotune, TextView txtSectionGlobal, TextView txtSectionHarmony,
      TextView txtSectionPitchShift, TextView txtSectionPunch, TextView txtSectionReverb,
      TextView txtSectionSybil, TextView txtSectionThroat, TextView txtSectionWarm, TextView txtSpeedValue,
      TextView txtSybilCompressorAttack, TextView txtSybilCompressorAttackDesc,
      TextView txtSybilCompressorAttackValue, TextView txtSybilCompressorRelease,
      TextView txtSybilCompressorReleaseDesc, TextView txtSybilCompressorReleaseValue,
      TextView txtSybilDelay, TextView txtSybilDelayDesc, TextView txtSybilDelayValue,
      TextView txtSybilDesc, TextView txtSybilHighPassFilter, TextView txtSybilHighPassFilterDesc,
      TextView txtSybilHighPassFilterValue, TextView txtThreshold, TextView txtThresholdValue,
      TextView txtThroatStretch, TextView txtThroatStretchDesc, TextView txtThroatStretchValue,
      TextView txtThroatWidth, TextView txtThroatWidthDesc, TextView txtThroatWidthValue,
      TextView txtTitleScale, TextView txtTuneTitle, TextView txtTuneTitleSub, TextView txtWarmDesc,
      TextView txtWarmDriveGain, TextView txtWarmDriveGainDesc, TextView txtWarmDriveGainValue) {
    // Java requires the super call first. It gives ViewDataBinding the binding component, the root
    // view and the count of local observable fields before any view field is filled in.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned exactly once below. A new final field that is left out of this
    // list fails to compile, which helps keep the field list and this block in step.
    this.seekBarAlienBufferDelay = seekBarAlienBufferDelay;
    this.seekBarAlienCrossfade = seekBarAlienCrossfade;
    this.seekBarAlienSlice = seekBarAlienSlice;
    this.seekBarAspirationMix = seekBarAspirationMix;
    this.seekBarAspirationNoiseFreq = seekBarAspirationNoiseFreq;
    this.seekBarBypassAmount = seekBarBypassAmount;
    this.seekBarGain = seekBarGain;
    this.seekBarHarmonicModulation = seekBarHarmonicModulation;
    this.seekBarHarmonyChoirCount = seekBarHarmonyChoirCount;
    this.seekBarHarmonyDetune = seekBarHarmonyDetune;
    this.seekBarHarmonyGain = seekBarHarmonyGain;
    this.seekBarHarmonyMode = seekBarHarmonyMode;
    this.seekBarHarmonyOutDelay = seekBarHarmonyOutDelay;
    this.seekBarHarmonyPortamento = seekBarHarmonyPortamento;
    this.seekBarHarmonyScale = seekBarHarmonyScale;
    this.seekBarHarmonySpread = seekBarHarmonySpread;
    this.seekBarHarmonyVoice1Interval = seekBarHarmonyVoice1Interval;
    this.seekBarHarmonyVoice2Interval = seekBarHarmonyVoice2Interval;
    this.seekBarHarmonyVoice3Interval = seekBarHarmonyVoice3Interval;
    this.seekBarHarmonyVoice4Interval = seekBarHarmonyVoice4Interval;
    this.seekBarHoldTime = seekBarHoldTime;
    this.seekBarPitchShift = seekBarPitchShift;
    this.seekBarPunchAttack = seekBarPunchAttack;
    this.seekBarPunchCeiling = seekBarPunchCeiling;
    this.seekBarPunchGain = seekBarPunchGain;
    this.seekBarPunchImpact = seekBarPunchImpact;
    this.seekBarRetuneSpeed = seekBarRetuneSpeed;
    this.seekBarReverbDiffusion = seekBarReverbDiffusion;
    this.seekBarReverbDryWet = seekBarReverbDryWet;
    this.seekBarReverbLowpassCutoff = seekBarReverbLowpassCutoff;
    this.seekBarScale = seekBarScale;
    this.seekBarSpeed = seekBarSpeed;
    this.seekBarSybilCompressorAttack = seekBarSybilCompressorAttack;
    this.seekBarSybilCompressorRelease = seekBarSybilCompressorRelease;
    this.seekBarSybilDelay = seekBarSybilDelay;
    this.seekBarSybilHighPassFilter = seekBarSybilHighPassFilter;
    this.seekBarThreshold = seekBarThreshold;
    this.seekBarThroatStretch = seekBarThroatStretch;
    this.seekBarThroatWidth = seekBarThroatWidth;
    this.seekBarWarmDriveGain = seekBarWarmDriveGain;
    // Switch assignments follow the same order as the Switch fields declared above.
    this.switchAlienBypass = switchAlienBypass;
    this.switchHarmonyBypass = switchHarmonyBypass;
    this.switchPitchShiftBypass = switchPitchShiftBypass;
    this.switchPunchBypass = switchPunchBypass;
    this.switchReverbBypass = switchReverbBypass;
    this.switchSybilBypass = switchSybilBypass;
    this.switchThroatBypass = switchThroatBypass;
    this.switchWarmBypass = switchWarmBypass;
    // TextView assignments, in the same alphabetical order as their declarations and parameters.
    this.txtAlienBufferDelay = txtAlienBufferDelay;
    this.txtAlienBufferDelayDesc = txtAlienBufferDelayDesc;
    this.txtAlienBufferDelayValue = txtAlienBufferDelayValue;
    this.txtAlienCrossfade = txtAlienCrossfade;
    this.txtAlienCrossfadeDesc = txtAlienCrossfadeDesc;
    this.txtAlienCrossfadeValue = txtAlienCrossfadeValue;
    this.txtAlienDesc = txtAlienDesc;
    this.txtAlienSlice = txtAlienSlice;
    this.txtAlienSliceDesc = txtAlienSliceDesc;
    this.txtAlienSliceValue = txtAlienSliceValue;
    this.txtAspirationMix = txtAspirationMix;
    this.txtAspirationMixDesc = txtAspirationMixDesc;
    this.txtAspirationMixValue = txtAspirationMixValue;
    this.txtAspirationNoiseFreq = txtAspirationNoiseFreq;
    this.txtAspirationNoiseFreqDesc = txtAspirationNoiseFreqDesc;
    this.txtAspirationNoiseFreqValue = txtAspirationNoiseFreqValue;
    this.txtBypassAmount = txtBypassAmount;
    this.txtBypassAmountDesc = txtBypassAmountDesc;
    this.txtBypassAmountValue = txtBypassAmountValue;
    this.txtBypassDesc = txtBypassDesc;
    this.txtGain = txtGain;
    this.txtGainDesc = txtGainDesc;
    this.txtGainValue = txtGainValue;
    this.txtHarmonicModulation = txtHarmonicModulation;
    this.txtHarmonicModulationDesc = txtHarmonicModulationDesc;
    this.txtHarmonicModulationValue = txtHarmonicModulationValue;
    this.txtHarmonyChoirCount = txtHarmonyChoirCount;
    this.txtHarmonyChoirCountDesc = txtHarmonyChoirCountDesc;
    this.txtHarmonyChoirCountValue = txtHarmonyChoirCountValue;
    this.txtHarmonyDesc = txtHarmonyDesc;
    this.txtHarmonyDetune = txtHarmonyDetune;
    this.txtHarmonyDetuneDesc = txtHarmonyDetuneDesc;
    this.txtHarmonyDetuneValue = txtHarmonyDetuneValue;
    this.txtHarmonyGain = txtHarmonyGain;
    this.txtHarmonyGainDesc = txtHarmonyGainDesc;
    this.txtHarmonyGainValue = txtHarmonyGainValue;
    this.txtHarmonyIntervals = txtHarmonyIntervals;
    this.txtHarmonyIntervalsDesc = txtHarmonyIntervalsDesc;
    this.txtHarmonyMode = txtHarmonyMode;
    this.txtHarmonyModeDesc = txtHarmonyModeDesc;
    this.txtHarmonyModeValue = txtHarmonyModeValue;
    this.txtHarmonyOutDelay = txtHarmonyOutDelay;
    this.txtHarmonyOutDelayDesc = txtHarmonyOutDelayDesc;
    this.txtHarmonyOutDelayValue = txtHarmonyOutDelayValue;
    this.txtHarmonyPortamento = txtHarmonyPortamento;
    this.txtHarmonyPortamentoDesc = txtHarmonyPortamentoDesc;
    this.txtHarmonyPortamentoValue = txtHarmonyPortamentoValue;
    this.txtHarmonyScale = txtHarmonyScale;
    this.txtHarmonyScaleValue = txtHarmonyScaleValue;
    this.txtHarmonySpread = txtHarmonySpread;
    this.txtHarmonySpreadDesc = txtHarmonySpreadDesc;
    this.txtHarmonySpreadValue = txtHarmonySpreadValue;
    this.txtHarmonyVoice1Interval = txtHarmonyVoice1Interval;
    this.txtHarmonyVoice1IntervalValue = txtHarmonyVoice1IntervalValue;
    this.txtHarmonyVoice2Interval = txtHarmonyVoice2Interval;
    this.txtHarmonyVoice2IntervalValue = txtHarmonyVoice2IntervalValue;
    this.txtHarmonyVoice3Interval = txtHarmonyVoice3Interval;
    this.txtHarmonyVoice3IntervalValue = txtHarmonyVoice3IntervalValue;
    this.txtHarmonyVoice4Interval = txtHarmonyVoice4Interval;
    this.txtHarmonyVoice4IntervalValue = txtHarmonyVoice4IntervalValue;
    this.txtHoldTimeValue = txtHoldTimeValue;
    this.txtPitchShift = txtPitchShift;
    this.txtPitchShiftDesc = txtPitchShiftDesc;
    this.txtPitchShiftValue = txtPitchShiftValue;
    this.txtPunchAttack = txtPunchAttack;
    this.txtPunchAttackDesc = txtPunchAttackDesc;
    this.txtPunchAttackValue = txtPunchAttackValue;
    this.txtPunchCeiling = txtPunchCeiling;
    this.txtPunchCeilingDesc = txtPunchCeilingDesc;
    this.txtPunchCeilingValue = txtPunchCeilingValue;
    this.txtPunchDesc = txtPunchDesc;
    this.txtPunchGain = txtPunchGain;
    this.txtPunchGainDesc = txtPunchGainDesc;
    this.txtPunchGainValue = txtPunchGainValue;
    this.txtPunchImpact = txtPunchImpact;
    this.txtPunchImpactDesc = txtPunchImpactDesc;
    this.txtPunchImpactValue = txtPunchImpactValue;
    this.txtRetuneSpeed = txtRetuneSpeed;
    this.txtRetuneSpeedDesc = txtRetuneSpeedDesc;
    this.txtRetuneSpeedValue = txtRetuneSpeedValue;
    this.txtReverbDiffusion = txtReverbDiffusion;
    this.txtReverbDiffusionDesc = txtReverbDiffusionDesc;
    this.txtReverbDiffusionValue = txtReverbDiffusionValue;
    this.txtReverbDryWet = txtReverbDryWet;
    this.txtReverbDryWetDesc = txtReverbDryWetDesc;
    this.txtReverbDryWetValue = txtReverbDryWetValue;
    this.txtReverbLowpassCutoff = txtReverbLowpassCutoff;
    this.txtReverbLowpassCutoffDesc = txtReverbLowpassCutoffDesc;
    this.txtReverbLowpassCutoffValue = txtReverbLowpassCutoffValue;
    this.txtScaleValue = txtScaleValue;
    this.txtSectionAlien = txtSectionAlien;
    this.txtSectionAspiration = txtSectionAspiration;
    this.txtSectionAutotune = txtSectionAutotune;
    this.txtSectionGlobal = txtSectionGlobal;
    this.txtSectionHarmony = txtSectionHarmony;
    this.txtSectionPitchShift = txtSectionPitchShift;
    this.txtSectionPunch = txtSectionPunch;
    this.txtSectionReverb = txtSectionReverb;
    this.txtSectionSybil = txtSectionSybil;
    this.txtSectionThroat = txtSectionThroat;
    this.txtSectionWarm = txtSectionWarm;
    this.txtSpeedValue = txtSpeedValue;
    this.txtSybilCompressorAttack = txtSybilCompressorAttack;
    this.txtSybilCompressorAttackDesc = txtSybilCompressorAttackDesc;
    this.txtSybilCompressorAttackValue = txtSybilCompressorAttackValue;
    this.txtSybilCompressorRelease = txtSybilCompressorRelease;
    this.txtSybilCompressorReleaseDesc = txtSybilCompressorReleaseDesc;
    this.txtSybilCompressorReleaseValue = txtSybilCompressorReleaseValue;
    this.txtSybilDelay = txtSybilDelay;
    this.txtSybilDelayDesc = txtSybilDelayDesc;
    this.txtSybilDelayValue = txtSybilDelayValue;
    this.txtSybilDesc = txtSybilDesc;
    this.txtSybilHighPassFilter = txtSybilHighPassFilter;
    this.txtSybilHighPassFilterDesc = txtSybilHighPassFilterDesc;
    this.txtSybilHighPassFilterValue = txtSybilHighPassFilterValue;
    this.txtThreshold = txtThreshold;
    this.txtThresholdValue = txtThresholdValue;
    this.txtThroatStretch = txtThroatStretch;
    this.txtThroatStretchDesc = txtThroatStretchDesc;
    this.txtThroatStretchValue = txtThroatStretchValue;
    this.txtThroatWidth = txtThroatWidth;
    this.txtThroatWidthDesc = txtThroatWidthDesc;
    this.txtThroatWidthValue = txtThroatWidthValue;
    this.txtTitleScale = txtTitleScale;
    this.txtTuneTitle = txtTuneTitle;
    this.txtTuneTitleSub = txtTuneTitleSub;
    this.txtWarmDesc = txtWarmDesc;
    this.txtWarmDriveGain = txtWarmDriveGain;
    this.txtWarmDriveGainDesc = txtWarmDriveGainDesc;
    this.txtWarmDriveGainValue = txtWarmDriveGainValue;
  }

  @NonNull
  public static EffectParamTuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the deprecated four-argument overload, so all inflation with a parent goes through
    // the single inflateInternal call below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EffectParamTuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.effect_param_tune and returns its binding. With attachToRoot true, the new
    // layout is added to root; with a non-null root and false, root only supplies layout
    // parameters for the new view. The explicit type argument tells inflateInternal which binding
    // type to return.
    return ViewDataBinding.<EffectParamTuneBinding>inflateInternal(inflater, R.layout.effect_param_tune, root, attachToRoot, component);
  }

  /**
   * Overload for inflating without a parent, such as when the caller adds the view itself later.
   */
  @NonNull
  public static EffectParamTuneBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component, as the three-argument overload does, and hands it to the
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EffectParamTuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout is inflated detached. With no parent, the
    // layout_ attributes on the layout's root element have nothing to be resolved against until
    // the view is added somewhere.
    return ViewDataBinding.<EffectParamTuneBinding>inflateInternal(inflater, R.layout.effect_param_tune, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from effect_param_tune, such as one from setContentView
   * or a fragment's onCreateView, instead of inflating a new one. It uses the default component in
   * the same way as the inflate overloads.
   */
  public static EffectParamTuneBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind, which does the lookup by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EffectParamTuneBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static bind inherited from ViewDataBinding with this layout's id. The cast assumes
    // the binding built for that id is an EffectParamTuneBinding, which holds when the view's
    // layout is effect_param_tune.
    return (EffectParamTuneBinding)bind(component, view, R.layout.effect_param_tune);
  }
}
