/*
 * Stores a named cache category in Realm; categories nest through parent links.
 */
package com.velbeno.vimbox_hw.data.offline.model.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class OfflineCacheCategory(
    @PrimaryKey
    var name: String = "",
    var parent: OfflineCacheCategory? = null) : RealmObject() {

    companion object {
        /**
         * Named "/" with no parent.
         */
        val ROOT_CATEGORY = OfflineCacheCategory("/")
    }
}
