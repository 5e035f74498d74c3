/*
 * Out command whose account-check result makes the holder open the password screen; it compares
 * equal by that result.
 */
package velbeno.words.auth.ui.auth.login

import velbeno.words.auth.data.model.CheckAccountResult

data class AuthRequestPasswordCmd(val login: CheckAccountResult) : AuthLoginOutCmd()
