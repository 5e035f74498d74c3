package velbeno.words.core.data.model

/**
 * What this build of the app is: its name, ids and version.
 */
interface AppMainData {
    val applicationType: ApplicationType
    val appName: String
    val sdkVersion: String
    val appId: String
    val subscriptionAppId: String
    val supportMail: String
    val versionCode: Int
    val versionName: String
}
