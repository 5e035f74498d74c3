/*
 * Sealed base for validator outcomes; result is true when input passes.
 */
package velbeno.words.punchsocial.domain.wordsgame

sealed class ValidationResult(
    val result: Boolean
)
