/*
 * Supplies the word card's popularity block as a one-item list. The item comes from debug data
 * when the debug setting is on. Otherwise it holds the diffused-word grade of each meaning emitted
 * for the user's word.
 */
package velbeno.words.words_card.ui.wordcardcontent.popularity

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.core.data.debug.CoreDebugSettings
import velbeno.words.core.ui.unwidget.UnwidgetProducer
import velbeno.words.words_card.data.debug.debugData
import velbeno.words.words_card.domain.GetUserWordUseCase
import velbeno.words.words_data.data.model.MeaningWord

class PopularityProducer @Inject constructor(
    private val getUserWordUseCase: GetUserWordUseCase,
    private val debugPanelSettings: CoreDebugSettings
) : UnwidgetProducer {

    override fun observeData(): Observable<List<Any>> {
        // The flag is read once, when observeData is called. Changing it later does not switch a
        // stream that has already been returned.
        return if(debugPanelSettings.useDebugData){
            debugData(this)
        }else{
            getUserWordUseCase.observeMeaning()
                .map {
                    // Each emitted meaning yields exactly one item.
                    listOf(PopularityUIItem(with(MeaningWord) { it.getDiffusedWord() }))
                }
        }
    }

}
