package velbeno.words.schoolpayment.domain.pay

import io.reactivex.Completable
import javax.inject.Inject

/** The product already exists: nothing is made. */
class SkipCreateProductUseCase @Inject constructor() : CreateProductUseCase {
    override fun requestProduct(): Completable = Completable.complete()
}
