package velbeno.words.selfstudy.data.preferences

import velbeno.words.selfstudy.domain.sync.Syncable

/**
 * Holds one Syncable value. getData returns null when none is available.
 */
interface StoreContract<T: Syncable> {
    /**
     * Setting null keeps what is stored.
     */
    var data: T?

}
