package velbeno.words.lessonlauncher.data.model

/**
 * The custom token that signs the realtime database in for the rooms storage.
 */
data class FirebaseAuthResponse(
    val token: String
)
