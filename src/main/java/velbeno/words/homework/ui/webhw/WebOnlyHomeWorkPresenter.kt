/*
 * Drives the homework web screen: it turns the stored link into a full URL for the view, reloads
 * after an error, and reports that the lesson was opened.
 */
package velbeno.words.homework.ui.webhw

import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.core.util.analytics.LessonMode
import velbeno.words.homework.HomeworkFeatureRequest
import velbeno.words.homework.domain.VimboxUrlManager

@InjectViewState
class WebOnlyHomeWorkPresenter @Inject constructor(
    private val vimboxUrlManager: VimboxUrlManager,
    private val hwFeatureRequest: HomeworkFeatureRequest
) : MoxyBasePresenter<HomeWorkView>() {

    /**
     * Set this before initContent runs, since the value is passed to the URL manager as it is,
     * null included.
     */
    var homeWorkLink: String? = null

    fun initContent() {
        val url = vimboxUrlManager.createHomeworkLink(homeWorkLink)
        viewState.showContent(url)
    }

    fun onRedownloadClicked() {
        viewState.hideError()
        initContent()
    }

    fun logLessonOpen() {
        hwFeatureRequest.trackSlaLessonScreen(LessonMode.WEBVIEW)
    }

}
