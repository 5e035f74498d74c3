package velbeno.words.data

import javax.inject.Inject

import velbeno.words.appcommon.data.preferences.AppCommonUserPreferences
import velbeno.words.profilestudent.utils.analytics.UtmProvider

class UtmProviderImpl @Inject constructor(
    private val appCommonUserPreferences: AppCommonUserPreferences
) : UtmProvider {
    /**
     * A missing key gives null. The cast is unchecked, so a stored value that is not a String
     * throws here.
     */
    private fun getInstallParam(key: String): String? {
        @Suppress("UNCHECKED_CAST")
        return appCommonUserPreferences.getUtmInstallParams().get()[key] as String?
    }

    override fun getMediaSource(): String? {
        return getInstallParam("media_source")
    }

    override fun getUtmCampaign(): String? {
        return getInstallParam("campaign")
    }

    override fun getUtmContent(): String? {
        // UTM content is read from the "adset" install parameter.
        return getInstallParam("adset")
    }
}
