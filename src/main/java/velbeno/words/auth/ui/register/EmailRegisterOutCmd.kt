package velbeno.words.auth.ui.register

/**
 * Results of the registration screen, turned into navigation by EmailRegisterHolderExternalOut.
 */
abstract class EmailRegisterOutCmd

/** Registered, or skipped with an anonymous account. */
object RegisterOutCmd : EmailRegisterOutCmd()

/** The e-mail or phone already has an account. */
class ShowErrorDialog(val email: String) : EmailRegisterOutCmd()
