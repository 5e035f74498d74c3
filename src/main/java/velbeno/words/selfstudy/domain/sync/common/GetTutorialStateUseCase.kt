/*
 * Fetches the tutorial state for the stored tutorial revision and saves the body when the server
 * answers 200. Unlike the other fetches, it reads no X_ETAG header and passes an empty string as
 * the revision argument when saving. Every other status is only logged, and errors are logged and
 * swallowed. When self study is disabled the Completable completes without a request.
 */
package velbeno.words.selfstudy.domain.sync.common

import io.reactivex.Completable
import javax.inject.Inject
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider
import velbeno.words.core.util.ui.logDNormal
import velbeno.words.selfstudy.data.model.network.TutorialState
import velbeno.words.selfstudy.data.network.SelfStudyApi
import velbeno.words.selfstudy.domain.sync.SyncInteractor

class GetTutorialStateUseCase @Inject constructor(
    private val api: SelfStudyApi,
    private val syncInteractor: SyncInteractor,
    private val featureControlProvider: FeatureControlProvider
) {

    fun getCompletable(): Completable {

        return if (featureControlProvider.isSelfStudyEnabled()) {

            api.getTutorialState(syncInteractor.getTutorialStateRevision())
                .doOnSuccess { response ->
                    logDNormal(this, "sync", "SUCCESS!!! tutorial")

                    // Only a 200 carrying a TutorialState body changes stored data.
                    when (response.code()) {
                        200 -> {
                            logDNormal(this, "sync tutorial", "code 200")
                            val body = response.body()
                            if (body is TutorialState) {
                                syncInteractor.setTutorialStateData(body, "")
                            }
                        }
                        else -> logDNormal(this, "sync tutorial", "code ${response.code()}")
                    }
                }
                .doOnError { logDNormal(this, "sync tutorial", "ERROR: $it") }
                .ignoreElement()
                .onErrorComplete()
        } else {
            Completable.complete()
        }
    }
}
