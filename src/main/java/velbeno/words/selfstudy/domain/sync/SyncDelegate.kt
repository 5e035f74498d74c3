/*
 * Binds one kind of synced data to a SyncLogic and a persistent store, and pushes that data to the
 * server through PutDataContract. Reads take SyncLogic's current state first and fall back to the
 * stored State. Both setters store the new State, pass it to SyncLogic as the synced state, and
 * send the current data when SyncLogic returns true.
 */
package velbeno.words.selfstudy.domain.sync

import velbeno.words.core.util.ext.async
import velbeno.words.core.util.ui.logDNormal
import velbeno.words.selfstudy.data.preferences.PersistentStorage
import velbeno.words.selfstudy.domain.sync.common.PutDataContract

class SyncDelegate<T : Syncable>(
        private val syncLogic: SyncLogic<T>,
        private val sendContentUseCase: PutDataContract<T>,
        private val persistentStorage: PersistentStorage<State<T>>
) {
    /**
     * Example: if SyncLogic has no current state and the stored revision is "r1", the result is
     * "r1". The result is null only when both sources are missing.
     */
    fun getRevision(): String? {
        return syncLogic.getCurrentState()?.revision
                ?: persistentStorage.getItem()?.revision
    }


    fun getStateData(): T? {
        // A current state whose value is null also falls through to the stored value.
        val res = syncLogic.getCurrentState()?.value
                ?: persistentStorage.getItem()?.value

        logDNormal(this, "loadC", "OUTPUT: $res")
        return res
    }


    fun setData(data: T?, revision: String?): Boolean {
        // If either argument is null, nothing is stored or synced and false is returned.
        if (revision == null || data == null) return false
        State(data, revision).also {
            persistentStorage.putItem(it)
            return syncLogic.setSyncedState(it).also {
                if (it) {
                    logDNormal(this, "loadC", "sending $data")
                    sendCurrentData()
                }
            }
        }
    }

    fun setRevision(revision: String?): Boolean {
        if (revision == null) return false
        // With no current state, a State holding only the revision is created.
        val state = syncLogic.getCurrentState() ?: State(null, null)
        // apply changes the revision on the object that SyncLogic returned, and that object then
        // becomes its synced state as well.
        state.apply { this.revision = revision }.also {
            persistentStorage.putItem(it)
            return syncLogic.setSyncedState(it).also {
                if (it) sendCurrentData()
            }
        }
    }


    /**
     * Sends what the fallbacks give; with no revision or no data there is nothing to send.
     */
    fun sendCurrentData() {
        val revision = getRevision() ?: return
        val data = getStateData() ?: return

        logDNormal(this, "sync", "sendCurrentData $revision, $data")

        async(sendContentUseCase.sendData(revision, data))
                .doOnSuccess { response ->
                    logDNormal(this, "sync send result", "SEND SUCCESS!!! ${response.headers()}")
                    // The status code is checked only when a non-empty x-etag header is present.
                    response.headers()?.get("x-etag")?.let { etag ->

                        if (etag.isNullOrEmpty()) return@let

                        when (response.code()) {
                            200 -> logDNormal(this, "sync result", "code 200")
                            204 -> {
                                logDNormal(this, "sync result", "code 204 $etag")
                                // Only a 204 response adopts the etag as the new revision. A 200
                                // or 412 response is only logged.
                                setRevision(etag)
                            }
                            412 -> logDNormal(this, "sync result", "code 412 $etag. RESYNC!!!")
                            else -> {
                                logDNormal(this, "sync result", "ERROR!! ${response.code()}")
                            }

                        }
                    }

                }
                .doOnError {
                    logDNormal(this, "sync send result", "ERROR: $it")
                }
                .subscribe({}, {})
    }

}
