package velbeno.words.core.util.validation

/**
 * Checks a login the user typed. validate() tells its kind: 0 a phone, 1 an e-mail, 2 a plain
 * login, -1 nothing usable.
 */
interface Validator {
    fun isValid(identity: String?): Boolean
    fun validate(identity: String?): Int
}
