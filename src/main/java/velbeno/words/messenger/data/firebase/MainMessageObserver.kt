package velbeno.words.messenger.data.firebase

import com.google.firebase.database.Query
import io.reactivex.Observable
import velbeno.words.messenger.data.models.Msg

/** Reads a chat's messages: the last [limit] of them, then every one added or changed, oldest first. */
interface MainMessageObserver {
    fun observeAdd(child: Query, limit: Int, forceHtml: Boolean): Observable<List<Msg>>
}
