/*
 * Maps a validation outcome onto messenger input hints. Branches are checked in order, so a failed
 * letter check that carries a letter gives WrongChar.
 */
package velbeno.words.punchsocial.domain.wordsgame

import velbeno.words.messenger.domain.input.InputHelps
import velbeno.words.messenger.domain.input.JustInputHelps
import velbeno.words.messenger.domain.input.WrongChar

fun ValidationResult.convertToInputHelps(): InputHelps {
    return when {
        this is CharValidationResult && !result -> {
            this.char?.let { WrongChar(it) } ?: JustInputHelps(false)
        }
        // WordExistsValidationResult always has result false, so this branch must stay ahead of
        // the generic failure branch.
        this is WordExistsValidationResult -> {
            velbeno.words.messenger.domain.input.WordExists
        }
        !result -> {
            JustInputHelps(false)
        }
        else -> JustInputHelps(true)
    }
}
