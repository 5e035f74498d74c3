/*
 * Holds players keyed by tag and hands them out, moving an idle player to a new tag before
 * creating one, with creation capped at MAX_PLAYERS_COUNT. All state lives in one mutable map.
 */
package com.velbeno.talks.utils

import android.content.Context
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer

class ExoPlayerPool {

    // Если найдёмся плеер который можно использовать, то достанем его без отступления от правила.
    private val MAX_PLAYERS_COUNT = 1

    private val playersHolder = mutableMapOf<String, SimpleExoPlayer?>()

    fun getPlayerByTag(tag: String): SimpleExoPlayer? {
        return playersHolder[tag]
    }

    /**
     * Lookup order is exact tag, then an idle player moved to this tag, then a new player if under
     * the cap, else null. With the cap of 1 and "a" playing, a request for "b" returns null; once
     * "a" is stopped with reset, it becomes "b".
     */
    fun getPlayerOrCreate(tag: String, context: Context): SimpleExoPlayer? {
        getPlayerByTag(tag)?.let { return it }
        return getAvailablePlayer()?.let {
            changePlayerTag(tag, it)
            return@let it
        } ?: run {
            if (playersHolder.size < MAX_PLAYERS_COUNT) createExoPlayer(context).also {
                playersHolder[tag] = it
            } else {
                null
            }
        }
    }

    fun getAllPlayers(): Map<String, SimpleExoPlayer?> = playersHolder.toMap()

    fun removePlayerByTag(tag: String) {
        playersHolder.remove(tag)
    }
    fun clearPool(filter: (Map.Entry<String, SimpleExoPlayer?>) -> Boolean = { true }) {
        // filter returns a copy, so removing keys inside the loop never changes the map being
        // iterated.
        playersHolder.filter(filter)
            .also { filteredPlayers ->
                filteredPlayers.forEach { (key, _) ->
                    playersHolder[key] = null
                    playersHolder.remove(key)
                }
            }
    }

    private fun createExoPlayer(context: Context): SimpleExoPlayer {
        return SimpleExoPlayer.Builder(context).build().apply {
            repeatMode = Player.REPEAT_MODE_OFF
            playWhenReady = true
        }
    }

    private fun changePlayerTag(newTag: String, player: SimpleExoPlayer) {
        // Reinserting moves the player to the end of the insertion order.
        playersHolder.asSequence().firstOrNull { it.value == player }?.key?.let { playerTag ->
            playersHolder.remove(playerTag)
            playersHolder[newTag] = player
        }
    }

    private fun getAvailablePlayer(): SimpleExoPlayer? {
        // Idle means no current media item, as after stop(true). An entry holding null also
        // matches but yields null, so the caller goes on to creation.
        return playersHolder
            .asSequence().firstOrNull { it.value?.currentMediaItem == null }?.value
    }
}
