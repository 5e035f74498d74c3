/*
 * Parent lifecycle callbacks with empty defaults; implementers override only what they need.
 */
package velbeno.words.core.ui.unwidget

interface ParentStateListener {
    
    fun onResume() {}
    
    fun onPause() {}

    fun onViewDestroyed() {}
}
