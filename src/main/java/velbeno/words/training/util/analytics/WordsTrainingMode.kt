package velbeno.words.training.util.analytics

/**
 * The kind of training a start button runs; its name is reported as the "training_type".
 */
enum class WordsTrainingMode {
    WORDS
}
