/*
 * Carries a rap option, a list position, a screen name and an optional media item between Android
 * components as a Parcelable.
 */
package me.dorvira.dorvira.custom

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaBrowserCompat
import me.dorvira.dorvira.utility.RapOption

data class OwnerRapData(
        val privatePublicRapOption: RapOption,
        val position: Int,
        var screenName: String,
        val mediaItem: MediaBrowserCompat.MediaItem? = null
) : Parcelable {
    class Creator : Parcelable.Creator<OwnerRapData> {
        /**
         * Reads the fields in exactly the order writeToParcel writes them; changing one side alone
         * would shift every later read.
         */
        override fun createFromParcel(source: Parcel): OwnerRapData = OwnerRapData(
                RapOption.valueOf(source.readString()!!),
                source.readInt(),
                source.readString()!!,
                source.readParcelable<MediaBrowserCompat.MediaItem>(OwnerRapData::class.java.classLoader))

        override fun newArray(size: Int): Array<OwnerRapData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OwnerRapData> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The enum is written as its name and restored with valueOf, so a name that no longer
        // matches a RapOption constant throws when read.
        writeString(privatePublicRapOption.name)
        writeInt(position)
        writeString(screenName)
        writeParcelable(mediaItem, flags)
    }
}
