// Stand-in for the store's in-app billing service (no billing SDK is named by the code and none can
// run here): it lists the subscriptions asked for, holds no purchase and answers every purchase as
// not paid.
package billing

object InAppBilling {

    class Product(val productId: String, val title: String, val price: String)

    enum class PurchaseResult { PURCHASED, NOT_PAID }

    fun querySubscriptions(productIds: List<String>): List<Product> =
        productIds.map { Product(it, it.substringAfterLast('.'), "") }

    fun queryPurchases(): Set<String> = emptySet()

    fun purchase(productId: String): PurchaseResult = PurchaseResult.NOT_PAID
}
