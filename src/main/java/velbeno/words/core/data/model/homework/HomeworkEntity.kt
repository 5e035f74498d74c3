/*
 * Parcelable homework record. Gson maps the JSON "link" key to lessonLink. When fields are absent,
 * defaults describe a new item of unknown lesson type with zero remaining steps and minutes. Sort
 * order, score, completeness and the lesson ids are var, so they can change after creation.
 */
package velbeno.words.core.data.model.homework

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import java.util.Date

/**
 * Worked homeworkId example: a link ending "/lessons/42" gives 42, one ending "/intro" gives -1,
 * and a null link gives -1.
 */
@Parcelize
data class HomeworkEntity(
    override val title: String,
    @SerializedName("link")
    override val lessonLink: String?,
    val createdAt: Date?,
    val groupName: String = "",
    val state: HomeworkProgressState = HomeworkProgressState.NEW,
    val source: HomeworkSource = HomeworkSource.VIMBOX,
    val image: String? = null,
    val stepsCountRemaining: Int = 0,
    val minutesRemaining: Int = 0,
    val lessonType: HomeworkLessonType = HomeworkLessonType.UNKNOWN,
    var sortOrder: Int? = null,
    var score: Float? = null,
    var completeness: Int = 0,
    var lessonId: String? = null,
    var lessonRevId: String? = null
) : VimboxViewEntity, Parcelable {
    // Id is the last path segment of the lesson link, or -1 when it is missing or not a number
    val homeworkId: Int
        get() = lessonLink
            ?.substringAfterLast("/")
            ?.toIntOrNull()
            ?: -1
}
