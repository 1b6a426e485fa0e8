/*
 * Holds one comment with its timestamps, id, flag state, like count and owning user, and lets
 * Android pass it between components as a Parcelable. The secondary constructor rebuilds an
 * instance by reading fields in exactly the order writeToParcel writes them, and CREATOR is the
 * entry point Android calls to do that.
 */
package me.dorvira.dorvira.rest.discover

import android.os.Parcel
import android.os.Parcelable
import me.dorvira.dorvira.rest.objects.User

data class SignificantComment(
        val __createdAt: String?,
        val __updatedAt: String?,
        val _id: String?,
        val comment: String?,
        val flagged: Boolean?,
        val likes: Int?,
        val owner: User?
): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable<User>(User::class.java.classLoader)
        )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(__createdAt)
        writeString(__updatedAt)
        writeString(_id)
        writeString(comment)
        writeValue(flagged)
        writeValue(likes)
        writeParcelable(owner, flags)
    }

    override fun describeContents(): Int = 0


    companion object CREATOR: Parcelable.Creator<SignificantComment> {
        override fun createFromParcel(parcel: Parcel): SignificantComment {
            return SignificantComment(parcel)
        }

        override fun newArray(size: Int): Array<SignificantComment?> {
            return arrayOfNulls(size)
        }
    }
}
