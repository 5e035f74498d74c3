package velbeno.words.logic.training

/** The kind of training started on my words. */
enum class MyWordsTrainingType {
    REGULAR,
    STUDY,
    REPETITION
}
