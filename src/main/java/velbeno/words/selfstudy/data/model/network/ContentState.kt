/*
 * Keeps a syncable, parcelable list of per-lesson states. safeLessons drops broken entries, and
 * increaseCompleted either bumps the matching lessons or appends a new record.
 */
package velbeno.words.selfstudy.data.model.network

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

import velbeno.words.selfstudy.data.model.lesson.LessonState
import velbeno.words.selfstudy.domain.sync.Syncable

@Parcelize
data class ContentState(
    @SerializedName("lessons") var lessons: ArrayList<LessonState?>?
): Syncable, Parcelable {

    fun safeLessons(): List<LessonState> {
        // Null entries and entries whose id is NO_ID are filtered out; a null list gives an empty
        // list.
        return lessons?.filterNotNull()?.filter { it.safeLessonId() != LessonState.NO_ID }
            ?: return arrayListOf()
    }

    fun increaseCompleted(lessonId: Int) {
        if (lessonId == LessonState.NO_ID) return

        val lessons = safeLessons().filter { it.safeLessonId() == lessonId }
        // If several entries share the id, each of them is incremented.
        if (lessons.isNotEmpty()) lessons.forEach { it.increaseCompleted() }
        else {
            // Rebuilding from safeLessons also discards null and NO_ID entries, then
            // LessonState(lessonId, 1) is added.
            val list = ArrayList<LessonState?>()
            list.addAll(safeLessons())
            list.add(LessonState(lessonId, 1))

            list.trimToSize()
            this.lessons = list
        }
    }

    companion object {
        fun createDefault() = ContentState(lessons = arrayListOf())
    }
}
