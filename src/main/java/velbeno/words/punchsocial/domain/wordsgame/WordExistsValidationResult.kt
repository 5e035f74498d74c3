/*
 * Single shared failure result for a word already used in chat.
 */
package velbeno.words.punchsocial.domain.wordsgame

object WordExistsValidationResult: ValidationResult(false)
