/*
 * Keeps the banner's close count and last close time in its own preferences file. Each time
 * visibility is asked, it checks them along with the system's notification switch.
 */
package velbeno.words.messenger.domain.banner

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import velbeno.words.messenger.data.model.ui.NotificationBannerState

/**
 * The banner asking to switch notifications on shows while they are off, unless the user has closed it
 * [MAX_REJECTIONS] times, or closed it less than [PAUSE_DAYS] days ago.
 */
class NotificationBannerChecker @Inject constructor(private val context: Context) {

    /**
     * The state is stored as JSON via Gson, and reads give a default state until the first close
     * is saved.
     */
    private val state: Preference<NotificationBannerState> by lazy {
        RxSharedPreferences.create(context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE))
            .getObject(KEY_STATE, NotificationBannerState(), object : Preference.Converter<NotificationBannerState> {
                override fun serialize(value: NotificationBannerState): String = Gson().toJson(value)
                override fun deserialize(serialized: String): NotificationBannerState =
                    Gson().fromJson(serialized, NotificationBannerState::class.java)
            })
    }

    val isNotificationBannerVisible: Boolean
        get() {
            // With notifications enabled the banner stays hidden, whatever the stored state.
            if (NotificationManagerCompat.from(context).areNotificationsEnabled()) return false
            val current = state.get()
            // For example, two closes with the last one eight days ago show the banner, and a
            // third close hides it for good.
            return current.rejections < MAX_REJECTIONS &&
                System.currentTimeMillis() - current.lastRejection > TimeUnit.DAYS.toMillis(PAUSE_DAYS)
        }

    /**
     * Each close raises the count and restarts the pause from now.
     */
    fun onBannerClose() {
        val current = state.get()
        state.set(current.copy(rejections = current.rejections + 1, lastRejection = System.currentTimeMillis()))
    }

    private companion object {
        const val PREFS_NAME = "messenger_notification_banner"
        const val KEY_STATE = "state"
        const val MAX_REJECTIONS = 3
        const val PAUSE_DAYS = 7L
    }
}
