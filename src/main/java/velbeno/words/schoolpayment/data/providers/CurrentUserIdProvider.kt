/*
 * Supplies the signed-in account's user id.
 */
package velbeno.words.schoolpayment.data.providers

import javax.inject.Inject
import velbeno.words.core.domain.account.UserAccountManager

class CurrentUserIdProvider  @Inject constructor(
        private val accountManager: UserAccountManager
) : PaymentUserIdProvider {
    /**
     * When the account has no user id, an empty string is returned rather than null.
     */
    override fun getUserId(): String = accountManager.userId ?: ""
}
