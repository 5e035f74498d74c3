/*
 * Selects the loading or silent kind; a null progressKey lets SubscriberTypeFactory choose the
 * key.
 */
package velbeno.words.core.ui.subscribers

sealed class SubscriberType {

    data class Loading(val progressKey: String? = null) : SubscriberType()
    data class Silent(val progressKey: String? = null) : SubscriberType()
}
