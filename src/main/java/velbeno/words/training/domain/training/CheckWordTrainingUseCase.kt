package velbeno.words.training.domain.training

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import velbeno.words.core.di.qualifiers.SomeId
import velbeno.words.training.data.db.WordCardTrainingRepo
import velbeno.words.training.domain.TrainingResourceManager
import velbeno.words.words_data.data.model.UserWordLocal

/**
 * The word of the card on screen, as the training has left it, once its resources are ready; an
 * empty list when my words no longer hold it.
 */
class CheckWordTrainingUseCase @Inject constructor(
    private val resourceManager: TrainingResourceManager,
    @SomeId private val meaningId: Long,
    private val trainingRepo: WordCardTrainingRepo,
    @Suppress("UNUSED_PARAMETER") trainingInteractor: TrainingInteractorImpl
) {

    var lastValue: UserWordLocal? = null
        private set

    fun loadWordCard(): Observable<List<UserWordLocal>> =
        Observable.fromCallable { listOfNotNull(trainingRepo.getTrainingUserWord(meaningId)) }
            .flatMap { words ->
                words.firstOrNull()
                    ?.let { resourceManager.loadResources(it).andThen(Observable.just(words)) }
                    ?: Observable.just(words)
            }
            .doOnNext { lastValue = it.firstOrNull() }
            .subscribeOn(Schedulers.io())
}
