package velbeno.words.core.data.debug

/**
 * Debug-panel settings every part reads. useDebugData makes screens show built-in sample data
 * instead of the server's.
 */
interface CoreDebugSettings {
    val useDebugData: Boolean
}
