/*
 * Progress, score and image URL for the homework summary widget.
 */
package velbeno.words.homework.ui.nativehw.widget

data class HomeWorkGlobalData(
    val completeness: Int = 0,
    val score: Float = 0f,
    val url: String? = "",
    val containsOnlyNotInteractive: Boolean = false
)
