/*
 * Enumerates seven reverb presets and carries them across Android Parcels by constant name; the
 * Creator rebuilds a constant with valueOf, so the writer and the reader must agree on names.
 */
package me.dorvira.dorvira.studio.data.model

import android.os.Parcel
import android.os.Parcelable

enum class AntaresPresetReverbType(val value: String) : Parcelable {
    None("None"),
    Echoes("Echoes"),
    Schroeder("Schroeder"),
    Stereo("Stereo"),
    Binaural("Binaural"),
    MediumRoom("MediumRoom"),
    LargeHall("LargeHall");

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(name)

    class Creator : Parcelable.Creator<AntaresPresetReverbType> {
        override fun createFromParcel(parcel: Parcel) =
            valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<AntaresPresetReverbType?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AntaresPresetReverbType> = Creator()
    }
}
