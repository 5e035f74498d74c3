package velbeno.words.profilestudent.domain.sync.enabledfeatures

import velbeno.words.sync_api.domain.SyncCategory

/** The school features the server enables for the user (Talks, its sale offer, cashback bonuses). */
object EnabledFeaturesSyncCategory : SyncCategory
