package velbeno.words.leadgeneration.ui.firstlesson.adult

import com.github.terrakok.cicerone.Cicerone
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.leadgeneration.LeadGenerationFeatureRequest
import velbeno.words.leadgeneration.ui.platformonboarding.PlatformOnboardingScreen
import velbeno.words.leadgeneration.ui.products.ProductType

/**
 * Turns the adult step's commands into navigation: inside the flow, or to sign-in screens.
 */
class AdultFirstLessonOutHolder(
    private val flowRouter: Cicerone<MvpRouter>,
    private val featureRequest: LeadGenerationFeatureRequest,
    private val productType: ProductType
) {
    fun getOut(): (FirstLessonOutCmd) -> Unit = {
        when (it) {
            is OpenOnboarding -> flowRouter.router.newRootScreen(PlatformOnboardingScreen(productType))
            // The phone is taken already: its owner signs in with it.
            is ShowErrorDialog -> featureRequest.openLogin(it.phone)
            is ShowImpersonation -> featureRequest.openImpersonation(it.familyResponse)
        }
    }
}
