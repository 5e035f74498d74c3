package velbeno.words.paywall.domain

import billing.InAppBilling
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import velbeno.words.paywall.data.model.InAppBillingData
import velbeno.words.paywall.data.model.Tariff

/**
 * Subscriptions from the store's billing service: the tariffs on sale, the user's purchases,
 * buying one and restoring earlier ones.
 */
class GetInAppBillingDataUseCase @Inject constructor() {

    operator fun invoke(): Single<InAppBillingData> = Single.fromCallable {
        InAppBillingData(
            tariffs = InAppBilling.querySubscriptions(SUBSCRIPTION_IDS).map { Tariff(it.productId, it.title, it.price) },
            hasSubscription = InAppBilling.queryPurchases().any { it in SUBSCRIPTION_IDS }
        )
    }

    /**
     * Completes once the store reports the subscription as bought; an unpaid purchase is an error.
     */
    fun buy(productId: String): Completable = Completable.fromAction {
        if (InAppBilling.purchase(productId) != InAppBilling.PurchaseResult.PURCHASED) throw NotPaidException()
    }

    /**
     * True when the store knows an earlier purchase of a subscription.
     */
    fun restore(): Single<Boolean> = Single.fromCallable { InAppBilling.queryPurchases().any { it in SUBSCRIPTION_IDS } }

    class NotPaidException : RuntimeException("The purchase was not paid")

    companion object {
        val SUBSCRIPTION_IDS = listOf("velbeno.words.subscription.month", "velbeno.words.subscription.year")
    }
}
