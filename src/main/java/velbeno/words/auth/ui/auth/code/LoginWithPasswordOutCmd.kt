/*
 * Out command carrying the account-check result used to open password login.
 */
package velbeno.words.auth.ui.auth.code

import velbeno.words.auth.data.model.CheckAccountResult

class LoginWithPasswordOutCmd(val login: CheckAccountResult) : AuthCodeOutCmd()
