/*
 * Mutable holder for a synced value and its revision, which commands change in place.
 */
package velbeno.words.selfstudy.domain.sync

data class State<out T : Syncable>(
    var value: @UnsafeVariance T?,
    var revision: String?
)
