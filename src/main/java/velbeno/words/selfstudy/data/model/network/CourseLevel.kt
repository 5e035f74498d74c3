package velbeno.words.selfstudy.data.model.network

import com.google.gson.annotations.SerializedName

/**
 * Уровень курса самообучения, как его передаёт /api/v1/self-study/user/course-level
 */
enum class CourseLevel {
    @SerializedName("beginner")
    BEGINNER,

    @SerializedName("intermediate")
    INTERMEDIATE,

    @SerializedName("advanced")
    ADVANCED
}
