package velbeno.words.core.util.image

/**
 * Reports a Glide load as done (false) with its error, if any, to [progressCallback].
 */
class ProgressListener<T>(
    progressCallback: ((loading: Boolean, error: Throwable?) -> Unit)?
) : GlideLogListener<T>(
    { _, _ -> progressCallback?.invoke(false, null); false },
    { e, _ -> progressCallback?.invoke(false, e); false }
)
