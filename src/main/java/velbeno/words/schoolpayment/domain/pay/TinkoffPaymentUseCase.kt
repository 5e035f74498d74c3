/*
 * Starts bank card and Google Pay payments through the Tinkoff acquiring SDK and exposes them as
 * Rx Completables. A charge first asks the school payment API for an order transaction, using the
 * price's position id and the user id. It then builds PaymentOptions from the returned amount and
 * txn and passes them to an acquiring object from the provider. The card path opens the SDK
 * payment screen on the attached fragment. The Google Pay path opens the Google Pay sheet when no
 * token is given, or charges with the token and falls back to the payment screen when 3-DS is
 * needed. attach must come before any payment, because every UI step reads the weakly held
 * fragment and fails when it is empty.
 */
package velbeno.words.schoolpayment.domain.pay

import android.content.Context
import androidx.fragment.app.Fragment
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.ref.WeakReference
import javax.inject.Inject
import ru.tinkoff.acquiring.sdk.AcquiringSdk
import ru.tinkoff.acquiring.sdk.models.enums.CheckType
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions
import ru.tinkoff.acquiring.sdk.utils.Money
import velbeno.words.core.di.FragmentScope
import velbeno.words.schoolpayment.R
import velbeno.words.schoolpayment.SchoolPaymentFeatureRequest
import velbeno.words.schoolpayment.data.debug.SchoolPaymentDebugSettings
import velbeno.words.schoolpayment.data.model.PaymentMethodType
import velbeno.words.schoolpayment.data.model.network.GetPaymentTransactionIdRequest
import velbeno.words.schoolpayment.data.model.network.SchoolPrice
import velbeno.words.schoolpayment.data.model.ui.TinkoffPaymentType
import velbeno.words.schoolpayment.data.network.SchoolPaymentApi
import velbeno.words.schoolpayment.data.providers.PaymentUserIdProvider
import velbeno.words.schoolpayment.data.providers.TinkoffPaymentProvider
import velbeno.words.schoolpayment.di.module.pay.PaymentResultHandler
import timber.log.Timber

@FragmentScope
class TinkoffPaymentUseCase @Inject constructor(
    private val context: Context,
    private val api: SchoolPaymentApi,
    private val featureRequest: SchoolPaymentFeatureRequest,
    private val tinkoffProvider: TinkoffPaymentProvider,
    private val paymentResultHandler: PaymentResultHandler,
    debugPanelSettings: SchoolPaymentDebugSettings,
    private val getPaymentUserIdProvider: PaymentUserIdProvider
) {
    private val cardDelegate = CardPaymentDelegate()
    private val googlePayDelegate = GooglePayPaymentDelegate()
    /**
     * Held weakly so this use case does not keep a destroyed fragment alive; it starts empty, so
     * any payment before attach fails with "fragment is null".
     */
    private var currentFragment: WeakReference<Fragment> = WeakReference(null)

    init {
        // Developer mode follows the debug panel flag, read once at construction, while SDK debug
        // logging is always switched off.
        AcquiringSdk.AsdkLogger.setDeveloperMode(debugPanelSettings.useTinkoffDevEnvironment)
        AcquiringSdk.AsdkLogger.setDebug(false)
    }

    /**
     * For TinkoffPaymentType.None the answer is false without touching the SDK; otherwise the
     * Single succeeds when the Google Pay helper reports availability through its callback, and
     * nothing here emits an error.
     */
    fun isGooglePayEnabled(methodType: PaymentMethodType): Single<Boolean> = when (methodType.type) {
        is TinkoffPaymentType.None -> Single.just(false)
        else -> Single.create { emitter ->
            tinkoffProvider.provideGooglePayHelper(methodType)
                .initGooglePay(context) { isAvailable ->
                    emitter.onSuccess(isAvailable)
                }
        }
    }

    fun attach(fragment: Fragment) {
        currentFragment = WeakReference(fragment)
    }

    /**
     * clear empties the existing holder, so later get calls return null until attach installs a
     * new reference.
     */
    fun detach() {
        currentFragment.clear()
    }

    /**
     * A bank card goes straight to the payment screen; Google Pay takes two calls: a null token
     * opens the Google Pay sheet, and a later call with the returned token performs the charge.
     */
    operator fun invoke(
        price: SchoolPrice,
        description: String,
        payMethod: PaymentMethodType,
        googlePayToken: String?
    ): Completable = when (payMethod) {
        is PaymentMethodType.BankCard -> cardDelegate.payWithCard(price, description, payMethod)
        is PaymentMethodType.GooglePay -> googlePayToken
            ?.let { googlePayDelegate.payWithGoogle(price, description, payMethod, it) }
            ?: googlePayDelegate.prepareGooglePay(price, payMethod)
    }

    private inner class CardPaymentDelegate {

        fun payWithCard(
            price: SchoolPrice,
            description: String,
            type: PaymentMethodType
        ): Completable {
            val request = GetPaymentTransactionIdRequest(
                price.positionId,
                getPaymentUserIdProvider.getUserId()
            )
            // The server response supplies both the amount to charge and the transaction id used
            // as the order id, so price.realPrice is not used on this path.
            return api.getOrderTransaction(request)
                .flatMapCompletable {
                    val paymentOptions = createPaymentOptions(it.amount, description, it.txn)
                    startPayment(paymentOptions, type)
                }
        }

        /**
         * The fragment is read when the Completable is subscribed, not when it is built, and the
         * action runs on the main thread because it opens a screen; completion means only that the
         * screen was opened, and the outcome arrives later under tinkoffRequestCode.
         */
        private fun startPayment(paymentOptions: PaymentOptions, type: PaymentMethodType): Completable {
            return Completable
                .fromAction {
                    val fragment = currentFragment.get()
                        ?: throw Throwable("fragment is null")
                    tinkoffProvider
                        .provideTinkoffAcquiring(type)
                        .openPaymentScreen(
                            fragment,
                            paymentOptions,
                            paymentResultHandler.tinkoffRequestCode
                        )
                }
                .subscribeOn(AndroidSchedulers.mainThread())
        }
    }

    private inner class GooglePayPaymentDelegate {

        fun prepareGooglePay(
            price: SchoolPrice,
            type: PaymentMethodType
        ): Completable {
            // Unlike the card path, the fragment is captured at call time, and if it is already
            // gone the Completable fails at once without subscribing.
            val fragment = currentFragment.get()
                ?: return Completable.error(Throwable("fragment is null"))
            return Completable
                .fromCallable {
                    // The amount shown in Google Pay is price.realPrice in rubles, whereas the
                    // later charge uses the amount returned by the server.
                    tinkoffProvider.provideGooglePayHelper(type)
                        .openGooglePay(
                            fragment.requireActivity(),
                            Money.ofRubles(price.realPrice),
                            paymentResultHandler.googlePayRequestCode
                        )
                    return@fromCallable Unit
                }
                .subscribeOn(AndroidSchedulers.mainThread())
        }

        fun payWithGoogle(
            price: SchoolPrice,
            description: String,
            payMethod: PaymentMethodType.GooglePay,
            token: String
        ): Completable {
            val request = GetPaymentTransactionIdRequest(
                price.positionId,
                getPaymentUserIdProvider.getUserId()
            )
            // The same transaction request as the card path, so a Google Pay charge is also tied
            // to a server-issued order id.
            return api.getOrderTransaction(request)
                .flatMapCompletable {
                    startPaymentWithGoogle(
                        price = it.amount,
                        description = description,
                        payMethod = payMethod,
                        token = token,
                        transaction = it.txn
                    )
                }
        }

        private fun startPaymentWithGoogle(
            price: Double,
            description: String,
            payMethod: PaymentMethodType.GooglePay,
            token: String,
            transaction: String
        ): Completable {
            // GooglePaymentListener gets the fragment reference and the emitter and ends this
            // Completable; a 3-DS requirement reaches the error branch below as
            // GooglePay3DsStarted carrying the SDK state.
            return Completable
                .create { emitter ->
                    val paymentOptions = createPaymentOptions(
                        price = price,
                        description = description,
                        orderId = transaction
                    )
                    Timber.e("startPaymentWithGoogle")
                    Timber.e("payMethod $payMethod")
                    tinkoffProvider
                        .provideTinkoffAcquiring(payMethod)
                        .initPayment(token, paymentOptions)
                        .subscribe(GooglePaymentListener(currentFragment, emitter))
                        .start()
                }
                .onErrorResumeNext {  throwable ->
                    if (throwable is GooglePay3DsStarted) {
                        // 3-DS needs a screen, so without a fragment the failure is logged and
                        // reported as GooglePaymentFailed with no cause.
                        val fragment = currentFragment.get()
                        if (fragment == null) {
                            Timber.e(GooglePaymentLogException("onUiNeeded fragment == null"))
                            return@onErrorResumeNext Completable.error(GooglePaymentFailed(null))
                        }
                        val paymentOptions = createPaymentOptions(
                            price = price,
                            description = description,
                            orderId = transaction
                        )
                        // The payment screen is opened with the saved SDK state and options
                        // rebuilt from the same price, description and transaction, so the SDK
                        // continues the started payment rather than creating a new order.
                        Completable.fromAction {
                            tinkoffProvider
                                .provideTinkoffAcquiring(payMethod)
                                .openPaymentScreen(
                                    fragment,
                                    paymentOptions,
                                    paymentResultHandler.tinkoffRequestCode,
                                    throwable.state
                                )
                        }
                    } else {
                        // Every other error passes through unchanged.
                        Completable.error(throwable)
                    }
            }
        }
    }

    /**
     * Shared by both payment paths, so card and Google Pay orders carry the same title, customer
     * and feature settings.
     */
    private fun createPaymentOptions(
        price: Double,
        description: String,
        orderId: String
    ) = PaymentOptions().setOptions {
        orderOptions {
            // Marks the payment as one-time and uses the server transaction id as the order id, so
            // the SDK order matches the server record.
            this.recurrentPayment = false
            this.orderId = orderId
            title = context.getString(R.string.app_name)
            this.description = description
            // A Double amount such as 1490.0 becomes 1490 rubles.
            amount = Money.ofRubles(price)
        }
        customerOptions {
            // The customer key is the same user id sent in the transaction request.
            customerKey = getPaymentUserIdProvider.getUserId()
            checkType = CheckType.NO.toString()
            email = featureRequest.userEmail()
        }
        featuresOptions {
            theme = R.style.CustomTinkoffPaymentTheme
            // The secure keyboard is used for card entry, and the user is not required to enter an
            // email even though one is supplied from featureRequest.
            useSecureKeyboard = true
            emailRequired = false
        }
    }
}
