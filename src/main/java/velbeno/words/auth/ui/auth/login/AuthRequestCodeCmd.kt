/*
 * Out command holding the account-check result; the holder opens the code screen with it.
 */
package velbeno.words.auth.ui.auth.login

import velbeno.words.auth.data.model.CheckAccountResult

class AuthRequestCodeCmd(val login: CheckAccountResult) : AuthLoginOutCmd()
