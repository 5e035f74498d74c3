package velbeno.words.selfstudy_practice.data.models.resp

import com.google.gson.annotations.SerializedName

/**
 * Уровень истории: число (для иконки уровня) и его название
 */
class StoryLevelResp(
    @SerializedName("value")
    val value: Int,
    @SerializedName("name")
    val name: String
)
