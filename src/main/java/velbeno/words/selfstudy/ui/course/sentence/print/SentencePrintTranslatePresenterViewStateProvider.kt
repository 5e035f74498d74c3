package velbeno.words.selfstudy.ui.course.sentence.print

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Supplies the generated view state of the presenter for Moxy
class `SentencePrintTranslatePresenter$$ViewStateProvider` : ViewStateProvider() {

	/**
	 * Each call builds a new generated view state.
	 */
	override fun getViewState(): MvpViewState<out MvpView> {
		return `SentencePrintTranslateView$$State`()
	}
}
