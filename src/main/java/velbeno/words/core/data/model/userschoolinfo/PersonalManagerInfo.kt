/*
 * Holds a personal manager's contact details; fullName treats a null name or surname as empty and
 * trims the joining space.
 */
package velbeno.words.core.data.model.userschoolinfo

data class PersonalManagerInfo(
        val id: Long,
        val name: String?,
        val surname: String?,
        val avatarUrl: String?,
        val phone: String?
) {
    fun fullName(): String {
        return "${name ?: ""} ${surname ?: ""}".trim()
    }
}
