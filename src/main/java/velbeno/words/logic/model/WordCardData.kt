package velbeno.words.logic.model

/** The options of a quiz card; [rightIndex] is the position of the right one. */
sealed class WordCardData {
    data class TextQuiz(val alternatives: List<TextAlternative>, val rightIndex: Int) : WordCardData()

    data class PictureQuiz(val alternatives: List<PictureAlternative>, val rightIndex: Int) : WordCardData()
}
