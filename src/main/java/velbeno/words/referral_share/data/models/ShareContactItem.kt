/*
 * Contact row for sharing, which turns into the backend form by dropping its name.
 */
package velbeno.words.referral_share.data.models

data class ShareContactItem(
    val name: String?,
    val email: String?,
    val phone1: String?,
    val phone2: String?,
    var isInvited: Boolean = false
) {
    val phone: String? get() {
        // Returns phone1 if it is set, otherwise phone2, so it is null only when both are null.
        return phone1 ?: phone2
    }

    /**
     * True when at least one of email, phone1 or phone2 is non-null; the name is not checked.
     */
    fun haveAction(): Boolean {
        return !(email == null && phone1 == null && phone2 == null)
    }

    fun toBackendContact(): BackendContactItem {
        return BackendContactItem(email, phone1, phone2, isInvited)
    }
}
