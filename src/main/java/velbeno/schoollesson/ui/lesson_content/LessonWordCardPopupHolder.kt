/*
 * Lets a caller open a word card for a meaning in a word set.
 */
package velbeno.schoollesson.ui.lesson_content

interface LessonWordCardPopupHolder {
    fun showWordCard(wordsetId: Int, meaningId: Long)
}
