package velbeno.words.mywords.data.db

import io.reactivex.Single

/** What the sync of my words reads from the local database. */
interface SyncMyWordsDBProxy {
    /** The meaning ids of all my words stored locally. */
    fun getOldWordsIds(): Single<List<Long>>
}
