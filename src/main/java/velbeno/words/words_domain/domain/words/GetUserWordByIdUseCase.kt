package velbeno.words.words_domain.domain.words

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.core.data.Optional
import velbeno.words.words_data.data.model.MeaningWord
import velbeno.words.words_data.data.preferences.TrainingSettingsPreferences
import velbeno.words.words_data.data.preferences.currentVoicePreferences
import velbeno.words.words_domain.data.db.WordDomainDbProxy
import velbeno.words.words_domain.data.network.DictionaryApi
import velbeno.words.words_domain.util.VelbenoSizeController

/**
 * The meaning with the id: my stored word while I have it, else the dictionary's meaning.
 */
class GetUserWordByIdUseCase @Inject constructor(
    private val dbProxy: WordDomainDbProxy,
    private val dictionaryApi: DictionaryApi,
    private val sizeController: VelbenoSizeController,
    private val trainingSettingsPreferences: TrainingSettingsPreferences
) {
    operator fun invoke(meaningId: Long): Observable<Optional<MeaningWord>> =
        dbProxy.observeWords(listOf(meaningId))
            .switchMap { stored ->
                val word = stored.firstOrNull { it.meaningId == meaningId }
                if (word != null) {
                    Observable.just(Optional<MeaningWord>(word))
                } else {
                    dictionaryApi.getMeanings(
                        meaningId.toString(),
                        sizeController.getWordsWidth(),
                        trainingSettingsPreferences.currentVoicePreferences,
                        null
                    ).map { Optional<MeaningWord>(it.firstOrNull()) }.toObservable()
                }
            }
}
