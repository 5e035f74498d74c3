/*
 * An immutable pair of flags saying whether a meaning is added or learned.
 */
package velbeno.words.training.ui.wordcard.widget.frequency

data class MeaningMeta(
        val isMeaningAdded: Boolean,
        val isMeaningLearned: Boolean
)
