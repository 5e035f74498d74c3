package velbeno.schoollesson

interface IPermissionsDelegateCallback {
    /**
     * The microphone is granted; [videoPermissionGranted] tells whether the camera is too, and
     * [videoPermissionUpdated] whether it was granted just now.
     */
    fun onRequestPermissionsDone(videoPermissionGranted: Boolean, videoPermissionUpdated: Boolean)

    fun onExitInPermissionsClicked()
}
