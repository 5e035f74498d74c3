package velbeno.vimbox_janus

import org.webrtc.RendererCommon
import org.webrtc.VideoSink

/**
 * A view that shows the frames of a video track.
 */
interface JVideoRenderer : VideoSink {
  fun setScalingType(scalingType: RendererCommon.ScalingType)
}
