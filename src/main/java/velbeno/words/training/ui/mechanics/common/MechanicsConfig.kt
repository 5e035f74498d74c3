package velbeno.words.training.ui.mechanics.common

import velbeno.words.training.R

/** What the mechanics share: the sounds of a right and a wrong answer. */
object MechanicsConfig {
    val CORRECT_ANSWER_SOUND = R.raw.training_answer_right
    val WRONG_ANSWER_SOUND = R.raw.training_answer_wrong
}
