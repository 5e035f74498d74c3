package velbeno.vimbox_janus

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import org.webrtc.RendererCommon
import org.webrtc.VideoFrame

/**
 * Renders a video track on a TextureView; it keeps the last frame's size so that it can be laid out
 * with the scaling type it was given.
 */
class JTextureViewRenderer @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : TextureView(context, attrs), JVideoRenderer {

  var scalingType: RendererCommon.ScalingType = RendererCommon.ScalingType.SCALE_ASPECT_FILL
    private set
  var frameWidth = 0
    private set
  var frameHeight = 0
    private set

  override fun setScalingType(scalingType: RendererCommon.ScalingType) {
    this.scalingType = scalingType
  }

  override fun onFrame(frame: VideoFrame) {
    if (frame.rotatedWidth != frameWidth || frame.rotatedHeight != frameHeight) {
      frameWidth = frame.rotatedWidth
      frameHeight = frame.rotatedHeight
      post { requestLayout() }
    }
  }
}
