package velbeno.words.appcommon.data.preferences

import com.f2prateek.rx.preferences2.Preference

interface AppCommonUserPreferences {
    /** The install attribution (utm) parameters, saved once the attribution arrives. */
    val utmInstallParams: Preference<Map<String, String>>
}
