/*
 * Downloads course content only when the server's version differs from the stored one, then writes
 * the new content into the store.
 */
package velbeno.words.selfstudy.domain

import io.reactivex.Completable

import javax.inject.Inject

import velbeno.words.core.util.ui.logDNormal
import velbeno.words.selfstudy.data.network.SelfStudyApi
import velbeno.words.selfstudy.data.preferences.CourseContentStore

class GetContentAndSaveLocallyUseCase @Inject constructor(
        private val api: SelfStudyApi,
        private val store: CourseContentStore
) {
    fun getCompletable(): Completable {
        logDNormal("loadC", "started")
        val now = System.currentTimeMillis()
        return api.getContentVersion().flatMapCompletable {
            val remoteVersion = it.version
            // This is null when nothing is stored yet. A null local version differs from any
            // non-null remote version, so an empty store triggers a download.
            val localVersion = store.data?.version

            if (remoteVersion != localVersion) {
                // A failed content download is swallowed and the store keeps its old data. A
                // failed version check still fails the returned Completable.
                api.getContent().doOnSuccess {
                    val elapsed = System.currentTimeMillis() - now
                    logDNormal("loadC", "from network: $elapsed ms")

                    store.data = it
                }.ignoreElement().onErrorComplete()

            } else {
                val elapsed = System.currentTimeMillis() - now
                logDNormal("loadC", "from cache: $elapsed ms")
                Completable.complete()
            }
        }
    }
}
