/*
 * Turns the chosen start variant into navigation: each of the three variants opens its own screen
 * through the router. The course and sign-in choices log an analytics event first, and variants
 * exposes the enum's values for the list.
 */
package velbeno.words.ui.onboardingmain

import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.auth.ui.auth.login.AuthLoginScreen
import velbeno.words.auth.ui.register.EmailRegisterScreen
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.leadgeneration.ui.multiproductshowcase.MultiProductShowcaseScreen
import velbeno.words.utils.analytics.WordsAnalyticsTracker

@InjectViewState
class OnboardingMainPresenter @Inject constructor(
    private val router: MvpRouter,
    private val wordsAnalyticsTracker: WordsAnalyticsTracker
) : MvpBasePresenter<OnboardingMainView>() {

    /**
     * Built once for each presenter from values(), so a new enum constant shows up as a row
     * without further changes here.
     */
    val variants: List<OnboardingVariant> = OnboardingVariant.values().toList()

    fun onVariantSelected(variant: OnboardingVariant) {
        when (variant) {
            OnboardingVariant.CHOOSE_COURSE -> {
                // Logged before navigating. Only CHOOSE_COURSE and SIGN_IN log anything, and
                // FREE_USE navigates without an event.
                wordsAnalyticsTracker.openLeadgen()
                router.navigateTo(MultiProductShowcaseScreen)
            }
            OnboardingVariant.FREE_USE -> router.navigateTo(EmailRegisterScreen)
            OnboardingVariant.SIGN_IN -> {
                wordsAnalyticsTracker.signIn()
                router.navigateTo(AuthLoginScreen)
            }
        }
    }
}
