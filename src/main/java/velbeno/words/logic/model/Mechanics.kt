package velbeno.words.logic.model

import velbeno.words.logic.model.MechanicsGroup.IMAGES
import velbeno.words.logic.model.MechanicsGroup.KEYBOARD
import velbeno.words.logic.model.MechanicsGroup.SOUND
import velbeno.words.logic.model.MechanicsGroup.TYPE_FAST
import velbeno.words.logic.model.MechanicsGroup.VOICE

/**
 * One way of showing a word card: A asks for the word from its translation, P for the translation of
 * the word; LISTEN plays the sound, PIC shows pictures, PHRASE is the variant for phrases.
 */
enum class Mechanics(internal val groups: Set<MechanicsGroup> = emptySet()) {
    SHOW,
    ANKI__A,
    ANKI__P,
    ANKI__P_LISTEN(setOf(SOUND)),
    QUIZ__A,
    QUIZ__A_EXAMPLE,
    QUIZ__A_PHRASE,
    QUIZ__P,
    QUIZ__P_LISTEN(setOf(SOUND)),
    QUIZ__P_PHRASE,
    QUIZ__P_LISTEN_PHRASE(setOf(SOUND)),
    QUIZ__P_PIC(setOf(IMAGES)),
    QUIZ__P_PIC_LISTEN(setOf(IMAGES, SOUND)),
    TYPE__A(setOf(KEYBOARD)),
    TYPE__A_FAST(setOf(KEYBOARD, TYPE_FAST)),
    TYPE__A_LISTEN(setOf(KEYBOARD, SOUND)),
    TYPE__A_PHRASE(setOf(KEYBOARD)),
    TYPE__A_LISTEN_PHRASE(setOf(KEYBOARD, SOUND)),
    LETTERS_A,
    LETTERS_A_PHRASE,
    PUZZLE_A,
    SPEECH(setOf(VOICE)),
    PUZZLE_IRREGULAR_VERB,
    TYPE__A_IRREGULAR_VERB(setOf(KEYBOARD))
}
