/*
 * Lets a Preset travel between Android components as a Parcelable. writeToParcel flattens the
 * name, the creator and the 45 effect settings into 47 consecutive slots, and the nested Creator
 * rebuilds a Preset by reading those slots back one by one. The Parcel stores no field names, so a
 * slot's position is its only link to a constructor argument: adding, removing or reordering a
 * property means changing the write list and the read list at the same place. The companion's
 * CREATOR field is how the framework reaches that Creator.
 */
package me.dorvira.dorvira.studio.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One preset of an effect chain: the vocal effect settings SuperpoweredPlayer sends to the native
 * effect as parameter ids 0 to 44. Values are boxed and nullable as they come from the server;
 * the player unboxes each one, so a preset missing a field cannot be applied.
 */
data class Preset(
    val name: String?,
    val creator: String?,
    val wetDryMix: Float?,
    val gain: Float?,
    val retuneSpeed: Float?,
    val detectionThreshold: Float?,
    val pitchShift: Float?,
    val ringModHarmonicModulationAmount: Float?,
    val reverbType: AntaresPresetReverbType?,
    val reverbDryWetMix: Float?,
    val reverbDiffusion: Float?,
    val reverbDecay: Float?,
    val reverbLowPassCutoff: Float?,
    val isSybilBypassed: Boolean?,
    val sybilDelay: Int?,
    val sybilHighPassFrequency: Float?,
    val sybilThreshold: Float?,
    val sybilCompressorRatio: Float?,
    val sybilCompressorAttack: Float?,
    val sybilCompressorRelease: Float?,
    val isPunchBypassed: Boolean?,
    val punchGain: Float?,
    val punchAttack: Float?,
    val punchImpact: Float?,
    val punchCeiling: Float?,
    val isWarmBypassed: Boolean?,
    val warmDriveGain: Float?,
    val disableProcessFormants: Boolean?,
    val throatWidth: Float?,
    val throatStretch: Float?,
    val isHarmonyMode: Boolean?,
    val harmonyGain: Float?,
    val choirCount: Int?,
    val choirDetuneAmountInCents: Float?,
    val choirOutputDelay: Float?,
    val choirSpread: Float?,
    val harmonyPortamento: Double?,
    val harmonyVoice1Interval: Long?,
    val harmonyVoice2Interval: Long?,
    val harmonyVoice3Interval: Long?,
    val harmonyVoice4Interval: Long?,
    val aspirationNoiseMix: Float?,
    val aspirationNoiseFrequency: Float?,
    val isAlienBypassed: Boolean?,
    val alienBufferDelay: Float?,
    val alienSlice: Int?,
    val alienCrossfade: Long?
) : Parcelable {

    /**
     * Boxed values go through writeValue, which keeps null apart from a value; the reverb type is
     * written by constant name. Creator reads them back in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so a preset with no name or creator still round-trips; these
        // two fields fill the first two slots.
        parcel.writeString(name)
        parcel.writeString(creator)
        parcel.writeValue(wetDryMix)
        parcel.writeValue(gain)
        parcel.writeValue(retuneSpeed)
        parcel.writeValue(detectionThreshold)
        parcel.writeValue(pitchShift)
        parcel.writeValue(ringModHarmonicModulationAmount)
        // On read, AntaresPresetReverbType.valueOf maps the stored name back, so a name that no
        // longer matches any constant, say after a rename, throws IllegalArgumentException; a null
        // type is written as a null string and comes back null.
        parcel.writeString(reverbType?.name)
        parcel.writeValue(reverbDryWetMix)
        parcel.writeValue(reverbDiffusion)
        parcel.writeValue(reverbDecay)
        parcel.writeValue(reverbLowPassCutoff)
        parcel.writeValue(isSybilBypassed)
        parcel.writeValue(sybilDelay)
        parcel.writeValue(sybilHighPassFrequency)
        parcel.writeValue(sybilThreshold)
        parcel.writeValue(sybilCompressorRatio)
        parcel.writeValue(sybilCompressorAttack)
        parcel.writeValue(sybilCompressorRelease)
        parcel.writeValue(isPunchBypassed)
        parcel.writeValue(punchGain)
        parcel.writeValue(punchAttack)
        parcel.writeValue(punchImpact)
        parcel.writeValue(punchCeiling)
        parcel.writeValue(isWarmBypassed)
        parcel.writeValue(warmDriveGain)
        parcel.writeValue(disableProcessFormants)
        parcel.writeValue(throatWidth)
        parcel.writeValue(throatStretch)
        parcel.writeValue(isHarmonyMode)
        parcel.writeValue(harmonyGain)
        parcel.writeValue(choirCount)
        parcel.writeValue(choirDetuneAmountInCents)
        parcel.writeValue(choirOutputDelay)
        parcel.writeValue(choirSpread)
        // Parcel tags each boxed value with its runtime type, so the Double here and the Long
        // intervals below come back as Double and Long with no narrowing to Float or Int.
        parcel.writeValue(harmonyPortamento)
        parcel.writeValue(harmonyVoice1Interval)
        parcel.writeValue(harmonyVoice2Interval)
        parcel.writeValue(harmonyVoice3Interval)
        parcel.writeValue(harmonyVoice4Interval)
        parcel.writeValue(aspirationNoiseMix)
        parcel.writeValue(aspirationNoiseFrequency)
        parcel.writeValue(isAlienBypassed)
        parcel.writeValue(alienBufferDelay)
        parcel.writeValue(alienSlice)
        // Last slot: a property added to the constructor must be written after this line and read
        // after alienCrossfade in createFromParcel.
        parcel.writeValue(alienCrossfade)
    }

    // 0: the parcel carries no file descriptors.
    override fun describeContents(): Int = 0

    // Holds no state, so the single instance stored in CREATOR serves every read.
    class Creator : Parcelable.Creator<Preset> {
        /**
         * Named arguments are evaluated in the order written here, which is the order
         * writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): Preset {
            // Each readBoxed call gets its T from the parameter it fills; only name, creator and
            // reverbType are read as strings instead.
            return Preset(
                name = parcel.readString(),
                creator = parcel.readString(),
                wetDryMix = parcel.readBoxed(),
                gain = parcel.readBoxed(),
                retuneSpeed = parcel.readBoxed(),
                detectionThreshold = parcel.readBoxed(),
                pitchShift = parcel.readBoxed(),
                ringModHarmonicModulationAmount = parcel.readBoxed(),
                reverbType = parcel.readString()?.let { AntaresPresetReverbType.valueOf(it) },
                reverbDryWetMix = parcel.readBoxed(),
                reverbDiffusion = parcel.readBoxed(),
                reverbDecay = parcel.readBoxed(),
                reverbLowPassCutoff = parcel.readBoxed(),
                isSybilBypassed = parcel.readBoxed(),
                sybilDelay = parcel.readBoxed(),
                sybilHighPassFrequency = parcel.readBoxed(),
                sybilThreshold = parcel.readBoxed(),
                sybilCompressorRatio = parcel.readBoxed(),
                sybilCompressorAttack = parcel.readBoxed(),
                sybilCompressorRelease = parcel.readBoxed(),
                isPunchBypassed = parcel.readBoxed(),
                punchGain = parcel.readBoxed(),
                punchAttack = parcel.readBoxed(),
                punchImpact = parcel.readBoxed(),
                punchCeiling = parcel.readBoxed(),
                isWarmBypassed = parcel.readBoxed(),
                warmDriveGain = parcel.readBoxed(),
                disableProcessFormants = parcel.readBoxed(),
                throatWidth = parcel.readBoxed(),
                throatStretch = parcel.readBoxed(),
                isHarmonyMode = parcel.readBoxed(),
                harmonyGain = parcel.readBoxed(),
                choirCount = parcel.readBoxed(),
                choirDetuneAmountInCents = parcel.readBoxed(),
                choirOutputDelay = parcel.readBoxed(),
                choirSpread = parcel.readBoxed(),
                harmonyPortamento = parcel.readBoxed(),
                harmonyVoice1Interval = parcel.readBoxed(),
                harmonyVoice2Interval = parcel.readBoxed(),
                harmonyVoice3Interval = parcel.readBoxed(),
                harmonyVoice4Interval = parcel.readBoxed(),
                aspirationNoiseMix = parcel.readBoxed(),
                aspirationNoiseFrequency = parcel.readBoxed(),
                isAlienBypassed = parcel.readBoxed(),
                alienBufferDelay = parcel.readBoxed(),
                alienSlice = parcel.readBoxed(),
                alienCrossfade = parcel.readBoxed()
            )
        }

        /**
         * readValue returns the boxed object its slot's type tag names, or null for a null slot; T
         * is erased, so this cast does no check of its own.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T> Parcel.readBoxed(): T? = readValue(Preset::class.java.classLoader) as T?

        override fun newArray(size: Int): Array<Preset?> {
            // Entries start null for the caller to fill.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Preset> = Creator()
    }
}
