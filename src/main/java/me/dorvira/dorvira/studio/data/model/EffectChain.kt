/*
 * Holds one effect chain record mapped from JSON by Gson, where the _id key fills id, and flattens
 * it into an Android Parcel field by field. writeToParcel and Creator.createFromParcel walk the
 * constructor fields in the same fixed order. Any field that is added, removed or moved must
 * change in both, or every later read lands on the wrong bytes. Nested color and preset values use
 * their own parcel code, and CREATOR is the static field Android looks up to rebuild the object.
 */
package me.dorvira.dorvira.studio.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EffectChain(
    @SerializedName("_id")
    val id: String?,
    val color: EffectChainColor?,
    val device_type: String?,
    val dt: String?,
    val effectChainDescription: String?,
    val image: String?,
    val isDefault: Boolean?,
    val isEmptyChain: Boolean?,
    val isReadOnly: Boolean?,
    val isPremium: Boolean?,
    var isLiked: Boolean?,
    val name: String?,
    val pong: String?,
    val preset: List<Preset>? = listOf(),
    val userId: String?,
    val version_number: String?,
    val creator: String?
) : Parcelable {

    // Nullable values are written as a presence flag (0/1) followed by the value itself
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings are written as they are, since writeString and readString carry null themselves
        // and need no presence flag.
        parcel.writeString(id)
        if (color == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The color writes its own fields inline here, and the reader reads them back through
            // EffectChainColor.CREATOR.
            color.writeToParcel(parcel, flags)
        }
        parcel.writeString(device_type)
        parcel.writeString(dt)
        parcel.writeString(effectChainDescription)
        parcel.writeString(image)
        if (isDefault == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A true isDefault takes two ints, 1 then 1. A false one takes 1 then 0, and null
            // takes a single 0.
            parcel.writeInt(if (isDefault) 1 else 0)
        }
        if (isEmptyChain == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isEmptyChain) 1 else 0)
        }
        if (isReadOnly == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isReadOnly) 1 else 0)
        }
        if (isPremium == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPremium) 1 else 0)
        }
        // isLiked is a var, so it is copied to a local to let Kotlin smart-cast it to Boolean.
        val liked = isLiked
        if (liked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (liked) 1 else 0)
        }
        parcel.writeString(name)
        parcel.writeString(pong)
        if (preset == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the items so the reader knows how many to read. An empty list
            // writes 1 then 0, which keeps it apart from null, which writes only 0.
            parcel.writeInt(preset.size)
            for (item in preset) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(userId)
        parcel.writeString(version_number)
        parcel.writeString(creator)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<EffectChain> {
        /**
         * Reads must match writeToParcel one for one. For example, a flag int of 0 for isDefault
         * means no second int follows, so the next readInt already belongs to isEmptyChain.
         */
        override fun createFromParcel(parcel: Parcel): EffectChain {
            val id = parcel.readString()
            val color = if (parcel.readInt() == 0) null else EffectChainColor.CREATOR.createFromParcel(parcel)
            val deviceType = parcel.readString()
            val dt = parcel.readString()
            val effectChainDescription = parcel.readString()
            val image = parcel.readString()
            val isDefault = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isEmptyChain = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isReadOnly = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isPremium = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isLiked = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val name = parcel.readString()
            val pong = parcel.readString()
            // preset stays null when the flag is 0, so a chain parceled with a null preset comes
            // back null, not as the empty default list.
            var preset: ArrayList<Preset>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<Preset>(size)
                repeat(size) {
                    list.add(Preset.CREATOR.createFromParcel(parcel))
                }
                preset = list
            }
            val userId = parcel.readString()
            val versionNumber = parcel.readString()
            val creator = parcel.readString()
            return EffectChain(
                id, color, deviceType, dt, effectChainDescription, image, isDefault, isEmptyChain,
                isReadOnly, isPremium, isLiked, name, pong, preset, userId, versionNumber, creator
            )
        }

        override fun newArray(size: Int): Array<EffectChain?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EffectChain> = Creator()
    }
}
