/*
 * Sends energy data to the server under a given revision, as the EnergyResponse implementation of
 * PutDataContract.
 */
package velbeno.words.selfstudy.domain.sync.common

import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response
import velbeno.words.selfstudy.data.model.network.EnergyResponse
import velbeno.words.selfstudy.data.network.SelfStudyApi

class PutEnergyUseCase @Inject constructor(
    private val api: SelfStudyApi
) : PutDataContract<EnergyResponse> {

    override fun sendData(revision: String, data: EnergyResponse): Single<Response<EnergyResponse>> {
        // The API response is passed through unchanged.
        return api.sendEnergy(revision, data)
    }
}
