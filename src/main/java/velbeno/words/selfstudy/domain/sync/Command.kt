/*
 * Operation on a Syncable State that returns the State that results.
 */
package velbeno.words.selfstudy.domain.sync

interface Command<T : Syncable> {
    fun execute(state: State<T>): State<T>
}
