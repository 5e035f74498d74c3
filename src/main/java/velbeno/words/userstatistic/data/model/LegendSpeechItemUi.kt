/*
 * One speech legend entry: key, display name, float percentage and color value.
 */
package velbeno.words.userstatistic.data.model

data class LegendSpeechItemUi(
    val speechKey: String,
    val nameValue: String,
    val percentage: Float,
    val color: Int,
)
