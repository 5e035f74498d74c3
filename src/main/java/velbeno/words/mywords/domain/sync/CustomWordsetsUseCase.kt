package velbeno.words.mywords.domain.sync

import io.reactivex.Completable
import javax.inject.Inject
import velbeno.words.training.data.db.WordsetDbRepo
import velbeno.words.words_domain.data.preferences.UserPreferencesTraining

/**
 * After my wordsets are brought up to date: my wordset of irregular verbs (the one whose words are all
 * irregular verbs) becomes the one the irregular verbs training takes and the other trainings leave out.
 */
class CustomWordsetsUseCase @Inject constructor(
    private val wordsetDbRepo: WordsetDbRepo,
    private val trainingPreferences: UserPreferencesTraining
) {
    fun addCustomWordsets(): Completable = Completable.fromAction {
        wordsetDbRepo.getWordsetsInfoIds()
            .firstOrNull { id -> wordsetDbRepo.getShownWords(id).let { words -> words.isNotEmpty() && words.all { it.isIrregular } } }
            ?.let { trainingPreferences.irregularWordsetId = it }
    }
}
