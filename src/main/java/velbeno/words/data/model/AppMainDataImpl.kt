/*
 * Supplies fixed identity data for the Words application. Type, ids, support address and version
 * numbers are constants. The app name is read from string resources and the SDK version from
 * wordsLogicVersion on every access.
 */
package velbeno.words.data.model

import android.content.Context

import javax.inject.Inject

import velbeno.words.R
import velbeno.words.core.data.model.AppMainData
import velbeno.words.core.data.model.ApplicationType
import velbeno.words.logic.utils.wordsLogicVersion

class AppMainDataImpl
@Inject
constructor(
    val context: Context
): AppMainData {

    override val applicationType: ApplicationType = ApplicationType.Words

    override val appName: String
        get() = context.getString(R.string.app_name)

    override val sdkVersion: String
        get() = wordsLogicVersion()

    override val appId: String = "YOUR_APP_ID"

    override val subscriptionAppId: String = "YOUR_APP_ID"

    override val supportMail: String = "support@mail.example"

    override val versionCode: Int = 507

    override val versionName: String = "9.21.1"
}
