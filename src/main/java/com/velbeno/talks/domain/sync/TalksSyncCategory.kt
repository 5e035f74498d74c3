/*
 * A singleton marker naming the talks data as one sync category.
 */
package com.velbeno.talks.domain.sync

import velbeno.words.sync_api.domain.SyncCategory

object TalksSyncCategory: SyncCategory
