/*
 * Holds a response parsed by Gson and makes it Parcelable. writeToParcel writes the fields in a
 * fixed order, and Creator reads them back in that same order, so adding or reordering a field
 * means changing both together. The plan list goes out as a count, followed by each Plan in its
 * own parcel form.
 */
package com.velbeno.vimbox_hw.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class StartHomeWorkResponse(
    @SerializedName("currentStepLink")
    val currentStepLink: String? = null,

    @SerializedName("currentStepUUID")
    val currentStepUUID: String? = null,

    @SerializedName("plan")
    val plan: List<Plan> = emptyList(),

    @SerializedName("roomHash")
    val roomHash: String = "",

    @SerializedName("wordsetId")
    val wordsetId: Int = 0,

    @SerializedName("workbookId")
    val workbookId: Int = 0,

    @SerializedName("lessonLevel")
    val lessonLevel: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so either nullable string passes through unchanged.
        parcel.writeString(currentStepLink)
        parcel.writeString(currentStepUUID)
        // Plan count followed by each plan, without per-item null markers
        parcel.writeInt(plan.size)
        for (item in plan) {
            item.writeToParcel(parcel, 0)
        }
        parcel.writeString(roomHash)
        parcel.writeInt(wordsetId)
        parcel.writeInt(workbookId)
        parcel.writeInt(lessonLevel)
    }

    override fun describeContents(): Int  = 0

    class Creator : Parcelable.Creator<StartHomeWorkResponse> {
        override fun createFromParcel(parcel: Parcel): StartHomeWorkResponse {
            val currentStepLink = parcel.readString()
            val currentStepUUID = parcel.readString()
            var count = parcel.readInt()
            val plan = ArrayList<Plan>(count)
            // Counts down from the written size, so a count of zero gives an empty list.
            while (count != 0) {
                plan.add(Plan.CREATOR.createFromParcel(parcel))
                count--
            }
            return StartHomeWorkResponse(
                currentStepLink,
                currentStepUUID,
                plan,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<StartHomeWorkResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StartHomeWorkResponse> = Creator()
    }
}
