package com.velbeno.vimbox_hw.ui.screens.homeworkstep.fallback

import com.github.florent37.runtimepermission.PermissionResult
import com.github.florent37.runtimepermission.kotlin.KotlinRuntimePermission

/** Asks the user for the permissions a web version of a step wants (camera, microphone). */
interface PermissionDispatcher {

    fun askPermissions(
        acceptedblock: (PermissionResult) -> Unit,
        vararg permissions: String
    ): KotlinRuntimePermission

    /** Explains why a declined permission is needed; [accept] asks again. */
    fun askAgain(accept: () -> Unit)
}
