/*
 * Contract for reading, writing and clearing a single stored item.
 */
package velbeno.words.selfstudy.data.preferences

interface PersistentStorage<P> {

    fun getItem(): P?

    fun putItem(item: P?)

    fun clearItem()
}
