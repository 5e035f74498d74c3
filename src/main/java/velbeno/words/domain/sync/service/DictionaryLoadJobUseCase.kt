/*
 * Runs a two-step data refresh as one Completable, doing the work on the IO scheduler and
 * delivering completion or error on the Android main thread.
 */
package velbeno.words.domain.sync.service

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import velbeno.words.mywords.MyWordsFeatureApi
import velbeno.words.mywords.domain.sync.CustomWordsetsUseCase

class DictionaryLoadJobUseCase @Inject constructor(
    private val customWordsetsUseCase: CustomWordsetsUseCase,
    private val wordsFeatureApi: MyWordsFeatureApi
) {
    operator fun invoke(): Completable =
        wordsFeatureApi.updateWordsetAndWordsData()
            .andThen(customWordsetsUseCase.addCustomWordsets())
            .onErrorResumeNext { Completable.error(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
