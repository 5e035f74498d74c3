/*
 * Drives one muted ExoPlayer for the teacher details flow. It plays the video of whichever teacher
 * gains focus and pauses on focus loss. Video URLs are read once from the cached teacher list at
 * construction, so later cache changes do not reach this instance.
 */
package com.velbeno.talks.domain.teachers

import android.content.Context
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.velbeno.talks.data.preferences.TalksPreferences
import com.velbeno.talks.di.TeachersDetailsExoManager
import com.velbeno.talks.di.TeachersDetailsFlowScope
import com.velbeno.talks.utils.ExoPlayerManager
import javax.inject.Inject

@TeachersDetailsFlowScope
class TeachersVideoUseCase @Inject constructor(
    @TeachersDetailsExoManager private val exoPlayerManager: ExoPlayerManager,
    context: Context,
    talksPreferences: TalksPreferences
) {

    private val videos: Map<Int, String?>
    val player: SimpleExoPlayer
    /**
     * Starts at 0, so a first onGainFocus(0) takes the early return and loads nothing.
     */
    private var currentId: Int = 0

    init {
        // The !! throws if the manager returns no player.
        player = exoPlayerManager.getOrCreatePlayer(
            PLAYER_TAG,
            context
        )!!.apply {
            volume = 0F
            playWhenReady = true
            repeatMode = Player.REPEAT_MODE_OFF
            prepare()
        }

        // With duplicate ids the last entry wins, and a null URL is treated like a missing one by
        // onGainFocus.
        videos = talksPreferences.teachers.get().data?.teachers?.map {
            it.id to it.videoUrl
        }?.toMap() ?: mapOf()
    }

    fun onGainFocus(id: Int) {

        // this teacher's video is already loaded
        if (currentId == id) {
            player.playWhenReady = true
            return
        }

        // Clears the old video. An id without a video leaves the player empty and becomes
        // currentId.
        player.setMediaSources(listOf())
        videos[id]?.let { videoUrl ->

            player.playWhenReady = currentId != id

            val mediaSource =
                exoPlayerManager.buildMediaSource(videoUrl)
            player.setMediaSource(mediaSource)
            player.prepare()

            currentId = id
        }
        currentId = id
    }

    fun onLoseFocus() {
        // The media stays loaded, so focusing the same id again resumes it.
        player.playWhenReady = false
    }

    private companion object {
        const val PLAYER_TAG = "player_tag_teachers"
    }
}
