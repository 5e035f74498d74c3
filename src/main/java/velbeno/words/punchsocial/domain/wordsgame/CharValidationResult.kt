/*
 * Validation result that can also carry a letter, such as the expected one.
 */
package velbeno.words.punchsocial.domain.wordsgame

class CharValidationResult(
    result: Boolean,
    val char: Char? = null
): ValidationResult(result)
