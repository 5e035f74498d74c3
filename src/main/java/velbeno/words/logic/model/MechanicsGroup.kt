package velbeno.words.logic.model

/** Kinds of mechanics that the exercise settings switch off together. */
enum class MechanicsGroup {
    TYPE_FAST,
    KEYBOARD,
    SOUND,
    IMAGES,
    VOICE
}
