package velbeno.words.training.domain.sync

import velbeno.words.sync_api.domain.SyncCategory

/** My words as trainings and edits leave them: brought up to date with the server. */
object FinishTrainingCategorySyncCategory : SyncCategory
