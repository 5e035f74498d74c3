/*
 * Tracks how many times a lesson, identified by lessonId, has been completed, with Gson field
 * names for JSON. The completed count is mutable, and increaseCompleted treats null as 0, so a
 * null count becomes 1 and a count of 2 becomes 3. Parcelling writes each field as a 1/0 presence
 * flag followed by its value, and Creator reads them back in the same order.
 */
package velbeno.words.selfstudy.data.model.lesson

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LessonState(
    @SerializedName("lessonId")
    val lessonId: Int?,
    @SerializedName("completed")
    var completed: Int?
) : Parcelable {

    companion object {
        const val NO_ID = -1

        @JvmField
        val CREATOR: Parcelable.Creator<LessonState> = Creator()
    }

    class Creator : Parcelable.Creator<LessonState> {
        override fun createFromParcel(
            parcel: Parcel
        ): LessonState {
            // Each field is read as a flag and then, only if the flag is non-zero, as a value,
            // which mirrors writeToParcel.
            return LessonState(
                lessonId = if (parcel.readInt() != 0) parcel.readInt() else null,
                completed = if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(
            size: Int
        ): Array<LessonState?> {
            return arrayOfNulls(size)
        }
    }

    fun safeLessonId(): Int {
        return lessonId ?: NO_ID
    }

    fun safeCompleted(): Int {
        return completed ?: 0
    }

    fun increaseCompleted() {
        completed = safeCompleted() + 1
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (lessonId != null) {
            dest.writeInt(1)
            dest.writeInt(lessonId)
        } else {
            dest.writeInt(0)
        }
        if (completed != null) {
            dest.writeInt(1)
            // completed is a var, so Kotlin cannot smart-cast it after the null check, and !! is
            // needed here.
            dest.writeInt(completed!!)
        } else {
            dest.writeInt(0)
        }
    }
}
