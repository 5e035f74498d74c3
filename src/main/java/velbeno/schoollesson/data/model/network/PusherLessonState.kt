/*
 * Lesson state in which every section is nullable and holds only open or visible flags, a material
 * id and a route command list. Any key missing from the JSON leaves its field null.
 */
package velbeno.schoollesson.data.model.network

import com.google.gson.annotations.SerializedName

data class PusherLessonState(
    val stepUuid: String? = null,
    val attachments: Attachments? = null,
    val notes: Notes? = null,
    val grammar: Grammar? = null,
    val vocabulary: Vocabulary? = null,
    val lessonResults: LessonResults? = null,
    val changeLesson: ChangeLesson? = null,
    @SerializedName("current-route")
    val route: CurrentRoute? = null
) {

    data class Attachments(val isOpen: Boolean?)
    data class Notes(val studentVisible: Boolean?)
    data class Grammar(val isOpen: Boolean?, val materialId: String?)
    data class Vocabulary(val isOpen: Boolean?)
    data class LessonResults(val isOpen: Boolean?)
    data class ChangeLesson(val isOpen: Boolean?)
    data class CurrentRoute(val commands: List<String>)
}
