package velbeno.words.messenger.domain.legacy

import com.f2prateek.rx.preferences2.Preference
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Provider
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.messenger.MessengerFeatureApi
import velbeno.words.messenger.data.network.MessengerApi
import velbeno.words.messenger.data.preferences.UserPreferencesM
import velbeno.words.messenger.domain.firebase.FcmTokenUpdateUseCase
import velbeno.words.messenger.domain.user.CheckIfCanEditProfileUseCase

class MessengerFeatureApiImpl @Inject constructor(
    private val userPreferences: UserPreferencesM,
    private val checkIfCanEditProvider: Provider<CheckIfCanEditProfileUseCase>,
    private val providerFcmTokenUpdateUseCase: Provider<FcmTokenUpdateUseCase>,
    private val api: MessengerApi,
    private val userAccountManager: UserAccountManager
) : MessengerFeatureApi {

    override val messageBadgePref: Preference<Boolean>
        get() = userPreferences.messageBadge

    override fun checkPushTokenSended() {
        if (userAccountManager.hasAccount()) providerFcmTokenUpdateUseCase.get().sendIfNotSent()
    }

    override fun hasChatWithUser(userId: Long): Boolean =
        userPreferences.chatContacts.get().any { it.userId.toLong() == userId }

    override fun checkIfCanEditProfile(): Observable<Boolean> = checkIfCanEditProvider.get().invoke()
}
