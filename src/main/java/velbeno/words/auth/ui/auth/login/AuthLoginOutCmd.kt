package velbeno.words.auth.ui.auth.login

/**
 * Results of the login screen, turned into navigation by AuthLoginHolder.
 */
abstract class AuthLoginOutCmd

/** The account may not use this app (a teacher's account). */
object RestrictedDialogCmd : AuthLoginOutCmd()

/** No account yet: the user is offered to start learning instead. */
object OpenLeadgen : AuthLoginOutCmd()

object OnBackPressedCmd : AuthLoginOutCmd()
