package velbeno.words.data.model.lockscreen

/** One answer of the lock-screen quiz. */
data class LockAnswer(
    val text: String,
    val correct: Boolean
)
