/*
 * Chains two permission requests through PermissionChecker: the microphone first, then the camera
 * once the microphone is granted. A denied microphone shows requestMicView and stops there; a
 * granted one hides it and moves on. Either camera outcome ends at the callback with whether the
 * camera is granted and whether it was newly granted.
 */
package velbeno.schoollesson

import android.Manifest
import android.view.View
import velbeno.words.core.util.PermissionChecker

/**
 * Asks for the microphone (required) and the camera (optional) before the lesson connects. While
 * the microphone is missing, [requestMicView] explains it, with a retry ([requestPermissionsView])
 * and an exit.
 */
class PermissionsDelegate(
    private val requestPermissionsView: View,
    private val requestMicView: View,
    private val permissionChecker: PermissionChecker,
    private val callback: IPermissionsDelegateCallback
) {

    init {
        requestPermissionsView.setOnClickListener { requestMissingPermissions() }
        requestMicView.findViewById<View?>(R.id.permissions_exit)?.setOnClickListener { callback.onExitInPermissionsClicked() }
    }

    fun requestMissingPermissions() {
        // Read before asking, so an earlier grant is not reported as new; hadCamera false and then
        // granted gives (true, true).
        val hadCamera = permissionChecker.havePermission(Manifest.permission.CAMERA)
        permissionChecker.requestPermission(
            {
                requestMicView.visibility = View.GONE
                requestCamera(hadCamera)
            },
            { requestMicView.visibility = View.VISIBLE },
            null,
            android.R.string.ok,
            REQUEST_MIC,
            Manifest.permission.RECORD_AUDIO
        )
    }

    private fun requestCamera(hadCamera: Boolean) {
        permissionChecker.requestPermission(
            { callback.onRequestPermissionsDone(true, !hadCamera) },
            { callback.onRequestPermissionsDone(false, false) },
            null,
            android.R.string.ok,
            REQUEST_CAMERA,
            Manifest.permission.CAMERA
        )
    }

    private companion object {
        const val REQUEST_MIC = 7101
        const val REQUEST_CAMERA = 7102
    }
}
