package velbeno.words.sync_api.data

/**
 * Where a value handed out with a sync result comes from: the local cache, or the cache right
 * after a finished network sync.
 */
enum class Source {
    CACHE,
    NETWORK
}
