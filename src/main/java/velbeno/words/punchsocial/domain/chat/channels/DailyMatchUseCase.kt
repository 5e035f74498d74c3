/*
 * Exposes the stored daily-match flag as a stream and sends changes to the server. Each
 * subscription starts a separate feature-flag request whose result overwrites the stored value, so
 * subscribers see the cached value first and then the refreshed one. Request errors are swallowed
 * and leave the cache as it is.
 */
package velbeno.words.punchsocial.domain.chat.channels

import dagger.Reusable
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.core.data.AppType
import velbeno.words.core.data.network.asCompletable
import velbeno.words.core.data.network.asValue
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider
import velbeno.words.punchsocial.data.network.PunchApi
import velbeno.words.punchsocial.data.prefs.PunchUserPref

@Reusable
class DailyMatchUseCase @Inject constructor(
    private val punchApi: PunchApi,
    pref: PunchUserPref,
    private val featureControlProvider: FeatureControlProvider
) {

    private val dailyMatchState = pref.dailyMatch

    /**
     * Used when the server sends no flag: matching starts disabled only for the JOINED_WORDS app
     * type.
     */
    private fun FeatureControlProvider.defaultDisableChatBuddyValue(): Boolean =
        appType() == AppType.JOINED_WORDS

    fun observeDailyMatchEnabled(): Observable<Boolean> {
        return dailyMatchState.asObservable()
            .doOnSubscribe {
                punchApi.vimboxFeatures()
                    .asValue()
                    .doAfterSuccess { featureFlags ->
                        val defaultDisableValue = featureControlProvider.defaultDisableChatBuddyValue()
                        // The stored value is the inverse of the disable flag. For example, a null
                        // flag on JOINED_WORDS falls back to true, so false is stored.
                        dailyMatchState.set(
                            !(featureFlags.chatDisableAutoContactsMatch ?: defaultDisableValue)
                        )
                    }
                    .ignoreElement()
                    .onErrorComplete()
                    .subscribe()
            }
    }

    fun switchDailyMatchEnabled(newState: Boolean): Completable {
        return punchApi.setDailyMatch(newState)
            .asCompletable()
            .doOnError {
                // Writes the opposite of the requested state back into preferences when the server
                // call fails.
                dailyMatchState.set(!newState)
            }
    }
}
