package velbeno.words.messenger.domain.message

/** A file sent with a message: its name, type (e.g. "image/png") and where it was uploaded. */
data class Attachment(
    val name: String?,
    val mimeType: String?,
    val url: String
)
