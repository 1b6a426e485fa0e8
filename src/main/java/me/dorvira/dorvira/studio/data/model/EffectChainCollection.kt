/*
 * Holds one effect chain collection record mapped from JSON by Gson and parcels it for Android.
 * writeToParcel and the Creator use the same field order, so both must change together.
 */
package me.dorvira.dorvira.studio.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EffectChainCollection(
    @SerializedName("_id")
    val id: String,
    val dt: String? = "",
    val image: String? = "",
    val isCustom: Boolean? = false,
    val isFavorited: Boolean? = false,
    val isPremium: Boolean? = false,
    val title: String? = ""
) : Parcelable {

    // Nullable booleans are written as a presence flag (0/1) followed by the value itself
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id is non-null here, and the Creator reads it back with !!, so a parcel written by this
        // method always gives a string for it.
        parcel.writeString(id)
        parcel.writeString(dt)
        parcel.writeString(image)
        if (isCustom == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCustom) 1 else 0)
        }
        if (isFavorited == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFavorited) 1 else 0)
        }
        if (isPremium == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPremium) 1 else 0)
        }
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EffectChainCollection> {
        override fun createFromParcel(parcel: Parcel): EffectChainCollection {
            // Arguments are evaluated left to right, so the reads run in the same order as
            // writeToParcel. Each boolean takes a flag read and, only when the flag is nonzero, a
            // second read for its value.
            return EffectChainCollection(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EffectChainCollection?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EffectChainCollection> = Creator()
    }
}
