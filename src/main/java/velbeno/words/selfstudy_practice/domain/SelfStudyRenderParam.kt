/*
 * Carries a lesson id and revision id through a Parcel, written and read in the same order.
 */
package velbeno.words.selfstudy_practice.domain

import android.os.Parcel
import android.os.Parcelable

data class SelfStudyRenderParam(
    val lessonId: String,
    val lessonRevId: String
) : Parcelable {
    /**
     * Keep this order: createFromParcel reads lessonId first, then lessonRevId.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lessonId)
        parcel.writeString(lessonRevId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SelfStudyRenderParam> {
            // The !! throws if either string was written as null.
            override fun createFromParcel(parcel: Parcel) = SelfStudyRenderParam(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<SelfStudyRenderParam>(size)
        }
    }

}
