/*
 * Holds a user's link to a wordset as read by Gson: ids, an active flag, two timestamps, a
 * progress value and an optional nested CatalogWordsetApi. It also flattens the object into a
 * Parcel. The private Parcel constructor reads the fields back in exactly the order writeToParcel
 * writes them, so any field change must be made in both places.
 */
package velbeno.words.words_domain.data.model.network

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

class ApiUserWordset(

    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("userId")
    var userId: Int = 0,

    @SerializedName("wordsetId")
    var wordsetId: Int = 0,

    @SerializedName("isActive")
    var isActive: Boolean = false,

    @SerializedName("createdAt")
    var createdAt: Date? = null,

    @SerializedName("updatedAt")
    var updatedAt: Date? = null,

    @SerializedName("progress")
    var progress: Float = 0.toFloat(),

    @SerializedName("wordset")
    var wordset: CatalogWordsetApi? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(userId)
        dest.writeInt(wordsetId)
        // Stored as 1 or 0, and the constructor turns any nonzero int back into true.
        dest.writeInt(if (isActive) 1 else 0)
        // Dates go through Java serialization, and a null date comes back as null through the
        // nullable cast.
        dest.writeSerializable(createdAt)
        dest.writeSerializable(updatedAt)
        dest.writeFloat(progress)
        // A 1 or 0 marker comes before the nested wordset so the reader knows whether its fields
        // follow; a null wordset, for example, leaves only the int 0 at the end.
        if (wordset != null) {
            dest.writeInt(1)
            wordset!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    private constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        userId = parcel.readInt(),
        wordsetId = parcel.readInt(),
        isActive = parcel.readInt() != 0,
        createdAt = parcel.readSerializable() as Date?,
        updatedAt = parcel.readSerializable() as Date?,
        progress = parcel.readFloat(),
        wordset = if (parcel.readInt() != 0) CatalogWordsetApi.CREATOR.createFromParcel(parcel) else null
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiUserWordset> = object : Parcelable.Creator<ApiUserWordset> {
            override fun createFromParcel(parcel: Parcel): ApiUserWordset {
                return ApiUserWordset(parcel)
            }

            override fun newArray(size: Int): Array<ApiUserWordset?> {
                return Array(size, {null})
            }

        }
    }
}
