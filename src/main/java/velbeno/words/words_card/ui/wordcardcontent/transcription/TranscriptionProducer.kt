/*
 * Supplies the transcription card's data as a stream of one-item lists. When the debug setting is
 * on it returns debugData; otherwise it maps each meaning emitted by GetUserWordUseCase to one
 * TranscriptionUIItem. The debug setting is read once, when observeData is called, not on each
 * emission.
 */
package velbeno.words.words_card.ui.wordcardcontent.transcription

import io.reactivex.Observable

import javax.inject.Inject

import velbeno.words.core.data.debug.CoreDebugSettings
import velbeno.words.core.ui.unwidget.UnwidgetProducer
import velbeno.words.words_card.data.debug.debugData
import velbeno.words.words_card.data.model.ui.ExampleUIItem
import velbeno.words.words_card.data.model.ui.TranscriptionUIItem
import velbeno.words.words_card.domain.GetUserWordUseCase

class TranscriptionProducer @Inject constructor(
        private val getUserWordUseCase: GetUserWordUseCase,
        private val debugPanelSettings: CoreDebugSettings
): UnwidgetProducer {

    override fun observeData(): Observable<List<Any>> {
        if (debugPanelSettings.useDebugData) {
            return debugData()
        }
        return getUserWordUseCase.observeMeaning()
                .map {
                    // For an irregular word with text go, pastTense went and pastParticiple gone,
                    // irregularForms becomes "go — went — gone". For other words it is null, and
                    // the view hides that line.
                    listOf(
                            TranscriptionUIItem(
                                    transcription = it.transcription,
                                    partOfSpeech = it.posCode,
                                    description = it.definition,
                                    irregularForms = if (it.isIrregular) "${it.text} — ${it.pastTense} — ${it.pastParticiple}" else null,
                                    examples = it.examples?.filterNotNull()?.map { ExampleUIItem(it.text ?: "", it.soundUrl) } ?: listOf()
                            )
                    )
                }
    }
}
