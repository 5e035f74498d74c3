/*
 * Gives other parts the app-common feature: the update feed block provider as injected, and the
 * attribution id from the AppsFlyer SDK.
 */
package velbeno.words.appcommon.domain

import android.content.Context
import com.appsflyer.AppsFlyerLib
import javax.inject.Inject
import javax.inject.Provider
import velbeno.words.appcommon.AppCommonFeatureApi
import velbeno.words.appcommon.ui.blocks.appupdate.AppUpdateUnwidget

class AppCommonFeatureApiImpl @Inject constructor(
    private val context: Context,
    override val appUpdateUnwidget: Provider<AppUpdateUnwidget>
) : AppCommonFeatureApi {

    /**
     * Asked of the SDK on each access, never cached here.
     */
    override val appsflyerId: String
        get() = AppsFlyerLib.getInstance().getAppsFlyerUID(context)
}
