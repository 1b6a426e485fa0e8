/*
 * A colour held as four float channels that can be passed through an Android Parcel. Its
 * writeToParcel writes alpha, blue, green and red in that order, and CREATOR reads four floats
 * back in the same positional order. Swapping either order would silently mix up the channels.
 */
package me.dorvira.dorvira.studio.data.model

import android.os.Parcel
import android.os.Parcelable

data class EffectChainColor(val alpha: Float, val blue: Float, val green: Float, val red: Float) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EffectChainColor> = object : Parcelable.Creator<EffectChainColor> {
            override fun createFromParcel(parcel: Parcel): EffectChainColor {
                return EffectChainColor(
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat()
                )
            }

            override fun newArray(i: Int): Array<EffectChainColor?> {
                return arrayOfNulls(i)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This write order must match the constructor argument order used in createFromParcel.
        alpha.let { parcel.writeFloat(it) }
        blue.let { parcel.writeFloat(it) }
        green.let { parcel.writeFloat(it) }
        red.let { parcel.writeFloat(it) }
    }

    override fun describeContents(): Int {
        return 0
    }
}
