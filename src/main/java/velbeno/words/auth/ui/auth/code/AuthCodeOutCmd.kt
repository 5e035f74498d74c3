package velbeno.words.auth.ui.auth.code

import velbeno.words.auth.data.model.CheckAccountResult

/**
 * Results of the code and password screens, turned into navigation by AuthOutHolder/DeanonOutHolder.
 */
abstract class AuthCodeOutCmd

/** The account may not use this app (a teacher's account). */
object RestrictedDialogCmd : AuthCodeOutCmd()

object BackPressedOutCmd : AuthCodeOutCmd()

/** Signed in: the app starts for the account. */
object FinishOutCmd : AuthCodeOutCmd()

/** Sign in with a one-time code instead of the password. */
class LoginWithCodeOutCmd(val login: CheckAccountResult) : AuthCodeOutCmd()
