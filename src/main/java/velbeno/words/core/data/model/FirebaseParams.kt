package velbeno.words.core.data.model

/** What a named Firebase app is set up with. */
data class FirebaseParams(
    val firebaseName: String,
    val applicationId: String,
    val apiKey: String,
    val databaseUrl: String
)
