/*
 * Lists the fifteen exercise kinds, each tied to a string in its type property. The string differs
 * from the enum name in case and separators: for example, FIND_PAIRS carries findPairs and
 * TINDER_WORDS carries tinderWords.
 */
package velbeno.words.selfstudy.data.model.mechanics

enum class SelfStudyMechanicType(val type: String) {
    ANAGRAM("anagram"),
    FIND_PAIRS("findPairs"),
    LISTEN_PRINT_TRANSLATE("listenPrintTranslate"),
    LISTEN_SPEAK("listenSpeak"),
    LISTEN_TAP_IMAGE_TRANSLATE("listenTapImageTranslate"),
    LISTEN_TAP_SEQUENCE_TRANSLATE("listenTapSequenceTranslate"),
    LISTEN_TAP_TRANSLATE("listenTapTranslate"),
    SENTENCE_PRINT_TRANSLATE("sentencePrintTranslate"),
    SENTENCE_SPEAK_TRANSLATE("sentenceSpeakTranslate"),
    SENTENCE_TAP_SEQUENCE_TRANSLATE("sentenceTapSequenceTranslate"),
    SENTENCE_TAP_TRANSLATE("sentenceTapTranslate"),
    TINDER_WORDS("tinderWords"),
    WORD_PRINT_TRANSLATE("wordPrintTranslate"),
    WORD_TAP_IMAGE_TRANSLATE("wordTapImageTranslate"),
    WORD_TAP_TRANSLATE("wordTapTranslate")
}
