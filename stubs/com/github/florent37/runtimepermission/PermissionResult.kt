/*
 * Stand-in for florent37 runtime-permission (not served by Maven Central): the members the app
 * calls. The result of one permission request: what was granted, denied for now, or denied for good.
 */
package com.github.florent37.runtimepermission

class PermissionResult(
    private val runtimePermission: com.github.florent37.runtimepermission.kotlin.KotlinRuntimePermission,
    val accepted: List<String>,
    val foreverDenied: List<String>,
    val denied: List<String>
) {
    fun isAccepted(): Boolean = denied.isEmpty() && foreverDenied.isEmpty()

    fun hasDenied(): Boolean = denied.isNotEmpty()

    fun hasForeverDenied(): Boolean = foreverDenied.isNotEmpty()

    /** Asks again for what was denied, with the same callbacks. */
    fun askAgain() = runtimePermission.ask()
}
