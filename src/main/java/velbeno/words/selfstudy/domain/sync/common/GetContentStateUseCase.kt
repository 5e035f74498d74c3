/*
 * Fetches the server's content state for the stored revision and, when the reply carries a
 * revision header, saves either the new content with that revision or only the revision. The
 * returned Completable drops the response and turns errors raised in the chain into completion
 * after logging them, so a caller chaining it does not fail because of this step. When self study
 * is disabled it completes without making a request.
 */
package velbeno.words.selfstudy.domain.sync.common

import io.reactivex.Completable
import javax.inject.Inject
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider
import velbeno.words.core.util.ui.logDNormal
import velbeno.words.selfstudy.data.model.network.ContentState
import velbeno.words.selfstudy.data.network.SelfStudyApi
import velbeno.words.selfstudy.domain.sync.SyncInteractor

class GetContentStateUseCase @Inject constructor(
    private val api: SelfStudyApi,
    private val syncInteractor: SyncInteractor,
    private val featureControlProvider: FeatureControlProvider
) {
    fun getCompletable(): Completable {
        return if (featureControlProvider.isSelfStudyEnabled()) {
            api.getContentState(syncInteractor.getContentStateRevision())
                .doOnSuccess { response ->
                    logDNormal(this, "sync result", "SUCCESS!!! content state")
                    // Without a non-empty X_ETAG header nothing is stored, even for a 200 reply,
                    // so the saved revision stays as it was.
                    val header = response?.headers()?.get(X_ETAG)
                    if (header.isNullOrEmpty()) {
                        return@doOnSuccess
                    }

                    // A 200 stores body and revision together, a 204 advances only the revision
                    // and a 304 just logs. Any other code matches no branch and changes nothing.
                    when (response.code()) {
                        200 -> {
                            logDNormal(this, "sync result", "code 200 $header")
                            val body = response.body()
                            if (body is ContentState) {
                                syncInteractor.setContentStateData(body, header)
                            }
                        }
                        204 -> {
                            logDNormal(this, "sync result", "code 204 $header")
                            syncInteractor.setContentStateRevision(header)
                        }
                        304 -> logDNormal(this, "sync result", "code 304. Content does not changed")
                    }
                }
                .doOnError { logDNormal(this, "sync get result", "ERROR: $it") }
                .ignoreElement()
                .onErrorComplete()
        } else {
            Completable.complete()
        }
    }
}
