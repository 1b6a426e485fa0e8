package me.dorvira.dorvira.audioeffects;

/**
 * Vocal effect kinds and, for each effect, the ids of its parameters. Only the ordinals are used:
 * the effect type travels as an ordinal in the dialog arguments, and each parameter map is keyed
 * by the ordinal of its effect's parameter enum, so reordering constants changes stored values.
 */
public class AudioEffects {

    public enum AudioEffectType {
        AUDIO_EFFECT_NONE,
        AUDIO_EFFECT_AUTOTUNE,
        AUDIO_EFFECT_RADIO,
        AUDIO_EFFECT_REVERB,
        AUDIO_EFFECT_CHORUS,
        AUDIO_EFFECT_CHIPMUNK,
        AUDIO_EFFECT_FEEDBACKDELAY,
        AUDIO_EFFECT_SLAPBACKDELAY,
        AUDIO_EFFECT_ANALOG_FILTER,
        AUDIO_EFFECT_VOCODER,
        AUDIO_EFFECT_VIKING,
        AUDIO_EFFECT_FLANGER,
        AUDIO_EFFECT_PHASER
    }

    /**
     * Scale holds an index into Constant.listScaleValue; hold time and speed are fractions.
     */
    public enum AutotuneParameters {
        paramIdScale,
        paramIdHoldTime,
        paramIdSpeed
    }

    public enum RadioParameters {
        paramIdFiltering,
        paramIdSaturation
    }

    public enum ReverbParameters {
        paramIdDecayTime,
        paramIdDiffusion,
        paramIdTone,
        paramIdMix
    }

    /**
     * Type holds a ChorusType ordinal; the others are fractions.
     */
    public enum ChorusParameters {
        paramIdType,
        paramIdDelay,
        paramIdModRate,
        paramIdModAmount,
        paramIdStereoRate,
        paramIdStereoWidth,
        paramIdMix
    }

    public enum ChorusType {
        type1,
        type2,
        type3
    }

    public enum ChipmunkParameters {
        paramIdAmount
    }

    /**
     * Echo.
     */
    public enum FeedbackDelayParameters {
        paramIdTime,
        paramIdAmount,
        paramIdFeedback
    }

    /**
     * Delay.
     */
    public enum SlapbackDelayParameters {
        paramIdTime,
        paramIdAmount
    }

    /**
     * Modulation shape holds an AnalogModulationShape ordinal and type an index into
     * Constant.listAnalogTypeValue; the others are fractions.
     */
    public enum AnalogFilterParameters {
        paramIdCutoff,
        paramIdResonance,
        paramIdFilterDrive,
        paramIdOutputDrive,
        paramIdModulationRate,
        paramIdModulationAmount,
        paramIdModulationShape,
        paramIdType
    }

    public enum AnalogModulationShape {
        shapeTriangle,
        shapeSine,
        shapeSquare,
        shapeSawtooth
    }

    /**
     * Scale holds an index into Constant.listScaleValue and voices a VocoderVoices ordinal; the
     * others are fractions.
     */
    public enum VocoderParameters {
        paramIdScale,
        paramIdFilterCutoff,
        paramIdFilterResonance,
        paramIdLfoRate,
        paramIdLfoAmount,
        paramIdVibratoAmount,
        paramIdVoices
    }

    public enum VocoderVoices {
        voiceOne,
        voiceTwo,
        voiceThree
    }

    /**
     * Screwed.
     */
    public enum VikingParameters {
        paramIdAmount
    }

    public enum FlangerParameters {
        paramIdDelay,
        paramIdFeedback,
        paramIdModRate,
        paramIdModDepth,
        paramIdMix
    }

    /**
     * Type holds a PhaserType ordinal; the others are fractions.
     */
    public enum PhaserParameters {
        paramIdShape,
        paramIdSpeed,
        paramIdDepth,
        paramIdStereoWidth,
        paramIdMix,
        paramIdType
    }

    public enum PhaserType {
        type1,
        type2,
        type3,
        type4
    }
}
