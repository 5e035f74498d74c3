/*
 * Wraps every alternative-translation row into one list item that the unwidget matches and binds.
 */
package velbeno.words.words_card.ui.wordcardcontent.other_translations

data class OtherTranslations(val transcriptions: List<OtherTranslationUiItem>)
