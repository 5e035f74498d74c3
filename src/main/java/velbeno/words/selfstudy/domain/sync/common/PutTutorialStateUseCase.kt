/*
 * Sends the tutorial state under a given revision and rewrites the response before returning it.
 */
package velbeno.words.selfstudy.domain.sync.common

import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response
import velbeno.words.selfstudy.data.model.network.TutorialState
import velbeno.words.selfstudy.data.network.SelfStudyApi

class PutTutorialStateUseCase @Inject constructor(
    private val api: SelfStudyApi
): PutDataContract<TutorialState> {

    override fun sendData(revision: String, data: TutorialState): Single<Response<TutorialState>> {
        return api.sendTutorialState(revision, data).map {
            // A successful reply keeps only its headers, with a null body and the 200 code that
            // Retrofit's Response.success gives it. A failure keeps its code and error body.
            if (it.isSuccessful) {
               Response.success<TutorialState>(null, it.headers())
            } else {
                Response.error<TutorialState>(it.code(), it.errorBody())
            }
        }
    }
}
