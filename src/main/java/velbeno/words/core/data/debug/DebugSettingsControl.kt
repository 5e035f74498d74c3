/*
 * Describes the debug panel's controls as data: each subtype holds what a control shows and the
 * callback it runs. The MutableList extensions let a part's init() block append controls in order,
 * as CoreDebugSettingsImpl does with addSwitch. Nothing here draws the controls or calls the
 * callbacks; the list only carries them.
 */
package velbeno.words.core.data.debug

/**
 * One control of the debug panel.
 */
sealed class DebugSettingsControl {

    class Button(val title: String, val onClick: () -> Unit) : DebugSettingsControl()

    /**
     * initialValue is the state shown at first; onChange receives each new state.
     */
    class Switch(val title: String, val initialValue: Boolean, val onChange: (Boolean) -> Unit) : DebugSettingsControl()

    class Text(val text: String) : DebugSettingsControl()

    /**
     * Items are matched to preselectedTitle by their title, and onSelect's argument is nullable.
     */
    class SingleSelectionList(
        val label: String,
        val items: List<SingleSelectionListItem>,
        val preselectedTitle: String?,
        val onSelect: (SingleSelectionListItem?) -> Unit
    ) : DebugSettingsControl()
}

/**
 * Open, so items can be subclasses that carry more than a title.
 */
open class SingleSelectionListItem(val title: String)

fun MutableList<DebugSettingsControl>.addButton(title: String, onClick: () -> Unit) {
    add(DebugSettingsControl.Button(title, onClick))
}

/**
 * initialValue defaults to false when the caller passes none.
 */
fun MutableList<DebugSettingsControl>.addSwitch(title: String, initialValue: Boolean = false, onChange: (Boolean) -> Unit) {
    add(DebugSettingsControl.Switch(title, initialValue, onChange))
}

fun MutableList<DebugSettingsControl>.addText(text: String) {
    add(DebugSettingsControl.Text(text))
}

fun MutableList<DebugSettingsControl>.addSingleSelectionListModule(
    label: String,
    items: List<SingleSelectionListItem>,
    preselectedTitle: String? = null,
    onSelect: (SingleSelectionListItem?) -> Unit
) {
    add(DebugSettingsControl.SingleSelectionList(label, items, preselectedTitle, onSelect))
}
