package velbeno.words.core.data.debug

/**
 * A part's contribution to the debug panel: init() returns what adds its controls to the panel's
 * list.
 */
interface DebugSettingsInit {
    fun init(): MutableList<DebugSettingsControl>.() -> Unit
}
