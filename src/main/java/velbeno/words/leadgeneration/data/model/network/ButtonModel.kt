/*
 * Pairs a button's displayed text with an action string.
 */
package velbeno.words.leadgeneration.data.model.network

data class ButtonModel(
        val text: String,
        val action: String
)
