/*
 * Holds up to three players keyed by tag in an insertion-ordered map and reuses idle players
 * before creating new ones. A player counts as idle when it has no current media item, which is
 * the state a resetting stop leaves behind. Reusing a player moves it from its old tag to the
 * requested one.
 */
package velbeno.words.stories.util.player

import android.content.Context
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer

class ExoPlayerPool {
    private val MAX_PLAYERS_COUNT = 3
    private val playersHolder = mutableMapOf<String, SimpleExoPlayer?>()

    fun getPlayerByTag(tag: String): SimpleExoPlayer? {
        return playersHolder[tag]
    }

    /**
     * Lookup order: the existing tag, then an idle player retagged to this tag, then a new player
     * if fewer than three entries exist, otherwise null. For example, with tags a, b and c all
     * playing media, a request for d returns null.
     */
    fun getPlayerOrCreate(tag: String, context: Context): SimpleExoPlayer? {
        val player = getPlayerByTag(tag)
        return if (player != null) {
            player
        } else {
            val bestPlayer = getAvailablePlayer()
            if (bestPlayer != null) {
                changePlayerTag(tag, bestPlayer)
                bestPlayer
            } else {
                if (playersHolder.size < MAX_PLAYERS_COUNT) {
                    val newPlayer = createExoPlayer(context)
                    playersHolder[tag] = newPlayer
                    newPlayer
                } else null

            }
        }
    }

    fun getAllPlayers(): Map<String, SimpleExoPlayer?> {
        // Returns a copy, so callers can iterate it while the pool changes.
        return playersHolder.toMap()
    }

    fun removePlayerByTag(tag: String) {
        playersHolder.remove(tag)
    }

    /**
     * By default it removes every entry. Matches are collected into a list first so the map is not
     * changed during iteration. Players are dropped from the map but not released here.
     */
    fun clearPool(filter: ((Map.Entry<String, SimpleExoPlayer?>) -> Boolean) = { true }) {
        playersHolder.asSequence()
            .filter(filter)
            .toList()
            .forEach {
                playersHolder[it.key] = null
                playersHolder.remove(it.key)
            }
    }

    private fun createExoPlayer(context: Context): SimpleExoPlayer {
        val player = SimpleExoPlayer.Builder(context).build()
        player.repeatMode = Player.REPEAT_MODE_OFF
        // New players start playing as soon as their media is prepared.
        player.playWhenReady = true
        return player
    }

    private fun changePlayerTag(newTag: String, player: SimpleExoPlayer) {
        val old = playersHolder
            .firstOrNull { it.value == player }
            ?.key

        if (old != null) {
            // Removing and then inserting moves the entry to the end of the iteration order.
            playersHolder.remove(old)
            playersHolder[newTag] = player
        }
    }

    private fun getAvailablePlayer(): SimpleExoPlayer? {
        return playersHolder.asSequence()
            .firstOrNull { it.value?.currentMediaItem == null }
            ?.value
    }

    // first entry matching the predicate, or null when none does
    private fun <K, V> Map<K, V>.firstOrNull(predicate: (Map.Entry<K, V>) -> Boolean): Map.Entry<K, V>? {
        for (entry in entries) {
            if (predicate(entry)) {
                return entry
            }
        }
        return null
    }
}
