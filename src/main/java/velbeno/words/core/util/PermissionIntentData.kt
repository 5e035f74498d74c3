package velbeno.words.core.util

/** A permission asked for through a settings screen, settled by the next activity result. */
data class PermissionIntentData(
    val requestCode: Int,
    val permission: String,
    val grantResults: Runnable?,
    val rejectResults: Runnable?
)
