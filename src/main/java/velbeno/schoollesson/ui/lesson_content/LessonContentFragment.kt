/*
 * Renders the live lesson's steps in a child container. Moxy creates the presenter through
 * providePresenter, which hands it the room hash; on first creation only, the view asks it to
 * update cookies and start. The presenter then calls back onShowStep to swap in a step fragment
 * and hide the loader, or onNativeRenderingFailed or onResults to switch ContentMainFragment to
 * the web lesson, which replaces this fragment. Commands from ContentMainFragment reach the
 * presenter. The prev/next panel lives on the grandparent fragment.
 */
package velbeno.schoollesson.ui.lesson_content

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.velbeno.vimbox_hw.ui.DefaultVimboxClickDelegate
import com.velbeno.vimbox_hw.ui.renderer.spans.VimboxClickData
import com.velbeno.vimbox_hw.ui.screens.ScopeHolderFragment
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.HomeworkStepFragment
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.LoaderHolder
import com.velbeno.vimbox_hw.ui.widget.MeaningWordPresenter

import dagger.android.AndroidInjector

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.schoollesson.LessonVerticalService
import velbeno.schoollesson.R
import velbeno.schoollesson.domain.vimbox.LessonCommand
import velbeno.schoollesson.domain.vimbox.OpenResults
import velbeno.schoollesson.domain.vimbox.OpenStep
import velbeno.schoollesson.ui.content_main.ContentMainFragment
import velbeno.schoollesson.ui.content_main.ILessonContent
import velbeno.schoollesson.ui.content_main.NavPanelContainer
import velbeno.schoollesson.util.InjectorHolderViewModel
import velbeno.words.core.data.BaseUrlProvider
import velbeno.words.core.ui.progress.ErrorMessageFormatter

/**
 * The live lesson's steps, rendered natively: the step the teacher opens is shown, the prev/next
 * panel follows the lesson plan, and a lesson that cannot be rendered goes on in its web version.
 */
class LessonContentFragment : ScopeHolderFragment<LessonContentPresenter>(), LessonContentView, ILessonContent {

    companion object {
        private const val KEY_ROOM_HASH = "KEY_ROOM_HASH"

        /**
         * The room hash is required: providePresenter reads it with !!.
         */
        fun newInstance(roomHash: String) = LessonContentFragment().apply {
            arguments = Bundle().apply { putString(KEY_ROOM_HASH, roomHash) }
        }
    }

    @Inject
    lateinit var errorMessageFormatter: ErrorMessageFormatter

    @Inject
    lateinit var baseUrlProvider: BaseUrlProvider

    @Inject
    lateinit var lvService: LessonVerticalService

    @Inject
    lateinit var wordPresenter: MeaningWordPresenter

    @InjectPresenter
    override lateinit var presenter: LessonContentPresenter

    /**
     * Built in onViewCreated and used by onContentClick.
     */
    private lateinit var clickDelegate: DefaultVimboxClickDelegate

    @ProvidePresenter
    override fun providePresenter(): LessonContentPresenter = super.providePresenter().also {
        it.roomHash = requireArguments().getString(KEY_ROOM_HASH)!!
    }

    override fun getLayoutId(): Int = R.layout.fragment_lesson_content

    /**
     * The steps are injected from the first injection's homework scope, kept across the
     * activity's recreation as the presenter is.
     */
    override fun androidInjector(): AndroidInjector<Any> =
        ViewModelProvider(this).get(InjectorHolderViewModel::class.java).getOrInit { supportFragmentInjector }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The wordset id is read through the lambda on each click, so a plan loaded later is used;
        // before that it is 0.
        clickDelegate = DefaultVimboxClickDelegate(
            wordPresenter,
            { presenter.lessonPlan?.wordsetId ?: 0 },
            requireContext(),
            presenter::onExternalLinkRequested
        )
        // savedInstanceState is null only on first creation, so recreation does not start the
        // lesson again.
        if (savedInstanceState == null) {
            presenter.updateCookiesAndStart()
        }
    }

    /**
     * The loader belongs to the parent (ContentMainFragment as LoaderHolder).
     */
    override fun showLoaderDelegate() {
        (parentFragment as? LoaderHolder)?.showLoader()
    }

    /**
     * The panel sits two levels up: the parent's parent, when it is a NavPanelContainer.
     */
    override fun updateNavPanel(prevActive: Boolean, nextActive: Boolean) {
        (parentFragment?.parentFragment as? NavPanelContainer)?.updateNavPanel(prevActive, nextActive)
    }

    /**
     * Lessons that only work in the browser version go there at once.
     */
    override fun onShowStep(lessonId: String, stepNum: Int) {
        // Lessons selected by IntroLessonsHack skip native rendering and go straight to the web
        // version.
        if (IntroLessonsHack.shouldForceWebBasedLesson(lessonId)) {
            onNativeRenderingFailed()
            return
        }
        // Every shown step gets a new HomeworkStepFragment, replacing the previous one in the step
        // container.
        childFragmentManager.beginTransaction()
            .replace(R.id.step_container, HomeworkStepFragment.newInstance())
            .commit()
        (parentFragment as? LoaderHolder)?.hideLoader()
    }

    /**
     * showWebLesson replaces the fragment under TAG_CONTENT, which is this one, with
     * LessonWebFragment.
     */
    override fun onNativeRenderingFailed() {
        (parentFragment as? ContentMainFragment)?.showWebLesson()
    }

    /**
     * The lesson's results are shown by the web lesson.
     */
    override fun onResults() {
        (parentFragment as? ContentMainFragment)?.showWebLesson()
    }

    override fun onTeacherShowingWordCard(wordsetId: Int, meaningId: Long) {
        // The meaning id comes first and the wordset id second here, the reverse of this method's
        // parameters.
        wordPresenter.openWordcardCallback.wordClicked(meaningId, wordsetId)
    }

    override fun onContentClick(view: View, offsetX: Int, offsetY: Int, data: VimboxClickData) {
        clickDelegate.onClick(view, offsetX, offsetY, data)
    }

    override fun onShowAttachments() {
        presenter.onOpenAttachments()
    }

    override fun onHideAttachments() {
        presenter.onHideAttachments()
    }

    override fun nextStep() {
        presenter.nextStep()
    }

    override fun prevStep() {
        presenter.prevStep()
    }

    /**
     * OpenStep is matched by type and OpenResults, an object, by equality. Any other command, such
     * as OpenTalksTheme, is ignored here.
     */
    override fun onLessonStateUpdated(data: LessonCommand) {
        if (data is OpenStep) presenter.onLessonStateUpdated(data)
        if (data == OpenResults) presenter.onResults()
    }
}
