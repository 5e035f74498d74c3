/*
 * Starts a video lesson and shows its progress. The presenter calls loading, showError and
 * showLesson, and the fragment switches the progress and error views to match. Retry on the error
 * view asks the presenter to start the lesson again. On success, a render fragment for the lesson
 * is put into the child container.
 */
package com.velbeno.selfstudy_video.ui.lesson

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible

import com.velbeno.selfstudy_video.R
import com.velbeno.selfstudy_video.domain.SelfStudyVideoParam
import com.velbeno.selfstudy_video.ui.render.SelfStudyVideoRenderFragment
import com.velbeno.vimbox_hw.data.model.StartHomeWorkResponse

import kotlinx.android.synthetic.main.self_study_video_start_lesson_fragment.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.words.core.util.ext.showError

/**
 * Старт видеоурока: пока урок создаётся — прогресс, при ошибке — повтор, затем в контейнере
 * открывается сам урок
 */
class StartLessonFragment : MoxyBaseFragment<SelfStudyStartPresenter>(), SelfStudyStartLessonView {

    @InjectPresenter
    override lateinit var presenter: SelfStudyStartPresenter

    @ProvidePresenter
    override fun providePresenter(): SelfStudyStartPresenter = super.providePresenter()

    override fun getLayoutId() = R.layout.self_study_video_start_lesson_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Retry repeats the whole start request through the presenter.
        errorView.setOnRetryClick { presenter.startLesson() }
    }

    override fun loading() {
        progress.isVisible = true
        errorView.isVisible = false
    }

    /**
     * Hides the progress so that only the error view, with its retry, is shown.
     */
    override fun showError(throwable: Throwable) {
        progress.isVisible = false
        errorView.isVisible = true
        errorView.showError(throwable)
    }

    /**
     * The lesson starts from its current step; the render screen takes this fragment's place in
     * its container only once, a restored one is kept.
     */
    override fun showLesson(params: SelfStudyVideoParam, response: StartHomeWorkResponse) {
        progress.isVisible = false
        errorView.isVisible = false
        if (childFragmentManager.findFragmentById(R.id.lessonContainer) == null) {
            // commitNow applies the replace at once, so a second showLesson call right after finds
            // the fragment and adds nothing.
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.lessonContainer,
                    SelfStudyVideoRenderFragment.newInstance(params, response, response.currentStepUUID)
                )
                .commitNow()
        }
    }

    override fun onBackPressed(): Boolean {
        // Logs before deferring to the base class, so the log is written whether or not the base
        // class handles the press.
        presenter.logBack()
        return super.onBackPressed()
    }
}
