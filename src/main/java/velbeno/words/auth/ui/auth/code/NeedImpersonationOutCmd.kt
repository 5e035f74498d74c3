/*
 * Out command whose family response both holders pass to ImpersonationScreen.
 */
package velbeno.words.auth.ui.auth.code

import velbeno.words.core.data.model.auth.FamilyResponse

class NeedImpersonationOutCmd(val data: FamilyResponse) : AuthCodeOutCmd()
