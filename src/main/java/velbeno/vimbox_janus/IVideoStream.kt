package velbeno.vimbox_janus

import org.webrtc.RendererCommon
import org.webrtc.VideoTrack

/**
 * A local or remote video of the room, shown by the renderers added to it.
 */
interface IVideoStream {
  fun addVideoRenderer(renderer: JVideoRenderer, scalingType: RendererCommon.ScalingType)
  fun removeVideoRenderer(renderer: JVideoRenderer)
}

internal class VideoStream(private val track: VideoTrack) : IVideoStream {

  override fun addVideoRenderer(renderer: JVideoRenderer, scalingType: RendererCommon.ScalingType) {
    renderer.setScalingType(scalingType)
    track.addSink(renderer)
  }

  override fun removeVideoRenderer(renderer: JVideoRenderer) {
    track.removeSink(renderer)
  }
}
