/*
 * Gives Moxy a new PlatformOnboardingView$$State each time a view state is requested for the
 * presenter.
 */
package velbeno.words.leadgeneration.ui.platformonboarding

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PlatformOnboardingPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        `PlatformOnboardingView$$State`()
}
