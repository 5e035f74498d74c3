package velbeno.words.profilecore.domain.sync

import velbeno.words.sync_api.domain.SyncCategory

/** The user's school profile (role, age, name). */
object UserProfileInfoSyncCategory : SyncCategory
