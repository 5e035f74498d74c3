package velbeno.words.words_card.domain

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.words_card.data.model.ui.CurrentCardOnScreenStore
import velbeno.words.words_data.data.model.MeaningWord

/**
 * The meaning of the card on screen, and each one the card moves to.
 */
class GetUserWordUseCase @Inject constructor(
    private val currentCard: CurrentCardOnScreenStore
) {
    fun observeMeaning(): Observable<MeaningWord> = currentCard.getCurrentWord()
}
