/*
 * Fetches energy for the stored energy revision and stores the result together with the X_ETAG
 * revision the server returns. Errors in the chain, including any thrown while storing inside
 * doOnSuccess, are logged and then swallowed. With self study disabled it returns an already
 * completed Completable without a request.
 */
package velbeno.words.selfstudy.domain.sync.common

import io.reactivex.Completable
import javax.inject.Inject
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider
import velbeno.words.core.util.ui.logDNormal
import velbeno.words.selfstudy.data.model.network.EnergyResponse
import velbeno.words.selfstudy.data.network.SelfStudyApi
import velbeno.words.selfstudy.domain.sync.SyncInteractor

class GetEnergyUseCase @Inject constructor(
    private val api: SelfStudyApi,
    private val syncInteractor: SyncInteractor,
    private val featureControlProvider: FeatureControlProvider
) {

    fun getCompletable(): Completable {

        return if (featureControlProvider.isSelfStudyEnabled()) {

            api.getEnergy(syncInteractor.getEnergyRevision())
                .doOnSuccess { response ->
                    logDNormal(this, "sync result", "SUCCESS!!! energy")
                    // A missing or empty revision header skips every branch below, so neither data
                    // nor revision is written.
                    val header = response?.headers()?.get(X_ETAG)
                    if (header.isNullOrEmpty()) {
                        return@doOnSuccess
                    }

                    // Codes other than 200, 204 and 304 fall through this when and leave stored
                    // energy untouched.
                    when (response.code()) {
                        200 -> {
                            logDNormal(this, "sync result", "code 200 $header")
                            val body = response.body()
                            if (body is EnergyResponse) {
                                syncInteractor.setEnergyData(body, header)
                            }
                        }
                        204 -> {
                            logDNormal(this, "sync result", "code 204 $header")
                            // A 204 has no body to read, so energy is saved as
                            // EnergyResponse.ENERGY_MAX with a null second field, under the new
                            // revision.
                            syncInteractor.setEnergyData(EnergyResponse(EnergyResponse.ENERGY_MAX, null), header)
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
