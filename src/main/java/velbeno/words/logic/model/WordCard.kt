package velbeno.words.logic.model

/** One card of a training: the word, the mechanics it is asked in, and the quiz options if any. */
data class WordCard(
        val meaningId: Long,
        val mechanics: Mechanics,
        val data: WordCardData?
)
