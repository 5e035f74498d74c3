package velbeno.words.profilestudent.domain

import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject
import timber.log.Timber
import velbeno.words.core.data.model.AppMainData
import velbeno.words.core.data.network.WebClientPreference
import velbeno.words.core.domain.TrainingSubscriptionChecker
import velbeno.words.profilestudent.data.network.ProfileStudentApi
import velbeno.words.profilestudent.data.preferences.ProfilePreferences

/**
 * The user's app subscription as the server last reported it, kept in the profile preferences.
 * Until the server has answered once there is no value; asking for it then starts the load.
 */
class SubscriptionDetailsUseCase @Inject constructor(
    private val appMainData: AppMainData,
    private val userPreferences: ProfilePreferences,
    @Suppress("UNUSED_PARAMETER") devicePreference: WebClientPreference,
    private val profileStudentApi: ProfileStudentApi
) : TrainingSubscriptionChecker {

    fun isSubscriptionEndlessHasValue(): Boolean {
        val hasValue = userPreferences.subscriptionDetailsPref.isSet
        if (!hasValue) loadSubscription()
        return hasValue
    }

    fun isSubscriptionEndless(): Boolean = userPreferences.subscriptionDetailsPref.get().isEndless

    fun getSubscriptionExpiredDate(): Date = userPreferences.subscriptionDetailsPref.get().expiredDate

    private fun loadSubscription() {
        profileStudentApi.subscription(appMainData.subscriptionAppId)
            .subscribeOn(Schedulers.io())
            .subscribe({ userPreferences.subscriptionDetailsPref.set(it) }, Timber::e)
    }
}
