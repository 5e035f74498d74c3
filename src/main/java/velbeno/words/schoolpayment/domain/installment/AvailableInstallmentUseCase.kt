/*
 * Fetches available installments for a position and caches the first, which getPriceForPay
 * converts; it returns null before any successful invoke.
 */
package velbeno.words.schoolpayment.domain.installment

import io.reactivex.Single

import javax.inject.Inject

import velbeno.words.schoolpayment.data.model.network.AvailableInstallment
import velbeno.words.schoolpayment.data.model.network.SchoolPrice
import velbeno.words.schoolpayment.data.network.InstallmentApi

class AvailableInstallmentUseCase @Inject constructor(
        private val installmentApi: InstallmentApi)
{
    private var cache: AvailableInstallment? = null

    fun getPriceForPay(): SchoolPrice? {
        return cache.toSchoolPrice()
    }

    operator fun invoke(positionUuid: String): Single<AvailableInstallment> {
        return installmentApi.getAvailableInstallment(positionUuid)
                .map {
                    // Null data or credits store null in the cache and then fail with
                    // IllegalStateException; an empty credits list fails in first() with
                    // NoSuchElementException and leaves the cache unchanged.
                    val installment = it.data?.availableCredits?.first()
                    cache = installment
                    installment ?: throw IllegalStateException("для рассрочки от бэка не пришли данные")
                }
    }
}
