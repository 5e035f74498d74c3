/*
 * Lets the word card open the dictionary catalog screen through the shared router, with no other
 * state or logic.
 */
package velbeno.words.domain.mediator

import javax.inject.Inject
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.mywords.ui.catalog.DictionaryScreen
import velbeno.words.words_card.WordsCardFeatureRequest

class WordCardFeatureRequestImpl @Inject constructor(
    private val router: MvpRouter
) : WordsCardFeatureRequest {
    override fun openDictionary() {
        router.navigateTo(DictionaryScreen())
    }
}
