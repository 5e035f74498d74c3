/*
 * Gson model of one practice: name, description, preview, lesson count, new-content flags and
 * completeness.
 */
package velbeno.words.selfstudy_practice.data.models.resp

import com.google.gson.annotations.SerializedName

/**
 * lessons is nullable, so callers must handle its absence; this type appears in PracticesResp
 * lists and inside StoriesResp.
 */
class PracticeResp(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val desc: String,
    @SerializedName("preview")
    val preview: PreviewResp,
    @SerializedName("lessonsCount")
    val lessonsCount: Int,
    @SerializedName("isNew")
    val isNew: Boolean,
    @SerializedName("hasNewLessons")
    val hasNewLessons: Boolean,
    @SerializedName("completeness")
    val completeness: Double,
    @SerializedName("lessons")
    val lessons: List<StoryResp>?
)
