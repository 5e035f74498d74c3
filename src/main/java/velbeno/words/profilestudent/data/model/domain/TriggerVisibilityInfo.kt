/*
 * Pairs a product id and trigger key with a visibility flag that defaults to false.
 */
package velbeno.words.profilestudent.data.model.domain

data class TriggerVisibilityInfo(
    val productId: Long,
    val triggerKey: String,
    val isVisible: Boolean = false
)
