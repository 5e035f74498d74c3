/*
 * Resolves the payment flow's product, fetches its active installment and keeps the last result;
 * getPriceForPay turns that result into a SchoolPrice, so it returns null until an invoke has been
 * subscribed to and received data.
 */
package velbeno.words.schoolpayment.domain.installment

import io.reactivex.Single

import javax.inject.Inject

import velbeno.words.schoolpayment.SchoolPaymentFeatureRequest
import velbeno.words.schoolpayment.data.model.network.ActiveInstallment
import velbeno.words.schoolpayment.data.model.network.SchoolPrice
import velbeno.words.schoolpayment.data.network.InstallmentApi
import velbeno.words.schoolpayment.ui.flow.PaymentFlow

class ActiveInstallmentUseCase @Inject constructor(
        private val paymentFlow: PaymentFlow,
        private val installmentApi: InstallmentApi,
        private val featureRequest: SchoolPaymentFeatureRequest)
{
    private var cache: ActiveInstallment? = null

    fun getPriceForPay(): SchoolPrice? {
        return cache.toSchoolPrice()
    }

    /**
     * A productId absent from the products list ends the stream with IllegalStateException before
     * any installment request, which uses the product's flowType.mSTK.
     */
    operator fun invoke(): Single<ActiveInstallment> {
        return featureRequest
                .loadSchoolProductsInfo()
                .map { response ->
                    response.products.firstOrNull { product ->
                        product.id == paymentFlow.productId
                    } ?: throw IllegalStateException("Ошибка продукта! ${paymentFlow.productId}")
                }
                .flatMapSingle { product ->
                    installmentApi.getActiveInstallment(product.flowType.mSTK)
                }
                .map {
                    val data = it.data
                    // The cache is written before the null check, so a response without data
                    // clears any earlier installment and getPriceForPay then returns null.
                    cache = data
                    data ?: throw IllegalStateException("бэк не вернул данные для активной рассрочки")
                }
    }
}
