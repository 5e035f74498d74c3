package velbeno.words.data

import javax.inject.Inject

import velbeno.words.appcommon.data.preferences.AppCommonUserPreferences
import velbeno.words.profilestudent.utils.analytics.UtmProvider

class UtmProviderImpl @Inject constructor(
    private val appCommonUserPreferences: AppCommonUserPreferences
) : UtmProvider {
    /**
     * A missing key gives null. A stored value that is not a String throws here.
     */
    private fun getInstallParam(key: String): String? {
        return appCommonUserPreferences.utmInstallParams.get()[key]
    }

    override val mediaSource: String
        get() = getInstallParam("media_source").orEmpty()

    override val utmCampaign: String
        get() = getInstallParam("campaign").orEmpty()

    // UTM content is read from the "adset" install parameter.
    override val utmContent: String
        get() = getInstallParam("adset").orEmpty()
}
