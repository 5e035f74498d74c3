/*
 * A thin wrapper over MessengerFeatureApi that passes on the push-token check and exposes the
 * message badge preference as an observable of Booleans.
 */
package velbeno.words.domain.mediator

import dagger.Reusable

import io.reactivex.Observable

import javax.inject.Inject

import velbeno.words.messenger.MessengerFeatureApi

@Reusable
class MessengerFeatureApiProxy @Inject constructor(
    private val messengerFeatureApi: MessengerFeatureApi
) {
    fun checkPushTokenSended() {
        messengerFeatureApi.checkPushTokenSended()
    }

    fun messageBadge(): Observable<Boolean> {
        return messengerFeatureApi.messageBadgePref.asObservable()
    }
}
