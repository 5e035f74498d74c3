package velbeno.words.data.network

import android.content.Context
import velbeno.words.appcommon.data.debug.AppCommonDebugSettings
import velbeno.words.appcommon.data.network.BaseWebApi
import velbeno.words.core.data.BaseUrlProvider
import velbeno.words.core.data.model.AppMainData
import velbeno.words.core.domain.ContentLanguageManager
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.data.preferences.DevicePreference

/** Builds the app's OkHttp clients: the common headers, the server time and the backend host come from BaseWebApi. */
class WebClient(
    mainData: AppMainData,
    accountManager: UserAccountManager,
    devicePreference: DevicePreference,
    contentLanguageManager: ContentLanguageManager,
    debugPanelSettings: AppCommonDebugSettings,
    baseUrlProvider: BaseUrlProvider,
    context: Context
) : BaseWebApi(mainData, devicePreference, accountManager, contentLanguageManager, debugPanelSettings, baseUrlProvider)
