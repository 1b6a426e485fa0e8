/*
 * A track with an optional volume, an optional effect chain and an optional list of assets, which
 * can be passed through a Parcel. Each nullable field after the id is written with a 0/1 presence
 * flag before its value. The private constructor reads the flags and values in exactly that order,
 * so both sides must change together.
 */
package me.dorvira.dorvira.studio.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StudioTrack (
    @SerializedName("_id")
    val id: String?,
    val volume: Float?,
    val currentEffectChain: EffectChain?,
    val assets: List<StudioAsset>? = listOf()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Without the flag, a reader could not tell whether a float follows.
        if (volume == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(volume)
        }
        if (currentEffectChain == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The chain is written inline, so reading depends on EffectChain.CREATOR consuming
            // exactly these values.
            currentEffectChain.writeToParcel(parcel, flags)
        }
        if (assets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writes the count, then each asset's three strings in order.
            parcel.writeInt(assets.size)
            for (asset in assets) {
                asset.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<StudioTrack> {
        override fun createFromParcel(parcel: Parcel): StudioTrack {
            return StudioTrack(parcel)
        }

        override fun newArray(size: Int): Array<StudioTrack?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Traced example: volume 0.5, no chain and an empty asset list read as the id string, then 1,
     * 0.5, then 0, then 1, 0.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()?.let { it },
        when (parcel.readInt()) {
            0 -> null
            else -> parcel.readFloat()
        },
        when (parcel.readInt()) {
            0 -> null
            else -> EffectChain.CREATOR.createFromParcel(parcel)
        },
        when {
            //If there are any assets in result
            parcel.readInt() != 0 -> {

                //How many assets in the position?
                val size = parcel.readInt()

                //assets will get the new data
                val assets = ArrayList<StudioAsset>(size)


                for (i in 0 until size) {
                    assets.add(StudioAsset.CREATOR.createFromParcel(parcel))
                }
                assets
            }

            else -> null
        }
    ) {
    }


}
