package velbeno.words.core.util.image

/**
 * Calls [loadSuccess] or [loadFail] once a Glide load ends; Glide still sets the result itself.
 */
class GlideRequestListener<T>(
    loadSuccess: () -> Unit,
    loadFail: () -> Unit
) : GlideLogListener<T>(
    { _, _ -> loadSuccess(); false },
    { _, _ -> loadFail(); false }
)
