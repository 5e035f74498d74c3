/*
 * Returns the injected kidId unchanged as the user id.
 */
package velbeno.words.schoolpayment.data.providers

import javax.inject.Inject

class SomeUserIdProvider @Inject constructor(
        private val kidId: String
)  : PaymentUserIdProvider{
    override fun getUserId() = kidId
}
