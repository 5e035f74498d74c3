/*
 * Handles app start by telling the injected router to navigate to AppActivityScreen.
 */
package velbeno.words.domain.startup

import javax.inject.Inject

import velbeno.words.core.domain.StartAppInteractor
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.ui.main.AppActivityScreen

class StartAppInteractorImpl @Inject constructor(
        private val router: MvpRouter
) : StartAppInteractor {
    override fun handleStart() {
        router.navigateTo(AppActivityScreen)
    }
}
