package velbeno.schoollesson.ui.content_main

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.core.view.isVisible

import com.velbeno.vimbox_hw.ui.screens.homeworkstep.LoaderHolder

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.schoollesson.LessonBaseFeatureRequest
import velbeno.schoollesson.LessonVerticalService
import velbeno.schoollesson.R
import velbeno.schoollesson.domain.vimbox.LessonCommand
import velbeno.schoollesson.domain.vimbox.LessonMainUIState
import velbeno.schoollesson.ui.lesson_content.LessonContentFragment
import velbeno.schoollesson.ui.main.VimboxLessonFragmentParent
import velbeno.words.core.util.ext.hideKeyboard

/**
 * The live lesson's content under the video: the lesson page (native steps, or the web lesson
 * when they cannot be shown) and the words search, one at a time. It is the loader and the tab
 * controller that lvService hands the teacher's commands to.
 */
class ContentMainFragment : MoxyBaseFragment<ContentMainPresenter>(), ContentMainView, LoaderHolder, ILessonTabs {

    companion object {
        private const val KEY_ROOM_HASH = "KEY_ROOM_HASH"
        private const val KEY_URL = "KEY_URL"
        const val TAG_CONTENT = "TAG_CONTENT"
        const val TAG_SEARCH = "TAG_SEARCH"

        fun newInstance(roomHash: String, url: String) = ContentMainFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_ROOM_HASH, roomHash)
                putString(KEY_URL, url)
            }
        }
    }

    @Inject
    lateinit var lvService: LessonVerticalService

    @Inject
    lateinit var featureRequest: LessonBaseFeatureRequest

    @InjectPresenter
    override lateinit var presenter: ContentMainPresenter

    private var lastUiState = LessonMainUIState.CONTENT

    @ProvidePresenter
    override fun providePresenter(): ContentMainPresenter = super.providePresenter()

    override fun getLayoutId(): Int = R.layout.talks_fragment_content_main

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lastUiState = LessonMainUIState.CONTENT
        // After recreation, or back from the back stack, the child manager still holds the children under the same tags.
        if (childFragmentManager.findFragmentByTag(TAG_CONTENT) == null) {
            showLoader()
            val args = requireArguments()
            childFragmentManager.beginTransaction()
                .add(R.id.main_content, LessonContentFragment.newInstance(args.getString(KEY_ROOM_HASH)!!), TAG_CONTENT)
                .add(R.id.search_container, featureRequest.searchWordsScreen.createFragment(parentFragmentManager.fragmentFactory), TAG_SEARCH)
                .commitNow()
        }
        showContainer(TAG_CONTENT)
        lvService.setLoaderHolder(this)
        lvService.setLessonTabs(this)
    }

    override fun onDestroy() {
        lvService.setLoaderHolder(null)
        lvService.setLessonTabs(null)
        super.onDestroy()
    }

    /**
     * The native steps could not be shown: the lesson goes on in its web version.
     */
    fun showWebLesson() {
        childFragmentManager.beginTransaction()
            .replace(R.id.main_content, LessonWebFragment.newInstance(requireArguments().getString(KEY_URL)!!), TAG_CONTENT)
            .commit()
        showContainer(TAG_CONTENT)
    }

    private fun content(): ILessonContent? = childFragmentManager.findFragmentByTag(TAG_CONTENT) as? ILessonContent

    override fun showLoader() {
        (parentFragment as? NavPanelContainer)?.hideNavPanelExternal()
        requireView().findViewById<ProgressBar>(R.id.content_fragment_progress_bar).isVisible = true
    }

    override fun hideLoader() {
        (parentFragment as? NavPanelContainer)?.showNavPanelExternal()
        view?.findViewById<ProgressBar>(R.id.content_fragment_progress_bar)?.isVisible = false
    }

    override fun nextStep() {
        content()?.nextStep()
    }

    override fun prevStep() {
        content()?.prevStep()
    }

    override fun onLessonStateUpdated(data: LessonCommand) {
        content()?.onLessonStateUpdated(data)
    }

    /**
     * A repeated state is ignored. The notes are shown by the lesson page itself.
     */
    override fun onLessonUiUpdated(data: LessonMainUIState) {
        if (lastUiState == data) return
        when (data) {
            LessonMainUIState.SEARCH -> {
                showContainer(TAG_SEARCH)
                // The search's arrow closes it, as the back key does, and leaves the student in the lesson.
                childFragmentManager.findFragmentByTag(TAG_SEARCH)?.view?.findViewById<View>(R.id.search_back)
                    ?.setOnClickListener { hideKeyboard(); closeSearch() }
            }
            LessonMainUIState.ATTACHMENTS -> {
                showContainer(TAG_CONTENT)
                content()?.onShowAttachments()
            }
            LessonMainUIState.NOTES -> {
                showContainer(TAG_CONTENT)
                presenter.openNotes()
            }
            LessonMainUIState.CONTENT -> {
                showContainer(TAG_CONTENT)
                content()?.onHideAttachments()
            }
        }
        lastUiState = data
    }

    private fun showContainer(tag: String) {
        view?.findViewById<View>(R.id.main_content)?.isVisible = tag == TAG_CONTENT
        view?.findViewById<View>(R.id.search_container)?.isVisible = tag == TAG_SEARCH
        (parentFragment as? VimboxLessonFragmentParent)?.setBackCallback(if (tag == TAG_SEARCH) ::closeSearch else null)
    }

    /** Back from the search: the lesson page again, with no panel button selected. */
    private fun closeSearch() {
        onLessonUiUpdated(LessonMainUIState.CONTENT)
        (parentFragment as? NavPanelContainer)?.updateUIState(LessonMainUIState.CONTENT)
    }
}
