package velbeno.words.messenger.data.preferences

import android.content.Context
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import javax.inject.Inject

/** The messenger's per-device values: this device's push token and whether the chat server has it. */
class DevicePreferenceM @Inject constructor(context: Context) {

    private val preferences = RxSharedPreferences.create(
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    )

    /** The push token last sent to the chat server ("" before the first). */
    val sentPushToken: Preference<String> by lazy { preferences.getString(KEY_SENT_PUSH_TOKEN, "") }

    private companion object {
        const val PREFS_NAME = "messenger_device_preferences"
        const val KEY_SENT_PUSH_TOKEN = "sent_push_token"
    }
}
