/*
 * On logout, clears the sync interactor's cached data, but only while the self-study feature is
 * enabled; the passed user id is not used.
 */
package velbeno.words.selfstudy.domain

import javax.inject.Inject

import velbeno.words.core.domain.LogoutListener
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider
import velbeno.words.selfstudy.domain.sync.SyncInteractor

class SelfStudyLogoutListener @Inject constructor(
        private val featureControlProvider: FeatureControlProvider,
        private val syncInteractor: SyncInteractor
): LogoutListener {

    override fun onLogout(userIdInt: Int) {
        if (featureControlProvider.isSelfStudyEnabled()) {
            syncInteractor.clearCache()
        }
    }
}
