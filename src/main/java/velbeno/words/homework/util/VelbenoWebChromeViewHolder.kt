/*
 * Lets the host of VelbenoWebChromeClient show loading progress and completion, start runtime
 * permission requests, and decide whether to retry after a refusal.
 */
package velbeno.words.homework.util

import com.github.florent37.runtimepermission.PermissionResult
import com.github.florent37.runtimepermission.kotlin.KotlinRuntimePermission

/**
 * Holder interface to provide functionality from the outside
 */
interface VelbenoWebChromeViewHolder {

    fun updateProgress(progress: Int)
    fun onLoadingComplete()

    fun askPermissions(acceptedblock: (PermissionResult) -> Unit, vararg permissions: String): KotlinRuntimePermission
    fun askAgain(accept: () -> Unit)
}
