package velbeno.words.training.domain.sync

import io.reactivex.Completable
import javax.inject.Inject
import velbeno.words.training.data.db.TrainingEventRepo
import velbeno.words.training.data.network.TrainingApi

/**
 * Sends the answers my trainings stored to the server, [PAGE] at a time, oldest first; each page sent is removed,
 * so an answer goes once.
 */
class SendTrainingEventsUseCase @Inject constructor(
    private val trainingApi: TrainingApi,
    private val trainingEventRepo: TrainingEventRepo
) {
    operator fun invoke(): Completable = Completable.defer {
        val events = trainingEventRepo.getTrainingEventsReal(PAGE)
        if (events.isEmpty()) Completable.complete()
        else trainingApi.sendTrainingEvents(events).doOnComplete { trainingEventRepo.removeTrainingEvents(events) }.andThen(invoke())
    }

    private companion object {
        const val PAGE = 100
    }
}
