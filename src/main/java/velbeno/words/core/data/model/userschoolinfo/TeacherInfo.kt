package velbeno.words.core.data.model.userschoolinfo

/**
 * The teacher of a school product. hasOwnTeacher is false while no teacher is assigned yet.
 */
data class TeacherInfo(
        val id: Long,
        val hasOwnTeacher: Boolean = false,
        val name: String? = null,
        val surname: String? = null,
        val avatar: String? = null,
        val avatarUrl: String? = null
)
