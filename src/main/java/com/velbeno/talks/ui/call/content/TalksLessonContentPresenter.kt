/*
 * Drives a paged lesson shown in a web view. When the view first attaches, it loads the lesson
 * plan for the room hash, stores the steps, refreshes the prev/next panel and shows the content
 * URL. next and prev move a 1-based step counter and tell the web content dispatcher which page to
 * show. Redirect URLs are checked against the room hash to remember the last lesson URL and toggle
 * a back button.
 */
package com.velbeno.talks.ui.call.content

import android.util.Log

import com.velbeno.talks.data.TalksApi
import com.velbeno.vimbox_hw.data.model.Plans
import com.velbeno.vimbox_hw.data.model.Step

import javax.inject.Inject

import moxy.InjectViewState

import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.schoollesson.di.module.LessonScope
import velbeno.schoollesson.di.module.RoomHash
import velbeno.schoollesson.domain.vimbox.IWebContentStateDispatcher
import velbeno.schoollesson.ui.main.WebViewReloadingBridge
import velbeno.words.homework.domain.VimboxUrlManager
import velbeno.words.homework.util.RedirectHandler

@InjectViewState
@LessonScope
class TalksLessonContentPresenter @Inject constructor(
    @RoomHash private val vimboxHash: String,
    private val vimboxUrlManager: VimboxUrlManager,
    private val api: TalksApi,
    private val webContentStateDispatcher: IWebContentStateDispatcher
) : MvpBasePresenter<TalksLessonContentView>(), RedirectHandler, WebViewReloadingBridge {
    var homeWorkLink: String? = null
    private var lessonUrl: String? = null
    private var steps: List<Step>? = null
    /**
     * 1-based; next and prev keep it between 1 and the step count.
     */
    private var currentStepNum = 1

    private val currentPlans get() = steps

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Both nav buttons stay disabled until the plan arrives.
        viewState.updateNavPanel(false, false)
        subscribeToSilence(api.lessonPlan(vimboxHash)) {
            onValue { _, response ->
                steps = response.data
                // Re-applies the current step so the panel reflects the step count that was just
                // loaded.
                updateTalksTheme(currentStepNum)
                initContent()
            }
        }
    }

    fun updateTalksTheme(page: Int) {
        currentStepNum = page
        val (enablePrev, enableNext) = canGoPrevNext(page, steps)
        viewState.updateNavPanel(enablePrev, enableNext)
    }

    /**
     * With 5 steps, step 1 gives (false, true) and step 5 gives (true, false); with no steps
     * loaded the count is taken as 1, so step 1 disables both buttons.
     */
    private fun canGoPrevNext(stepNum: Int, steps: List<Step>?): Plans.PrevNext {
        return Plans.PrevNext(
                stepNum != 1,
                stepNum != (steps?.size ?: 1)
        )
    }

    fun logLessonOpen() {

    }

    fun next() {
        val next = currentStepNum + 1
        if (next > (currentPlans?.size ?: 1)) {
            return
        }
        // Must run before switchTalksPage, which reads the already updated currentStepNum.
        updateTalksTheme(next)
        webContentStateDispatcher.switchTalksPage(currentStepNum)
    }

    fun prev() {
        val prev = currentStepNum - 1
        if (prev <= 0) {
            return
        }
        updateTalksTheme(prev)
        webContentStateDispatcher.switchTalksPage(currentStepNum)
    }

    override fun attachView(view: TalksLessonContentView) {
        super.attachView(view)
        Log.d("SkyengWebChromeClient2", "attachView")
    }

    private fun initContent() {
        viewState.showContent(vimboxUrlManager.createHomeworkLink(homeWorkLink))
    }

    fun onRedownloadClicked() {
        viewState.hideError()
        initContent()
    }

    override fun handleRedirectUrl(url: String): Boolean {
        Log.d("@@@@@@@@", "handleRedirectUrl: $url")
        // A case-insensitive match on the room hash marks a lesson page, which is remembered for
        // returnToLesson while the back button is hidden; any other URL shows the back button.
        // Always returns false.
        if (url.contains(vimboxHash, true)) {
            lessonUrl = url
            viewState.hideBackButton()
        } else {
            viewState.showBackButton()
        }
        return false
    }

    fun returnToLesson() {
        viewState.hideBackButton()
        // Falls back to the last remembered lesson URL, then to the homework link built from
        // homeWorkLink.
        viewState.showContent(lessonUrl ?: vimboxUrlManager.createHomeworkLink(homeWorkLink))
    }

    /**
     * A reload request reopens the remembered lesson URL rather than the current page.
     */
    override fun requestReload() = returnToLesson()
}
