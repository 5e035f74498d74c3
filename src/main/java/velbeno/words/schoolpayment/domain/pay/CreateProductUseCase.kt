package velbeno.words.schoolpayment.domain.pay

import io.reactivex.Completable

/**
 * Makes the product that is paid for before the payment starts (the Talks product, the credit), or nothing.
 */
interface CreateProductUseCase {
    fun requestProduct(): Completable
}
