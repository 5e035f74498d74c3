package velbeno.words.profilestudent.utils.analytics

/**
 * Exposes three read-only strings: media source, UTM campaign and UTM content.
 */
interface UtmProvider {

    val mediaSource: String
    val utmCampaign: String
    val utmContent: String

}
