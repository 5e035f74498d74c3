package velbeno.words.profilestudent.domain.sync

import velbeno.words.sync_api.domain.SyncCategory

/** The user's school products (lessons, balance, teachers). */
object ProductsSyncCategory : SyncCategory
