/*
 * Gson model of one story, the element type of PracticeResp.lessons, with preview, flags,
 * progress, level and collection id.
 */
package velbeno.words.selfstudy_practice.data.models.resp

import com.google.gson.annotations.SerializedName

/**
 * JSON keys description and durationInSec are renamed to desc and duration, so duration holds a
 * count of seconds.
 */
class StoryResp(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val desc: String,
    @SerializedName("preview")
    val preview: PreviewResp,
    @SerializedName("isNew")
    val isNew: Boolean,
    @SerializedName("isPaid")
    val isPaid: Boolean,
    @SerializedName("completeness")
    val completeness: Double,
    @SerializedName("score")
    val score: Double,
    @SerializedName("durationInSec")
    val duration: Long,
    @SerializedName("level")
    val level: StoryLevelResp,
    @SerializedName("collectionId")
    val collectionId: Long
)
