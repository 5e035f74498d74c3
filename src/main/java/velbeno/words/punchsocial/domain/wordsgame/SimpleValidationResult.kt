/*
 * Plain pass or fail result with no extra data attached.
 */
package velbeno.words.punchsocial.domain.wordsgame

class SimpleValidationResult(result: Boolean): ValidationResult(result)
