/*
 * Groups a landing's code, language, content URL and button into one immutable value.
 */
package velbeno.words.leadgeneration.data.model.network

data class LandingModel(
    val code: String,
    val language: String,
    val contentUrl: String,
    val button: ButtonModel
)
