package velbeno.words.profilecore.data.model.network

import com.google.gson.annotations.SerializedName

/**
 * The user's school profile: name, age and role (adult, kid or teacher); an anonymous account has
 * not signed in with a login yet.
 */
data class ApiUserDataMobile(
    @SerializedName("name") val name: String = "",
    @SerializedName("surname") val surname: String = "",
    @SerializedName("age") val age: Int? = null,
    @SerializedName("role") val role: String? = null,
    @SerializedName("isAnonymous") val isAnonymous: Boolean = false
) {
    val isAdult: Boolean get() = role == ROLE_ADULT
    val isKid: Boolean get() = role == ROLE_KID
    val isTeacher: Boolean get() = role == ROLE_TEACHER

    fun fullName(): String = "$name $surname".trim()

    companion object {
        const val ROLE_ADULT = "adult"
        const val ROLE_KID = "kid"
        const val ROLE_TEACHER = "teacher"
    }
}
