package velbeno.words.training

import velbeno.words.core.ui.unwidget.Unwidget
import velbeno.words.logic.data.UserWordArray
import velbeno.words.training.data.model.TrainingWordDelta
import velbeno.words.words_data.data.model.UserWordLocal

/**
 * What the training needs from the rest of the app: the indexed word set of a training, the store
 * page of the speech recogniser, the word cards of the words a training changed and the product promo block under
 * the results.
 */
interface TrainingFeatureRequest {
    fun getUserWordArray(userWords: List<UserWordLocal>): UserWordArray

    fun openPlayService()

    fun openWordsViewer(words: List<TrainingWordDelta>, showLearnWords: Boolean, focusMeaningId: Long)

    fun getPromoUnwidget(): Unwidget<*>
}
