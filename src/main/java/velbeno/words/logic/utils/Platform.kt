package velbeno.words.logic.utils

/** The clock of the words logic: the training intervals are counted in seconds. */
object Platform {
    val currentTime: Long
        get() = System.currentTimeMillis() / 1000
}
