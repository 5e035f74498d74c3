/*
 * Picks and creates a WebRTC camera capturer for the device. createVideoCapturer uses the Camera2
 * enumerator when the context reports support, and otherwise uses Camera1 with texture capture.
 * createCameraCapturer then tries front-facing devices before any others and returns the first
 * capturer it creates. Every capturer shares one event handler, which logs only camera errors
 * through the given logger. A null result means no camera capturer could be created.
 */
package velbeno.vimbox_janus

import android.content.Context
import org.webrtc.Camera1Enumerator
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraEnumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.Logging

private const val TAG_CAMERA = "CAMERA"

internal class VideoCapturer(
  private val context: Context,
  logger: ILogger
) {
  /**
   * Fixed to true, so the Camera2 branch never returns early and Camera1 always captures into
   * textures.
   */
  private val captureToTexture = true
  private val cameraEvents = object : CameraVideoCapturer.CameraEventsHandler {
    override fun onCameraError(errorDescription: String?) {
      // Logs errors at info level; a null description becomes a fixed placeholder text.
      logger.i(TAG_CAMERA, errorDescription ?: "Unknown error")
    }

    override fun onCameraDisconnected() {
    }

    override fun onCameraFreezed(errorDescription: String?) {
    }

    override fun onCameraOpening(cameraName: String?) {
    }

    override fun onFirstFrameAvailable() {
    }

    override fun onCameraClosed() {
    }
  }

  fun createVideoCapturer(): org.webrtc.VideoCapturer? {
    val videoCapturer: org.webrtc.VideoCapturer? = if (useCamera2()) {
      if (!captureToTexture) {
        return null
      }
      Logging.d("JANUS", "Creating capturer using camera2 API.")
      createCameraCapturer(Camera2Enumerator(context))
    } else {
      Logging.d("JANUS", "Creating capturer using camera1 API.")
      createCameraCapturer(Camera1Enumerator(captureToTexture))
    }
    if (videoCapturer == null) {
      return null
    }
    return videoCapturer
  }

  private fun useCamera2(): Boolean {
    return Camera2Enumerator.isSupported(context)
  }

  /**
   * Scans the devices in two passes, front-facing first and then all others. A device whose
   * capturer comes back null is skipped and the scan goes on. Returns null when the device list is
   * empty or every attempt fails.
   */
  private fun createCameraCapturer(enumerator: CameraEnumerator): org.webrtc.VideoCapturer? {
    val deviceNames = enumerator.deviceNames

    // First, try to find front facing camera
    Logging.d("JANUS", "Looking for front facing cameras.")
    for (deviceName in deviceNames) {
      if (enumerator.isFrontFacing(deviceName)) {
        Logging.d("JANUS", "Creating front facing camera capturer.")
        val videoCapturer: org.webrtc.VideoCapturer? =
          enumerator.createCapturer(deviceName, cameraEvents)
        if (videoCapturer != null) {
          return videoCapturer
        }
      }
    }

    // Front facing camera not found, try something else
    Logging.d("JANUS", "Looking for other cameras.")
    for (deviceName in deviceNames) {
      if (!enumerator.isFrontFacing(deviceName)) {
        Logging.d("JANUS", "Creating other camera capturer.")
        val videoCapturer: org.webrtc.VideoCapturer? =
          enumerator.createCapturer(deviceName, cameraEvents)
        if (videoCapturer != null) {
          return videoCapturer
        }
      }
    }
    return null
  }
}
