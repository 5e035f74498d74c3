/*
 * Gives the debug panel a logout that runs the auth logout, subscribing and ignoring any error.
 */
package velbeno.words.domain.mediator

import javax.inject.Inject
import skeyng.words.debug_panel.DebugPanelFeatureRequest
import velbeno.words.auth.AuthFeatureApi

class DebugPanelFeatureRequestImpl @Inject constructor(
    private val authFeatureApi: AuthFeatureApi
) : DebugPanelFeatureRequest {

    override fun logout() {
        // The Disposable is discarded, so this logout cannot be cancelled.
        authFeatureApi.logout().onErrorComplete().subscribe()
    }
}
