// Stand-in for org.webrtc (see PeerConnection.kt): the camera device. Enumerators list the
// cameras the platform reports; a capturer opens none and delivers no frames.
package org.webrtc

import android.content.Context
import android.hardware.Camera

interface VideoCapturer {
    fun initialize(surfaceTextureHelper: SurfaceTextureHelper?, context: Context, capturerObserver: CapturerObserver)
    fun startCapture(width: Int, height: Int, framerate: Int)
    fun stopCapture()
    fun dispose()
}

interface CameraVideoCapturer : VideoCapturer {
    interface CameraEventsHandler {
        fun onCameraError(errorDescription: String?)
        fun onCameraDisconnected()
        fun onCameraFreezed(errorDescription: String?)
        fun onCameraOpening(cameraName: String?)
        fun onFirstFrameAvailable()
        fun onCameraClosed()
    }
}

interface CameraEnumerator {
    val deviceNames: Array<String>
    fun isFrontFacing(deviceName: String): Boolean
    fun createCapturer(deviceName: String, eventsHandler: CameraVideoCapturer.CameraEventsHandler?): CameraVideoCapturer?
}

/** Where a camera's frames are drawn, on their own thread; the stand-in device draws none. */
class SurfaceTextureHelper private constructor() {
    fun dispose() = Unit

    companion object {
        @JvmStatic
        fun create(threadName: String, sharedContext: EglBase.Context?): SurfaceTextureHelper = SurfaceTextureHelper()
    }
}

interface EglBase {
    interface Context
}

/**
 * Unlike the WebRTC capturers, this one opens no camera: startCapture only reports onCameraOpening
 * and stopCapture onCameraClosed, and onFirstFrameAvailable and frames never come.
 */
private class NoFramesCapturer(
    private val name: String,
    private val events: CameraVideoCapturer.CameraEventsHandler?
) : CameraVideoCapturer {
    override fun initialize(surfaceTextureHelper: SurfaceTextureHelper?, context: Context, capturerObserver: CapturerObserver) = Unit

    override fun startCapture(width: Int, height: Int, framerate: Int) {
        events?.onCameraOpening(name)
    }

    override fun stopCapture() {
        events?.onCameraClosed()
    }

    override fun dispose() = Unit
}

class Camera1Enumerator(private val captureToTexture: Boolean = true) : CameraEnumerator {
    @Suppress("DEPRECATION")
    override val deviceNames: Array<String>
        get() = Array(Camera.getNumberOfCameras()) { "Camera $it" }

    @Suppress("DEPRECATION")
    override fun isFrontFacing(deviceName: String): Boolean {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(deviceName.removePrefix("Camera ").toInt(), info)
        return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
    }

    override fun createCapturer(deviceName: String, eventsHandler: CameraVideoCapturer.CameraEventsHandler?): CameraVideoCapturer =
        NoFramesCapturer(deviceName, eventsHandler)
}

class Camera2Enumerator(private val context: Context) : CameraEnumerator {
    private val manager get() = context.getSystemService(Context.CAMERA_SERVICE) as android.hardware.camera2.CameraManager

    override val deviceNames: Array<String>
        get() = manager.cameraIdList

    override fun isFrontFacing(deviceName: String): Boolean =
        manager.getCameraCharacteristics(deviceName)
            .get(android.hardware.camera2.CameraCharacteristics.LENS_FACING) ==
            android.hardware.camera2.CameraCharacteristics.LENS_FACING_FRONT

    override fun createCapturer(deviceName: String, eventsHandler: CameraVideoCapturer.CameraEventsHandler?): CameraVideoCapturer =
        NoFramesCapturer(deviceName, eventsHandler)

    companion object {
        // Checks only the SDK level, while WebRTC's version also returns false when any camera
        // reports the LEGACY hardware level.
        @JvmStatic
        fun isSupported(context: Context): Boolean = android.os.Build.VERSION.SDK_INT >= 21
    }
}
