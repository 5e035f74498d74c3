/*
 * Checks Google Play services before the push token is handled.
 */
package velbeno.words.appcommon.domain.notification

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import javax.inject.Inject
import velbeno.words.appcommon.AppCommonFeatureRequest
import velbeno.words.appcommon.domain.GsmChecker
import velbeno.words.appcommon.domain.UserResolvableError

class GsmCheckerImpl @Inject constructor(
    private val context: Context,
    private val featureRequest: AppCommonFeatureRequest
) : GsmChecker {

    override fun registerGms() {
        val availability = GoogleApiAvailability.getInstance()
        val resultCode = availability.isGooglePlayServicesAvailable(context)
        // SUCCESS asks the app to handle a new notification token. A code the user can fix throws
        // UserResolvableError for the caller to handle. Any other code does nothing and returns
        // normally.
        when {
            resultCode == ConnectionResult.SUCCESS -> featureRequest.onNewNotificationToken()
            availability.isUserResolvableError(resultCode) -> throw UserResolvableError(resultCode)
        }
    }
}
