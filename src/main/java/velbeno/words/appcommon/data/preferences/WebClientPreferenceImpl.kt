package velbeno.words.appcommon.data.preferences

import java.util.Date
import velbeno.words.core.data.network.WebClientPreference

/** Keeps the last server time in memory for the running process; the device clock until a response came. */
class WebClientPreferenceImpl : WebClientPreference {
    override var lastServerTime: Date = Date()
}
