/*
 * Loads energy, streak, content and tutorial state together as one Completable, so a caller waits
 * on a single result.
 */
package velbeno.words.selfstudy.domain

import io.reactivex.Completable

import javax.inject.Inject

import velbeno.words.selfstudy.domain.sync.common.GetContentStateUseCase
import velbeno.words.selfstudy.domain.sync.common.GetEnergyUseCase
import velbeno.words.selfstudy.domain.sync.common.GetStreakUseCase
import velbeno.words.selfstudy.domain.sync.common.GetTutorialStateUseCase

class GetAllSelfStudyStatesUseCase @Inject constructor(
        private val getEnergyUseCase: GetEnergyUseCase,
        private val getStreakUseCase: GetStreakUseCase,
        private val getContentStateUseCase: GetContentStateUseCase,
        private val getTutorialStateUseCase: GetTutorialStateUseCase,
        private val sendSelfStudyInitEventUseCase: SendSelfStudyInitEventUseCase
) {
    fun loadStates(): Completable {

        // mergeArray subscribes to all four at once and completes only after each one has
        // completed. The first error ends the whole load. The init event is chained after the
        // tutorial state alone, so it waits for that step but not for the others.
        return Completable.mergeArray(
                getEnergyUseCase.getCompletable(),
                getStreakUseCase.getCompletable(),
                getContentStateUseCase.getCompletable(),
                getTutorialStateUseCase.getCompletable()
                        .andThen(sendSelfStudyInitEventUseCase.getCompletable())
        )
    }
}
