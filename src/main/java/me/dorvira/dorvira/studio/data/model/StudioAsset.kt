/*
 * A named asset with an id and a URL that can be passed through a Parcel. writeToParcel writes its
 * three nullable strings in field order, and the private Parcel constructor reads them back in
 * that same order.
 */
package me.dorvira.dorvira.studio.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StudioAsset(
    @SerializedName("_id")
    val id: String?,
    val name: String?,
    val url: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<StudioAsset> {
        override fun createFromParcel(parcel: Parcel): StudioAsset {
            return StudioAsset(parcel)
        }

        override fun newArray(size: Int): Array<StudioAsset?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Reads id, name and url positionally; a null written by writeString comes back as null here.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()?.let { it },
        parcel.readString()?.let { it },
        parcel.readString()?.let { it }
    ) {
    }
}
