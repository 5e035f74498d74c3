/*
 * Sends a content state to the server under a given revision, as the ContentState implementation
 * of PutDataContract.
 */
package velbeno.words.selfstudy.domain.sync.common

import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response
import velbeno.words.selfstudy.data.model.network.ContentState
import velbeno.words.selfstudy.data.network.SelfStudyApi

class PutContentStateUseCase @Inject constructor(
    private val api: SelfStudyApi
): PutDataContract<ContentState> {

    override fun sendData(revision: String, data: ContentState): Single<Response<ContentState>> {
        // The API response is passed through unchanged.
        return api.sendContentState(revision, data)
    }
}
