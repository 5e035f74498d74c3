/*
 * Bundles started-video marks into one events list for a single body.
 */
package velbeno.words.feed.data.model

data class VideoMarkAsSeenBody(
        val events: List<VideoStartedMark>
)
