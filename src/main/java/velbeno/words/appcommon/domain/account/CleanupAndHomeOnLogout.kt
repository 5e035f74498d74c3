package velbeno.words.appcommon.domain.account

import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject
import velbeno.words.appcommon.AppCommonFeatureRequest
import velbeno.words.core.domain.LogoutListener

/** After a logout nothing of the user stays on the device, and the app starts over from its launch screen. */
class CleanupAndHomeOnLogout @Inject constructor(
    private val context: Context,
    private val featureRequest: AppCommonFeatureRequest
) : LogoutListener {

    override fun onLogout(userIdInt: Int) {
        featureRequest.clearPreferences()
        featureRequest.clearDatabase()
        NotificationManagerCompat.from(context).cancelAll()
        context.startActivity(
            featureRequest.createLaunchIntent(context)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }
}
