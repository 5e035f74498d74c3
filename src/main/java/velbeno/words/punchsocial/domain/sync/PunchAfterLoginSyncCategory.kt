package velbeno.words.punchsocial.domain.sync

import velbeno.words.sync_api.domain.SyncCategory

/**
 * Категория синхронизации Punchsocial после входа.
 */
object PunchAfterLoginSyncCategory : SyncCategory
