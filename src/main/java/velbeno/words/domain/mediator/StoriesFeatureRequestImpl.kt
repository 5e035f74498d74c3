/*
 * Answers the stories feature's requests: which web locale to load stories in, and what a story's
 * action does. Only the link action is handled, by opening the in-app browser. Any other action,
 * or a link action without a url, is logged as a warning and otherwise ignored.
 */
package velbeno.words.domain.mediator

import javax.inject.Inject
import timber.log.Timber
import velbeno.words.appcommon.ui.localbrowser.LocalBrowserScreen
import velbeno.words.core.data.preferences.LeadGenerationPreference
import velbeno.words.core.domain.ContentLanguageManager
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.profilestudent.domain.SubscriptionDetailsUseCase
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase
import velbeno.words.stories.StoriesFeatureRequest

/**
 * Connects stories to the app: the content language the stories are asked in, and the screens a
 * story's main button opens.
 */
class StoriesFeatureRequestImpl @Inject constructor(
    private val contentLanguageManager: ContentLanguageManager,
    private val productsInfoUseCase: SchoolProductsInfoUseCase,
    private val subscriptionUseCase: SubscriptionDetailsUseCase,
    private val leadGenerationPreference: LeadGenerationPreference,
    private val router: MvpRouter
) : StoriesFeatureRequest {

    /**
     * Returns the web form of the current content language, read again on every call.
     */
    override fun getContentLanguage(): String = contentLanguageManager.getContentLanguage().webLocale

    /**
     * "open_link" opens payload["url"] in the app's browser.
     */
    override fun openStoryAction(action: String, payload: Map<String, Any>) {
        // Any payload value is turned into text with toString, so a non-string url still yields a
        // string; a missing key gives null.
        val url = payload["url"]?.toString()
        if (action == ACTION_OPEN_LINK && url != null) {
            // The title is optional; a missing one is passed on as null.
            router.navigateTo(LocalBrowserScreen(url, payload["title"]?.toString()))
        } else {
            Timber.w("Unknown story action %s", action)
        }
    }

    companion object {
        private const val ACTION_OPEN_LINK = "open_link"
    }
}
