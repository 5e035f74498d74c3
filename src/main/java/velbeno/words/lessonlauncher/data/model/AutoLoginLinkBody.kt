package velbeno.words.lessonlauncher.data.model

/**
 * The room link to wrap into a link that logs the user in on the way.
 */
data class AutoLoginLinkBody(
    val redirectUrl: String
)
