/*
 * Maps a nullable VideoResource to video view data. A YouTube key takes priority over the type, an
 * "m4v" resource with a non-empty url becomes MP4 data, and every other case becomes
 * InvalidVideoData.
 */
@file:JvmName("VimVideoViewKt")

package com.velbeno.vimbox_hw.ui.widget

import com.velbeno.vimbox_hw.data.model.VideoResource

fun VideoResource?.toVideoViewData(): VideoViewData {
    if (this == null) return InvalidVideoData
    // Picks the lowest numeric resolution key, for example {"720p", "360p", "hd"} drops "hd",
    // sorts to [360, 720] and returns "360p".
    val findProperUrl: (sources: Set<String>) -> String? = {
        it.asSequence()
            .map { resolution -> resolution.replace("p", "") }
            .mapNotNull { resolution -> resolution.toIntOrNull() }
            .sorted()
            .toList()
            .let { list -> if (list.isNotEmpty()) "${list.first()}p" else null }
    }
    val createMp4Data = {
        var url = this.url
        if (sources.isNotEmpty()) {
            val sourceUrl = findProperUrl(sources.keys)
            // Keeps the resource's own url when no source key parses as a number.
            sourceUrl?.let { url = sources[sourceUrl] ?: url }
        }
        Mp4VideoData(this.id, url, this.subtitles)
    }
    return if (key != null) {
        YoutubeVideoData(id, key)
    } else if (type == "m4v") {
        if (url.isEmpty()) InvalidVideoData else createMp4Data()
    } else {
        InvalidVideoData
    }
}
