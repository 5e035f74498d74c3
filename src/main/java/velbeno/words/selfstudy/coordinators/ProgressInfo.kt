/*
 * Carries a lesson's shared counters across a Parcel: the number of exercises, right answers and
 * the current series of right answers. The three nullable Ints are written with writeValue and
 * read back with readValue, so a null comes back as null instead of failing.
 */
package velbeno.words.selfstudy.coordinators

import android.os.Parcel
import android.os.Parcelable

/**
 * Прогресс урока, общий для всех упражнений: упражнений всего, верных ответов и текущая серия верных
 */
data class ProgressInfo(
    var exercisesCount: Int? = 0,
    var rightAnswersCount: Int? = 0,
    var seriesLength: Int? = 0
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel. Swapping two writes would
        // swap those counters on restore.
        parcel.writeValue(exercisesCount)
        parcel.writeValue(rightAnswersCount)
        parcel.writeValue(seriesLength)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgressInfo> = object : Parcelable.Creator<ProgressInfo> {
            override fun createFromParcel(parcel: Parcel): ProgressInfo {
                val loader = Int::class.java.classLoader
                return ProgressInfo(
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Int?
                )
            }

            override fun newArray(size: Int): Array<ProgressInfo?> = arrayOfNulls(size)
        }
    }
}
