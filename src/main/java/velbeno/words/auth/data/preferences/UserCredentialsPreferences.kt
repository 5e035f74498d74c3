package velbeno.words.auth.data.preferences

/**
 * The signed-in account: its login, id and token. A null token means no account.
 */
interface UserCredentialsPreferences {
    var login: String?
    var userId: Int
    var token: String?
    var loginType: Int

    fun clear()
}
