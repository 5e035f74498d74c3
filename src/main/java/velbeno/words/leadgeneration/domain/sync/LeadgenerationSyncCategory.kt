package velbeno.words.leadgeneration.domain.sync

import velbeno.words.sync_api.domain.SyncCategory

/** The school products the server recommends to the user. */
object LeadgenerationSyncCategory : SyncCategory
