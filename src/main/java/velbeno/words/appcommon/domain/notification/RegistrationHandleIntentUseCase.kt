/*
 * Builds the device registration request from the push id, the app's subscription app id and the
 * system locale.
 */
package velbeno.words.appcommon.domain.notification

import io.reactivex.Completable
import javax.inject.Inject
import velbeno.words.appcommon.AppCommonFeatureRequest
import velbeno.words.appcommon.data.model.network.DeviceRegistrationBody
import velbeno.words.appcommon.data.network.WordsApiCommon
import velbeno.words.core.data.UserLanguageProvider
import velbeno.words.core.data.model.AppMainData
import velbeno.words.core.domain.account.UserAccountManager

/** Registers this device's push id with the server, for the signed-in user; without either there is nothing to send. */
class RegistrationHandleIntentUseCase @Inject constructor(
    private val featureRequest: AppCommonFeatureRequest,
    private val wordsApi: WordsApiCommon,
    private val accountManager: UserAccountManager,
    private val appMainData: AppMainData,
    private val userLanguageProvider: UserLanguageProvider
) {

    operator fun invoke(): Completable {
        val registerId = featureRequest.getNotificationsRegisterId()
        // An absent or empty push id, or no signed-in account, yields an already completed
        // Completable, so callers can subscribe without checking first.
        if (!accountManager.hasAccount() || registerId.isNullOrEmpty()) return Completable.complete()
        // The request is only built here; Retrofit sends it when the returned Completable is
        // subscribed.
        return wordsApi.registerDevice(
            DeviceRegistrationBody(registerId, appMainData.subscriptionAppId, userLanguageProvider.systemLocale)
        )
    }
}
