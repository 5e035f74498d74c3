package velbeno.words.ui.onboardingmain

import moxy.viewstate.MvpViewState

/**
 * OnboardingMainView declares no methods, so this state has nothing to queue.
 */
class `OnboardingMainView$$State` : MvpViewState<OnboardingMainView>(), OnboardingMainView
