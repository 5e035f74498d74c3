package velbeno.words.feed.data.sync

import velbeno.words.sync_api.domain.SyncCategory

/**
 * The feed's video lessons and articles.
 */
object FeedPostsSyncCategory : SyncCategory
