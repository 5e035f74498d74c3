/*
 * Builds a live view of one meaning, with its text, translation, sound and learning status. The
 * local user-words stream drives it: each emission is searched for a visible entry with that
 * meaning id. When no entry is found, a dictionary request supplies the word instead, and
 * switchMap drops that request if the database emits again before it finishes.
 */
package velbeno.words.domain.mediator

import com.velbeno.vimbox_hw.domain.MeaningWordWithLearningStatus
import com.velbeno.vimbox_hw.domain.MeaningWordWithLearningStatus.LearningStatus
import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.mywords.data.db.MyWordsDBProxy
import velbeno.words.words_data.data.model.ViewableWord
import velbeno.words.words_data.data.preferences.TrainingSettingsPreferences
import velbeno.words.words_data.data.preferences.currentVoicePreferences
import velbeno.words.words_domain.data.network.DictionaryApi
import velbeno.words.words_domain.util.VelbenoSizeController

/**
 * One dictionary word with where I am with it: among my words (learning or learned), or not; a
 * word not among mine is fetched from the dictionary. Each change of my word is emitted again.
 */
class SingleWordObserveUseCase @Inject constructor(
    private val dbProxy: MyWordsDBProxy,
    private val dictionaryApi: DictionaryApi,
    private val velbenoSizeController: VelbenoSizeController,
    private val preferencesTraining: TrainingSettingsPreferences
) {
    operator fun invoke(meaningId: Long): Observable<MeaningWordWithLearningStatus> =
        dbProxy.getUserWordsObs(listOf(meaningId)).switchMap { words ->
            val word = words.firstOrNull { it.meaningId == meaningId && !it.isHidden }
            // Hidden user words count as absent, so a hidden word falls through to the dictionary
            // and is reported as NOT_ADDED.
            if (word != null) {
                Observable.just(word.withStatus(if (word.isLearned) LearningStatus.LEARNED else LearningStatus.LEARNING))
            } else {
                // The id is sent as a string, along with the current width and voice settings.
                // Only the first meaning in the response is used, and an empty response emits
                // nothing for this database emission.
                dictionaryApi.getMeanings(meaningId.toString(), velbenoSizeController.getWordsWidth(), preferencesTraining.currentVoicePreferences)
                    .toObservable()
                    .flatMapIterable { it }
                    .take(1)
                    .map { it.withStatus(LearningStatus.NOT_ADDED) }
            }
        }

    /**
     * A null text, translation or sound URL becomes an empty string.
     */
    private fun ViewableWord.withStatus(status: LearningStatus) =
        MeaningWordWithLearningStatus(meaningId, text.orEmpty(), translation.orEmpty(), soundUrl.orEmpty(), status)
}
