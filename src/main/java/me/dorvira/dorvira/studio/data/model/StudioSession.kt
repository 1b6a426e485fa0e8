/*
 * A session that holds an asset folder and an optional list of tracks, and can be passed through a
 * Parcel. Tracks are written inline through each StudioTrack's own writeToParcel. The private
 * constructor therefore has to read them back through StudioTrack.CREATOR, in step with that
 * layout.
 */
package me.dorvira.dorvira.studio.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StudioSession (
    @SerializedName("_id")
    val id: String?,
    val assetFolder: String?,
    val tracks: List<StudioTrack>? = listOf()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(assetFolder)
        // A leading 0/1 flag keeps a null list distinct from an empty one. Null writes only 0,
        // while an empty list writes 1 and then 0.
        if (tracks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tracks.size)
            for (track in tracks) {
                // Each track's fields go straight into the stream with no per-item header.
                track.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<StudioSession> {
        override fun createFromParcel(parcel: Parcel): StudioSession {
            return StudioSession(parcel)
        }

        override fun newArray(size: Int): Array<StudioSession?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads fields in write order. For example, two tracks read as the two strings, then 1, then
     * 2, then two track records.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()?.let { it },
        parcel.readString()?.let { it },
        when {
            //If there aren't any track in result
            parcel.readInt() == 0 -> null
            else -> {

                //How many track in the position?
                val size = parcel.readInt()

                //tracks will get the new data
                val tracks = ArrayList<StudioTrack>(size)


                for (i in 0 until size) {
                    tracks.add(StudioTrack.CREATOR.createFromParcel(parcel))
                }
                tracks
            }
        }
    ) {
    }
}
