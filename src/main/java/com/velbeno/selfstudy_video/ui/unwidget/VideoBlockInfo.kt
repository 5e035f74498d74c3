/*
 * Wraps the video list delivered as the block's UI data.
 */
package com.velbeno.selfstudy_video.ui.unwidget

import com.velbeno.selfstudy_video.ui.adapter.VideoItemUI

data class VideoBlockInfo(val videos: List<VideoItemUI>)
