package com.velbeno.vimbox_hw.ui.widget

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** What a video view plays: a YouTube video or a file, or nothing it can play. */
abstract class VideoViewData : Parcelable

/** A video file with its subtitles' urls by language. */
@Parcelize
class Mp4VideoData(val resourceId: Int, val url: String, val subtitles: Map<String, String>) : VideoViewData()

/** A video no view can play. */
@Parcelize
object InvalidVideoData : VideoViewData()

/** A video to play from [offsetSec] on. */
class VideoViewDataWithOffset(val data: VideoViewData, val offsetSec: Double)
