/*
 * Builds the payment options from the saved cards and from the methods the API returns for the
 * user and position, asking the Tinkoff use case whether Google Pay works. Cards are fetched once
 * and kept until clearCardsCache.
 */
package velbeno.words.schoolpayment.domain.pay

import io.reactivex.Single
import javax.inject.Inject
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.schoolpayment.data.debug.SchoolPaymentDebugSettings
import velbeno.words.schoolpayment.data.model.PaymentMethodType
import velbeno.words.schoolpayment.data.model.network.CardEntity
import velbeno.words.schoolpayment.data.model.ui.PaymentMethodOption
import velbeno.words.schoolpayment.data.model.ui.TinkoffPaymentType
import velbeno.words.schoolpayment.data.network.SchoolPaymentApi

/**
 * The ways to pay for a position: the saved cards, Google Pay where the device has it, a new card through the
 * provider's form, the providers' own pages, and instalments where the price allows them.
 */
class GetPaymentsMethodsUseCase @Inject constructor(
    private val api: SchoolPaymentApi,
    private val userAccountManager: UserAccountManager,
    private val debugPanelSettings: SchoolPaymentDebugSettings,
    private val tinkoffPaymentUseCase: TinkoffPaymentUseCase
) {
    private var cardsCache: List<CardEntity>? = null

    fun clearCardsCache() {
        cardsCache = null
    }

    /**
     * The first method whose alias maps to a Tinkoff type becomes tinkoff; the debug flag turns it
     * to null, which drops Google Pay and the add-card option.
     */
    operator fun invoke(positionId: Int, withInstalmentPlan: Boolean): Single<List<PaymentMethodOption>> =
        loadCards().flatMap { cards ->
            api.getPaymentsMethods(userAccountManager.userId ?: "", positionId).map { cards to it }
        }.flatMap { (cards, methods) ->
            val tinkoff = methods.map { TinkoffPaymentType.fromMethodAlias(it.alias) }
                .firstOrNull { it != TinkoffPaymentType.None }
                ?.takeUnless { debugPanelSettings.removeTinkoffFromPaymentMethods }
            // Tinkoff methods stay out of this list even when the debug flag removed tinkoff, so
            // then no Tinkoff option shows at all.
            val others = methods.filter { TinkoffPaymentType.fromMethodAlias(it.alias) == TinkoffPaymentType.None }
                .map { PaymentMethodOption.AlternateCardMethod(it.method, it.url) }
            // Without a Tinkoff method Google Pay is not checked and counts as off.
            val googlePay = tinkoff?.let { tinkoffPaymentUseCase.isGooglePayEnabled(PaymentMethodType.GooglePay(it)) }
                ?: Single.just(false)
            // Order: active cards, Google Pay, add card, other methods, instalments. Example: one
            // active and one inactive card, a Tinkoff method, Google Pay off, one other method,
            // instalments on gives card, AddCard, other, Installment.
            googlePay.map { hasGooglePay ->
                cards.filter { it.isActive }.map<CardEntity, PaymentMethodOption> { PaymentMethodOption.UserCard(it.last4, it.paymentSystem ?: it.type) } +
                    listOfNotNull<PaymentMethodOption>(
                        tinkoff?.takeIf { hasGooglePay }?.let { PaymentMethodOption.GPay(it) },
                        tinkoff?.let { PaymentMethodOption.AddCard(it) }
                    ) +
                    others +
                    listOfNotNull(PaymentMethodOption.Installment.takeIf { withInstalmentPlan })
            }
        }

    /**
     * A response with result false yields an empty list; that empty list is cached too, so no
     * cards still skips the next request.
     */
    private fun loadCards(): Single<List<CardEntity>> =
        cardsCache?.let { Single.just(it) }
            ?: api.getCards()
                .map { response -> response.cards.orEmpty().takeIf { response.result }.orEmpty() }
                .doOnSuccess { cardsCache = it }
}
