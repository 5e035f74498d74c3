/*
 * Bridges Android's account sync to the app's category sync manager.
 */
package velbeno.words.appcommon.domain.sync

import android.accounts.Account
import android.content.AbstractThreadedSyncAdapter
import android.content.ContentProviderClient
import android.content.Context
import android.content.SyncResult
import android.os.Bundle
import javax.inject.Inject
import velbeno.words.sync_api.domain.CategorySyncManager

/** The system's periodic account sync: it runs the app's category sync. */
class SyncAdapter @Inject constructor(
    context: Context,
    private val syncManager: CategorySyncManager
) : AbstractThreadedSyncAdapter(context, true) {

    override fun onPerformSync(
        account: Account?,
        extras: Bundle?,
        authority: String?,
        provider: ContentProviderClient?,
        syncResult: SyncResult?
    ) {
        // Every run calls startSync(true), whatever the account, authority or extras. The adapter
        // is built with autoInitialize set to true.
        syncManager.startSync(true)
    }
}
