package velbeno.words.mywords

import io.reactivex.Observable
import javax.inject.Provider
import velbeno.words.core.ui.unwidget.Unwidget
import velbeno.words.logic.data.UserWordArray
import velbeno.words.words_data.data.model.UserWordLocal
import velbeno.words.words_data.data.model.ViewableWord

/**
 * What my words ask of the app: the user's age, the statistics block, the search screens, the
 * statistics and interests screens.
 */
interface MyWordsFeatureRequest {
    fun getUserAge(): Int

    fun getStatisticUnwidget(): Provider<out Unwidget<*>>

    fun getUserWordArray(userWords: List<UserWordLocal>): UserWordArray

    fun openSearchScreen()

    fun openSearchWordsetScreen()

    fun openSearchScreenForResults(preselectedWords: Set<ViewableWord>, selectedCallback: (Set<ViewableWord>) -> Unit)

    fun openStatistics()

    fun openAddInterestScreen(withSkip: Boolean)

    fun hasEmptyInterests(): Observable<Boolean>
}
