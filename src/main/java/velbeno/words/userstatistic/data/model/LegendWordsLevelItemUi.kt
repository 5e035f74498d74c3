/*
 * One word-level legend entry: level id, color, whole-number percentage and label.
 */
package velbeno.words.userstatistic.data.model

data class LegendWordsLevelItemUi(
    val levelId: Int,
    val color: Int,
    val percentage: Int,
    val label: String,
)
