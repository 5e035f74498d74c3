package velbeno.words.appcommon.ui.maintab

/** The bottom tabs of the main flow, by their menu item id, in display order. */
interface WordsTabFactory {
    val tabs: Map<Int, TabValue>
}
