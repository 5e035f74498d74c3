/*
 * Step view state: widget and button visibility, plus a list of check flags.
 */
package velbeno.words.punchsocial.data.model

data class TodoStepUiModel(
    val showWidget: Boolean,
    val checkList: List<Boolean>,
    val showButton: Boolean,
)
