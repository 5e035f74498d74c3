/*
 * Serves the MyWords feature's requests. The user's age comes from the profile use case, the
 * statistics block from the statistic feature API and the interest state from the core profile
 * API. Navigation to the search, statistics and interest screens goes through the router. Word
 * lists are wrapped in a UserWordArrayImpl, which requires them to be Realm results.
 */
package velbeno.words.domain.mediator

import io.reactivex.Observable
import io.realm.RealmResults

import javax.inject.Inject
import javax.inject.Provider

import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.unwidget.Unwidget
import velbeno.words.dbstore.data.db.UserWordArrayImpl
import velbeno.words.logic.data.UserWordArray
import velbeno.words.mywords.MyWordsFeatureRequest
import velbeno.words.profilecore.CoreProfileFeatureApi
import velbeno.words.profilecore.domain.UserMobileProfileInfoUseCase
import velbeno.words.profilecore.ui.interestedit.InterestChooseScreen
import velbeno.words.userstatistic.UserStatisticFeatureApi
import velbeno.words.userstatistic.ui.progressapp.ProgressAppScreen
import velbeno.words.words_data.data.model.UserWordLocal
import velbeno.words.words_data.data.model.ViewableWord
import velbeno.words.words_dictionary.ui.search.word.SearchWordScreen
import velbeno.words.words_dictionary.ui.search.word.SearchWordScreenForResult
import velbeno.words.words_dictionary.ui.search.wordset.SearchWordsetScreen

class MyWordsFeatureRequestImpl @Inject constructor(
    private val router: MvpRouter,
    private val userInfo: UserMobileProfileInfoUseCase,
    private val profileFeatureApi: CoreProfileFeatureApi,
    private val statisticFeatureApi: UserStatisticFeatureApi
) : MyWordsFeatureRequest {
    override fun getUserAge(): Int {
        return userInfo.getUserAge()
    }

    /**
     * Returns a Provider rather than an instance, so the caller creates a widget only when it
     * calls get().
     */
    override fun getStatisticUnwidget(): Provider<out Unwidget<*>> {
        return statisticFeatureApi.getStatisticBlockUnwidget()
    }

    /**
     * Precondition: userWords must really be a RealmResults. Any other List, such as one built
     * with listOf, makes the cast throw ClassCastException.
     */
    override fun getUserWordArray(userWords: List<UserWordLocal>): UserWordArray {
        return UserWordArrayImpl(userWords as RealmResults<UserWordLocal>)
    }

    override fun openSearchScreen() {
        router.navigateTo(SearchWordScreen())
    }

    override fun openSearchWordsetScreen() {
        router.navigateTo(SearchWordsetScreen())
    }

    /**
     * The screen receives the callback first and the preselected words second, the reverse of this
     * method's parameter order.
     */
    override fun openSearchScreenForResults(
        preselectedWords: Set<ViewableWord>,
        selectedCallback: (Set<ViewableWord>) -> Unit
    ) {
        router.navigateTo(SearchWordScreenForResult(selectedCallback, preselectedWords))
    }

    /**
     * ProgressAppScreen is passed as an object with no arguments.
     */
    override fun openStatistics() {
        router.navigateTo(ProgressAppScreen)
    }

    override fun openAddInterestScreen(withSkip: Boolean) {
        router.navigateTo(InterestChooseScreen(withSkip))
    }

    /**
     * Returns the core profile API's hasInterestsUseCase stream unchanged.
     */
    override fun hasEmptyInterests(): Observable<Boolean> {
        return profileFeatureApi.hasInterestsUseCase()
    }
}
