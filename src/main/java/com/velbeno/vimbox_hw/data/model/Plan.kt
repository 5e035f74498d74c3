/*
 * Defines a step plan that Gson fills from the named JSON fields and Android can pass as a
 * Parcelable, plus list helpers that average interactive scores and detect lists with no
 * interactive plan. Plan writes its fields one by one, and its Creator reads them back in the same
 * order.
 */
package com.velbeno.vimbox_hw.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Plan(
    @SerializedName("completeness")
    val completeness: Int = 0,
    @SerializedName("emphasis")
    val emphasis: Emphasis = Emphasis.UNKNOWN,
    @SerializedName("score")
    val score: Float = 0.0f,
    @SerializedName("stepUUID")
    val stepUUID: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("isInteractive")
    val isInteractive: Boolean = true
) :
    Parcelable {
    /**
     * The write order must match the read order in createFromParcel; the enum is stored by name
     * and the Boolean as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(completeness)
            writeString(emphasis.name)
            writeFloat(score)
            writeString(stepUUID)
            writeString(title)
            writeInt(if (isInteractive) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Plan> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Plan> {
        override fun createFromParcel(parcel: Parcel): Plan {
            with(parcel) {
                return Plan(
                    readInt(),
                    Emphasis.valueOf(readString()!!),
                    readFloat(),
                    readString()!!,
                    readString()!!,
                isInteractive = readInt() != 0)
            }
        }

        override fun newArray(size: Int): Array<Plan?> {
            return arrayOfNulls(size)
        }
    }
}

// Sum of interactive plan scores divided by the number of started interactive plans (at least 1)
fun List<Plan>.score(): Float {
    val interactivePlans = this.filter { it.isInteractive }
    val startedPlansCount = interactivePlans.filter { it.completeness > 0 }.size
    // Unstarted plans still add their score; for example, scores 0.5 and 0.3 with one plan started
    // give 0.8 / 1 = 0.8.
    return (interactivePlans.sumByDouble { it.score.toDouble() } / if (startedPlansCount == 0) 1 else startedPlansCount).toFloat()
}

fun List<Plan>.containsOnlyNotInteractive(): Boolean {
    // An empty list returns false here, unlike a bare all(), which would return true.
    return isNotEmpty() && all { !it.isInteractive }
}
