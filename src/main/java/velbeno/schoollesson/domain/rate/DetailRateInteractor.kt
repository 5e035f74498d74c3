/*
 * Hands out detailed question configs one at a time and saves each answer.
 */
package velbeno.schoollesson.domain.rate

import io.reactivex.Completable
import io.reactivex.Observable

interface DetailRateInteractor {

    val detailedRateConfig: Observable<DetailedRateConfig>

    fun save(details: DetailedRate): Completable

}
