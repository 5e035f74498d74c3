/*
 * Carries the ids, level, session progress and stage number for one lesson session across Android
 * Parcel boundaries. It writes seven ints in field order and reads them back in the same order
 * through CREATOR.
 */
package velbeno.words.selfstudy.ui.course.coursemap

import android.os.Parcel
import android.os.Parcelable

data class LessonSessionInfo(
    val lessonId: Int,
    val sessionId: Int,
    val lessonLevel: Int,
    val sessionsCompleted: Int,
    val sessionsTotal: Int,
    val stageNumber: Int,
    val isFirstTime: Boolean) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(lessonId)
            writeInt(sessionId)
            writeInt(lessonLevel)
            writeInt(sessionsCompleted)
            writeInt(sessionsTotal)
            writeInt(stageNumber)
            // The boolean is written as 1 or 0, and createFromParcel reads any nonzero int as
            // true.
            writeInt(if (isFirstTime) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<LessonSessionInfo> {
        /**
         * Arguments are read in the exact order writeToParcel writes them; reordering either side
         * silently swaps values, for example lessonId and sessionId.
         */
        override fun createFromParcel(source: Parcel) = LessonSessionInfo(
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt() != 0)

        override fun newArray(size: Int): Array<LessonSessionInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LessonSessionInfo> = Creator()
    }
}
