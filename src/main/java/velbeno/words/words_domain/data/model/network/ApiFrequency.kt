/*
 * Pairs a meaning id with a translation and its frequency percentage, parsed by Gson and exposed
 * through the Frequency interface. The translation property reads through to the nested
 * translation object and yields null when that object is missing. Parcelling writes the id, then a
 * presence flag with the optional translation, then the percent, and the Parcel constructor reads
 * them back in that same order.
 */
package velbeno.words.words_domain.data.model.network

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import velbeno.words.words_data.data.model.Frequency

data class ApiFrequency(
    @SerializedName("meaningId")
    override var meaningId: Long = 0,
    @SerializedName("translation")
    internal var apiTranslation: ApiTranslation? = null,
    @SerializedName("frequencyPercent") override var percent: Double = 0.toDouble()
) : Frequency, Parcelable {

    /**
     * The value is recomputed on each read, so it follows any later reassignment of
     * apiTranslation.
     */
    override val translation: String?
        get() = apiTranslation?.translation

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        if (parcel.readInt() != 0) ApiTranslation.CREATOR.createFromParcel(parcel) else null,
        parcel.readDouble(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(meaningId)
        // 1 marks a present translation, 0 a missing one
        val translation = apiTranslation
        if (translation != null) {
            parcel.writeInt(1)
            translation.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeDouble(percent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApiFrequency> {
        override fun createFromParcel(parcel: Parcel): ApiFrequency {
            return ApiFrequency(parcel)
        }

        override fun newArray(size: Int): Array<ApiFrequency?> {
            return arrayOfNulls(size)
        }
    }
}
