package velbeno.words.appcommon.domain.appupdate

import io.reactivex.Observable
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import velbeno.words.appcommon.data.model.AppVersionCheckResult
import velbeno.words.appcommon.data.preferences.AppVersionPreference
import velbeno.words.appcommon.util.AppVersionChecker
import velbeno.words.core.data.model.AppMainData

/**
 * Whether a newer app version is published, checked against the published version code at most
 * once a day; the user may skip the offer until the next check finds a version newer still.
 */
class AppUpdateUseCase @Inject constructor(
    private val appVersionChecker: AppVersionChecker,
    private val appVersionPreference: AppVersionPreference,
    private val appMainData: AppMainData
) {

    operator fun invoke(): Observable<AppVersionCheckResult> {
        val preference = appVersionPreference.appVersionPref
        return Observable.fromCallable {
            val stored = preference.get()
            if (System.currentTimeMillis() - stored.date.time >= CHECK_INTERVAL_MS) {
                appVersionChecker.requestUpdate()
                val versionCode = appVersionChecker.getVersionCode()
                val hasNewVersion = versionCode > appMainData.versionCode
                preference.set(AppVersionCheckResult(Date(), hasNewVersion, hasNewVersion && stored.hasNewVersion && stored.skipped && versionCode <= stored.versionCode, versionCode))
            }
        }.flatMap { preference.asObservable() }
    }

    fun skip() {
        val preference = appVersionPreference.appVersionPref
        preference.set(preference.get().copy(skipped = true))
    }

    companion object {
        private val CHECK_INTERVAL_MS = TimeUnit.DAYS.toMillis(1)
    }
}
