/*
 * Holds the last category sync time in milliseconds, defaulting to -1.
 */
package velbeno.words.sync_api.data

data class CategoryMetadata(val lastSyncTimeMilliseconds: Long = -1)
