package velbeno.words.homework.data.model.network

import com.google.gson.annotations.SerializedName

/**
 * Каунтеры для ДЗ
 */
data class HomeworkCountResponse(

        @SerializedName("ebookHomeworkCount")
        val ebookHomeworkCount: Int? = 0,

        @SerializedName("vimboxHomeworkCount")
        var vimboxHomeworkCount: Int? = 0
)
