package velbeno.words.logic

/** How a card was answered: right, wrong, or the word excluded from training as already known. */
enum class Answer {
    RIGHT,
    WRONG,
    EXCLUDE
}
