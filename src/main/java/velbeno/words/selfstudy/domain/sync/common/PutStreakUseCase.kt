/*
 * Sends a daily streak to the server under a given revision, as the DailyStreak implementation of
 * PutDataContract.
 */
package velbeno.words.selfstudy.domain.sync.common

import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response
import velbeno.words.selfstudy.data.model.network.DailyStreak
import velbeno.words.selfstudy.data.network.SelfStudyApi

class PutStreakUseCase @Inject constructor(
    private val api: SelfStudyApi
) : PutDataContract<DailyStreak> {

    override fun sendData(revision: String, data: DailyStreak): Single<Response<DailyStreak>> {
        // No mapping is applied to the API result.
        return api.sendDailyStreak(revision, data)
    }
}
