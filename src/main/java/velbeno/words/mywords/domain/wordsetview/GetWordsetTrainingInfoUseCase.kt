/*
 * Gives the trainings allowed for the wordset, recomputed on every change of its shown words.
 */
package velbeno.words.mywords.domain.wordsetview

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.logic.model.TrainingInfo
import velbeno.words.mywords.data.model.ui.LocalWordsetData
import velbeno.words.training.data.db.WordsTrainingDBRepo
import velbeno.words.training.data.db.WordsetDbRepo

/** Which trainings the wordset's words allow, again whenever its words change. */
class GetWordsetTrainingInfoUseCase @Inject constructor(
    private val parameters: LocalWordsetData,
    private val wordsetDbRepo: WordsetDbRepo,
    private val trainingDbRepo: WordsTrainingDBRepo
) {
    /**
     * The shown words serve only as a change signal: each emission triggers a fresh
     * trainingInfoForWordset query for the same wordset.
     */
    operator fun invoke(): Observable<TrainingInfo> =
        wordsetDbRepo.getShownWordsObs(parameters.wordsetId, null, null)
            .map { trainingDbRepo.trainingInfoForWordset(parameters.wordsetId) }
}
