/*
 * Declares the callbacks a presenter uses to drive the lesson content screen, from navigation and
 * step display to rendering failure, results and taps on rendered content.
 */
package velbeno.schoollesson.ui.lesson_content

import android.view.View

import com.velbeno.vimbox_hw.ui.renderer.spans.VimboxClickData

import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * All commands are skipped when no view is attached, and none are kept for replay.
 */
@StateStrategyType(value = SkipStrategy::class)
interface LessonContentView : MvpView {
    fun showLoaderDelegate()
    fun updateNavPanel(prevActive: Boolean, nextActive: Boolean)
    fun onShowStep(lessonId: String, stepNum: Int)
    fun onNativeRenderingFailed()
    fun onResults()
    fun onTeacherShowingWordCard(wordsetId: Int, meaningId: Long)
    fun onContentClick(view: View, offsetX: Int, offsetY: Int, data: VimboxClickData)
}
