/*
 * Carries the removed and reset word id sets back through the screen callbacks.
 */
package velbeno.words.mywords.ui.selectablewords

data class EditableWordsetResult(
        val removedWords: Set<Long>,
        val resetedWords: Set<Long>
)
