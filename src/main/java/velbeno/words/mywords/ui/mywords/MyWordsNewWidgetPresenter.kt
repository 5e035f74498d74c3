/*
 * Navigation only: it picks one of two list screens by the category's type and sends it through
 * the router. Nothing is shown through the view.
 */
package velbeno.words.mywords.ui.mywords

import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.mywords.domain.wordslist.WordsCategory
import velbeno.words.mywords.ui.wordslist.MyWordsScreen
import velbeno.words.mywords.ui.wordslist.MyWordsWithLearnedScreen
import velbeno.words.words_data.data.model.WordsetInfo

@InjectViewState
class MyWordsNewWidgetPresenter @Inject constructor(
    private val router: MvpRouter
) : MvpBasePresenter<MyWordsNewView>() {

    /** The learned group opens the list with the learned wordsets; any other group, my wordsets. */
    fun openCategory(category: WordsCategory) {
        // Only LEARNED_GROUP opens the list with learned wordsets. Every other type opens
        // MyWordsScreen.
        router.navigateTo(if (category.type == WordsetInfo.LEARNED_GROUP) MyWordsWithLearnedScreen else MyWordsScreen)
    }
}
