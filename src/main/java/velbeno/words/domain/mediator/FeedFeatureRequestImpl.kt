/*
 * Implements the feed feature's requests to the host app by delegating to the stories feature,
 * string resources, the router and a use case. Each method stands alone: it returns a widget
 * provider or a string, pushes a screen through the router, or starts the use case.
 */
package velbeno.words.domain.mediator

import android.content.Context
import javax.inject.Inject
import javax.inject.Provider
import velbeno.words.R
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.unwidget.Unwidget
import velbeno.words.feed.FeedFeatureRequest
import velbeno.words.mywords.ui.catalogsearch.SearchScreen
import velbeno.words.mywords.ui.wordsstatistic.WordsStatisticWordsTypeScreen
import velbeno.words.punchsocial.domain.user.GetAppTypeUseCase
import velbeno.words.stories.StoriesFeatureApi
import velbeno.words.words_data.data.model.StatisticWordsType

class FeedFeatureRequestImpl @Inject constructor(
    private val context: Context,
    private val checkJoinedUserUseCase: Provider<GetAppTypeUseCase>,
    private val router: MvpRouter,
    private val storiesFeatureApi: StoriesFeatureApi,
) : FeedFeatureRequest {

    /**
     * Returns the stories feature's provider as is, so the widget is only built when the caller
     * calls get() on it.
     */
    override fun getNewsBlockUnwidget(): Provider<out Unwidget<*>> {
        return storiesFeatureApi.getStoriesFeedBlockUnwidget()
    }

    override fun getGoogleApiKey(): String {
        return context.getString(R.string.google_api_key)
    }

    override fun openSearch() {
        router.navigateTo(SearchScreen)
    }

    override fun openLeadWords() {
        router.navigateTo(WordsStatisticWordsTypeScreen(StatisticWordsType.LEARNED_WORDS))
    }

    override fun feedScreenInited() {
        // get() resolves the use case at call time; subscribe() starts its work and discards the
        // result.
        checkJoinedUserUseCase.get().invoke()
            .subscribe()
    }
}
