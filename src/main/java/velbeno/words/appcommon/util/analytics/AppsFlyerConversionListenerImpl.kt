/*
 * Handles AppsFlyer attribution callbacks: install conversion data is saved to user preferences as
 * string install params and, on a first launch, its af_dp deep link opens through
 * AppCommonFeatureRequest; app-open attribution opens any af_dp link it carries. Both paths share
 * lastDeeplink. Failures are logged and sent to Timber as AppsflyerLogException.
 */
package velbeno.words.appcommon.util.analytics

import android.util.Log

import com.appsflyer.AppsFlyerConversionListener

import javax.inject.Provider

import velbeno.words.appcommon.AppCommonFeatureRequest
import velbeno.words.appcommon.data.preferences.AppCommonUserPreferences

import timber.log.Timber

class AppsFlyerConversionListenerImpl(
    private val appCommonFeatureRequest: Provider<AppCommonFeatureRequest>,
    private val userPreferences: AppCommonUserPreferences
) : AppsFlyerConversionListener {
    /**
     * Persists across callbacks: a first-launch conversion payload without af_dp still opens a
     * link remembered from an earlier callback.
     */
    private var lastDeeplink: String? = null
    override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
        conversionData?.let {
            data ->

            val dataStr = hashMapOf<String, String?>()

            // Non-string values become null entries rather than being dropped, e.g.
            // is_first_launch=true is saved as is_first_launch=null.
            for ((key, value) in data) {
                dataStr[key] = value as? String
            }

            @Suppress("UNCHECKED_CAST")
            userPreferences.utmInstallParams.set(dataStr as Map<String, String>)

            // Only a Boolean true opens the link; a missing or non-Boolean flag leaves it
            // unopened.
            val initialLaunch = data["is_first_launch"] as? Boolean
            (data["af_dp"] as? String)?.let { newDeeplink ->
                lastDeeplink = newDeeplink
            }

            lastDeeplink?.let { link ->
                if (initialLaunch == true) {
                    Log.i(AnalyticsTrackerImpl.TAG, "link")
                    appCommonFeatureRequest.get().openRawDeeplinkScreen(link)
                }
            }

            Log.i(AnalyticsTrackerImpl.TAG, "conversion_attribute: ")
            data.forEach {
                (key, value) -> Log.i(AnalyticsTrackerImpl.TAG, "${key} = $value")
            }
        }
    }

    override fun onConversionDataFail(error: String?) {
        Log.e(AnalyticsTrackerImpl.TAG, "error onAttributionFailure :  $error")
        Timber.e(AppsflyerLogException("error onAttributionFailure :  $error"))
    }

    override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
        Log.i(AnalyticsTrackerImpl.TAG, "Open (" + attributionData + ")")
        attributionData?.let { data ->
            lastDeeplink = data["af_dp"]
            Log.i(AnalyticsTrackerImpl.TAG, "Open (" + lastDeeplink + ")")

            lastDeeplink?.let {
                Log.i(AnalyticsTrackerImpl.TAG, "openRawDeeplinkScreen")
                appCommonFeatureRequest.get().openRawDeeplinkScreen(it)
            }

            data.forEach {
                (key, value) -> Log.d(AnalyticsTrackerImpl.TAG, "onAppOpen_attribute: $key = $value")
            }
        }
    }

    override fun onAttributionFailure(error: String?) {
        Log.e(AnalyticsTrackerImpl.TAG, "error onAttributionFailure :  $error")
        Timber.e(AppsflyerLogException("error onAttributionFailure :  $error"))
    }
}
