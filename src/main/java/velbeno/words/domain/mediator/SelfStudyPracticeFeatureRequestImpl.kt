package velbeno.words.domain.mediator

import javax.inject.Inject

import velbeno.words.core.navigation.MvpRouter
import velbeno.words.paywall.PaywallFeatureApi
import velbeno.words.selfstudy_practice.SelfStudyPracticeFeatureRequest
import velbeno.words.words_dictionary.ui.search.word.SearchWordScreen

class SelfStudyPracticeFeatureRequestImpl @Inject constructor(
    private val paywallFeatureApi: PaywallFeatureApi,
    private val router: MvpRouter
) : SelfStudyPracticeFeatureRequest {

    /**
     * Nothing here knows of a subscription that opens the paid stories, so they stay closed and
     * lead to the paywall.
     */
    override val hasPaywall: Boolean
        get() = false

    override fun openPayWallScreen() {
        router.navigateTo(paywallFeatureApi.getPaywallScreen())
    }

    override fun openSearchScreen() {
        router.navigateTo(SearchWordScreen())
    }
}
