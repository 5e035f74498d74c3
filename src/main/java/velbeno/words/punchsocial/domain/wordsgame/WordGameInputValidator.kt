/*
 * Runs the checks in order: length, sentence, starting letter, then repeated word.
 */
package velbeno.words.punchsocial.domain.wordsgame

class WordGameInputValidator: WordValidator(
    TooShort(
        IsSentence(
                StartsWithEndLetter(
                    WordExists(null)
                )
            )
    )
)
