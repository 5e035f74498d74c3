package velbeno.words.core.domain

/**
 * Where CacheUtils takes a value from: the network, the stored preference, or both.
 */
enum class SourceStrategy {
    LOAD_FIRST,
    LOAD_ONLY,
    CACHE_ONLY,
    CACHE_FIRST
}
