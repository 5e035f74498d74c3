package velbeno.words.data.model.lockscreen

/** The lock-screen quiz: a word, a hint, and answers of which one is correct. */
data class LockExercise(
    val word: String?,
    val description: String?,
    val answers: List<LockAnswer>
)
