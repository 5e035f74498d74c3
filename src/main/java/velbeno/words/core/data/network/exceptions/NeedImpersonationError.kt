package velbeno.words.core.data.network.exceptions

import velbeno.words.core.data.model.auth.FamilyResponse

/** The account holds several family members: one must be picked before the login finishes. */
class NeedImpersonationError(val data: FamilyResponse) : Exception("Need impersonation")
