package velbeno.words.stories.util.player

import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.upstream.cache.SimpleCache

/**
 * The one video cache of the stories and the database that indexes it.
 */
class ExoPlayerCacheParams(
    val simpleCache: SimpleCache,
    val exoDatabaseProvider: DatabaseProvider
)
