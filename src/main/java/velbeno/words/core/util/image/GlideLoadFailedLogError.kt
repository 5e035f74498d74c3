package velbeno.words.core.util.image

/** Logged when Glide could not load an image. */
class GlideLoadFailedLogError(message: String, cause: Throwable?) : Exception(message, cause)
