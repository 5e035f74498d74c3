package velbeno.words.schoolpayment.domain.pay

import androidx.fragment.app.Fragment
import io.reactivex.CompletableEmitter
import java.lang.ref.WeakReference
import ru.tinkoff.acquiring.sdk.models.AsdkState
import ru.tinkoff.acquiring.sdk.payment.PaymentListener

/** A Google Pay charge that needs the 3-DS step, which the provider's payment screen finishes. */
class GooglePay3DsStarted(val state: AsdkState) : Throwable("Google Pay needs 3-DS")

class GooglePaymentFailed(cause: Throwable?) : Throwable("Google Pay payment failed", cause)

class GooglePaymentLogException(message: String) : Exception(message)

/** Ends the charge's Completable with the provider's answer. */
class GooglePaymentListener(
    private val fragment: WeakReference<Fragment>,
    private val emitter: CompletableEmitter
) : PaymentListener {

    override fun onSuccess(paymentId: Long) = emitter.onComplete()

    override fun onUiNeeded(state: AsdkState) = emitter.onError(GooglePay3DsStarted(state))

    override fun onError(throwable: Throwable) = emitter.onError(GooglePaymentFailed(throwable))
}
