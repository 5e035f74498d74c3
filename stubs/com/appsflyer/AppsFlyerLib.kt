/*
 * Stand-in for the AppsFlyer attribution SDK (an ad/attribution service that can't be reached here):
 * the called members only. It keeps the ids the app hands it and sends nothing; no
 * attribution ever arrives, as for an organic install.
 */
package com.appsflyer

import android.content.Context
import java.util.UUID

class AppsFlyerLib private constructor() {

    var devKey: String? = null
        private set
    var customerUserId: String? = null
        private set
    var uninstallToken: String? = null
        private set
    private var appsFlyerUid: String? = null
    private var listener: AppsFlyerConversionListener? = null

    fun waitForCustomerUserId(wait: Boolean) = Unit

    fun init(devKey: String, listener: AppsFlyerConversionListener?, context: Context): AppsFlyerLib {
        this.devKey = devKey
        this.listener = listener
        return this
    }

    fun setLogLevel(level: AFLogger.LogLevel) = Unit

    fun start(context: Context) = Unit

    fun logEvent(context: Context, event: String, values: Map<String, Any>?) = Unit

    fun setCustomerUserId(id: String?) {
        customerUserId = id
    }

    fun updateServerUninstallToken(context: Context, token: String?) {
        uninstallToken = token
    }

    /** This install's id, made once. */
    @Synchronized
    fun getAppsFlyerUID(context: Context): String = appsFlyerUid ?: UUID.randomUUID().toString().also { appsFlyerUid = it }

    companion object {
        private val shared by lazy { AppsFlyerLib() }

        @JvmStatic
        fun getInstance(): AppsFlyerLib = shared
    }
}
