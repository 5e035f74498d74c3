/*
 * Carries the picker's texts, goal list, preselected positions and result callback. The callback
 * is transient, so it is left out when the object is serialized into fragment arguments.
 */
package velbeno.words.leadgeneration.ui.goal

import androidx.annotation.StringRes
import java.io.Serializable
import velbeno.words.leadgeneration.data.model.ui.CheckableGoal

data class MultiPickerArgs(
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    @StringRes val buttonTitle: Int,
    val items: MutableList<CheckableGoal> = mutableListOf(),
    val selectedItems: List<Int> = listOf(),
    @Transient val pickerListener: (List<Int>) -> Unit = {}
): Serializable
