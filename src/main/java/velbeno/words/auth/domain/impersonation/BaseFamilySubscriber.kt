package velbeno.words.auth.domain.impersonation

import velbeno.words.core.data.model.auth.FamilyResponse
import velbeno.words.core.ui.subscribers.LoadSubscriber

/**
 * Hands a family of two or more members to [onFamily]; a single account has no one to choose, so it
 * goes to [onSingleAccount].
 */
class BaseFamilySubscriber<V>(
    private val onSingleAccount: () -> Unit,
    private val onFamily: (FamilyResponse) -> Unit
) : LoadSubscriber<V, FamilyResponse>() {

    override fun onValue(view: V, value: FamilyResponse) {
        if (value.members.size >= 2) {
            onFamily(value)
        } else {
            onSingleAccount()
        }
    }
}
