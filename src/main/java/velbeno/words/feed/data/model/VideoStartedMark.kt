/*
 * Records that a user started a video post, with its type, time and payload.
 */
package velbeno.words.feed.data.model

import java.util.Date

data class VideoStartedMark(
        var type: String,
        var timestamp: Date,
        var postId: Int,
        val userId: Int,
        var payload: PayloadMark
): BaseMark()
