/*
 * Sends events, the user id and the uninstall token to a single AppsFlyer instance, which is
 * configured and started once at construction with a conversion listener that handles attribution
 * callbacks.
 */
package velbeno.words.appcommon.util.analytics

import android.content.Context

import com.appsflyer.AFLogger
import com.appsflyer.AppsFlyerLib

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

import velbeno.words.appcommon.AppCommonFeatureRequest
import velbeno.words.appcommon.data.preferences.AppCommonUserPreferences
import velbeno.words.core.data.model.AppMainData
import velbeno.words.core.util.analytics.AnalyticsTracker

@Singleton
class AnalyticsTrackerImpl @Inject constructor(
    private val context: Context,
    private val appCommonFeatureRequest: Provider<AppCommonFeatureRequest>,
    private val userPreferences: AppCommonUserPreferences,
    private val appMainData: AppMainData
) : AnalyticsTracker, UpdateServerUninstallTokenListener {

    companion object {
        const val TAG = "AppsFlyer"
        private const val APPSFLYER_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"
        private val SEND_TO_SERVER = true
    }

    private val appsFlyerLib: AppsFlyerLib

    init {
        appsFlyerLib = AppsFlyerLib.getInstance()
        // With false, start does not wait for identifyUser to set a customer user id.
        appsFlyerLib.waitForCustomerUserId(false)
        appsFlyerLib.init(
            APPSFLYER_DEV_KEY,
            AppsFlyerConversionListenerImpl(appCommonFeatureRequest, userPreferences),
            context
        )
        appsFlyerLib.setLogLevel(AFLogger.LogLevel.NONE)
        // start comes last, after init has set the key and listener and the log level is set.
        appsFlyerLib.start(context)
    }

    override fun trackEvent(event: String, params: Map<String, Any>?) {
        if (!SEND_TO_SERVER) {
            return
        }
        // Copies params and adds the app version code under build; null params stay null, so the
        // event is logged with no map and no build value.
        val map = params?.toMutableMap()?.apply {
            this["build"] = appMainData.versionCode
        }

        appsFlyerLib.logEvent(context, event, map)
    }

    override fun identifyUser(userId: String) {
        appsFlyerLib.setCustomerUserId(userId)
    }

    override fun updateServerUninstallToken(token: String?) {
        appsFlyerLib.updateServerUninstallToken(context, token)
    }
}
