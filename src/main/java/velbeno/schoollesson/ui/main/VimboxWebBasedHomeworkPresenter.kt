/*
 * Drives a web-based homework screen by building the homework URL for the view, tracking the last
 * URL seen inside the lesson room, and toggling the back button as navigation leaves or re-enters
 * that room. Reloads and the return action reopen that last room URL.
 */
package velbeno.schoollesson.ui.main

import android.util.Log

import javax.inject.Inject

import moxy.InjectViewState

import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.schoollesson.di.module.LessonScope
import velbeno.schoollesson.di.module.RoomHash
import velbeno.words.homework.domain.VimboxUrlManager
import velbeno.words.homework.util.RedirectHandler

@LessonScope
@InjectViewState
class VimboxWebBasedHomeworkPresenter @Inject constructor(
        @RoomHash private val vimboxHash: String,
        private val vimboxUrlManager: VimboxUrlManager)
    : MoxyBasePresenter<VimboxWebBasedHomeworkView>(), RedirectHandler, WebViewReloadingBridge {

    /**
     * Must be set before initContent; it is passed to createHomeworkLink as is.
     */
    var homeWorkLink: String? = null

    private lateinit var lessonUrl: String
    fun logLessonOpen() {

    }

    override fun attachView(view: VimboxWebBasedHomeworkView?) {
        super.attachView(view)
        Log.d("SkyengWebChromeClient2", "attachView")
    }

    fun initContent() {
        viewState.showContent(vimboxUrlManager.createHomeworkLink(homeWorkLink))
    }

    /**
     * Clears the error, then rebuilds and reloads the homework link from scratch.
     */
    fun onRedownloadClicked() {
        viewState.hideError()
        initContent()
    }

    // Remembers the last URL inside the lesson room; the back button is shown only outside of it
    override fun handleRedirectUrl(url: String): Boolean {
        Log.d("@@@@@@@@", "handleRedirectUrl: $url")
        // E.g. with vimboxHash abc, a URL containing /ABC/ is stored and hides the button.
        if (url.contains(vimboxHash, ignoreCase = true)) {
            lessonUrl = url
            viewState.hideBackButton()
            return false
        } else {
            viewState.showBackButton()
            return false
        }
    }

    fun returnToLesson() {
        viewState.hideBackButton()
        // Falls back to the homework link built from homeWorkLink when no room URL has been seen yet.
        viewState.showContent(if (::lessonUrl.isInitialized) lessonUrl else vimboxUrlManager.createHomeworkLink(homeWorkLink))
    }

    /**
     * A reload reopens the last room URL rather than the current page.
     */
    override fun requestReload() {
        returnToLesson()
    }
}
