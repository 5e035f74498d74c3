/*
 * On logout, stops category syncing, then clears the stored sync metadata and the enabled
 * features.
 */
package velbeno.words.domain.sync

import com.f2prateek.rx.preferences2.RxSharedPreferences

import javax.inject.Inject

import velbeno.words.core.data.enabledfeatures.EnabledFeaturesProvider
import velbeno.words.core.di.qualifiers.ForSyncMetadata
import velbeno.words.core.domain.LogoutListener
import velbeno.words.sync_api.domain.CategorySyncManager

class WordsLogoutListener @Inject constructor(
        @ForSyncMetadata private val storagePreferences: RxSharedPreferences,
        private val syncManager: CategorySyncManager,
        private val enabledFeaturesProvider: EnabledFeaturesProvider,
) : LogoutListener {

    override fun onLogout(userIdInt: Int) {
        // Sync is stopped before its stored metadata is cleared.
        syncManager.stopSync()
        // Clears every key in the preferences qualified ForSyncMetadata. Other preferences are
        // left as they are.
        storagePreferences.clear()
        enabledFeaturesProvider.clear()
    }
}
