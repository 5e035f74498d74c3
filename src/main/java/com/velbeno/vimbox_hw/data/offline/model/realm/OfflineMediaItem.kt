/*
 * Stores a media file's record in Realm by id; cache items reference it through their linkedMedia
 * lists.
 */
package com.velbeno.vimbox_hw.data.offline.model.realm

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

open class OfflineMediaItem(
    @PrimaryKey
    var id: String = "",
    var contentType: String = "",
    var metaData: ByteArray = ByteArray(1),
    var metaDataSize: Int = metaData.size,
    var originalPath: String = "",
    var sizeBytes: Int = 0) : RealmObject() {

    /**
     * Realm computes this read-only backlink from OfflineCacheItem.linkedMedia.
     */
    @LinkingObjects("linkedMedia")
    val usedIn: RealmResults<OfflineCacheItem>? = null
}
