/*
 * Hosts three child screens (lesson content, notes and word search) in separate containers and
 * shows one of them at a time by toggling container visibility. On first creation it adds all
 * three children, shows the content container and the loader, then registers itself with the
 * lesson vertical service as loader holder and tab switcher; onDestroy clears both registrations.
 * The service drives it through onLessonUiUpdated, which skips repeats of lastUiState and picks
 * the container to show. Step navigation and lesson commands are forwarded to the content child as
 * ILessonContent. Opening notes also notifies the presenter.
 */
package com.velbeno.talks.ui.call.content

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.core.view.isVisible

import com.velbeno.talks.R
import com.velbeno.talks.ui.call.notes.TalksNotesScreen
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.LoaderHolder

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.schoollesson.LessonBaseFeatureRequest
import velbeno.schoollesson.LessonVerticalService
import velbeno.schoollesson.domain.vimbox.LessonCommand
import velbeno.schoollesson.domain.vimbox.LessonMainUIState
import velbeno.schoollesson.ui.content_main.ILessonContent
import velbeno.schoollesson.ui.content_main.ILessonTabs
import velbeno.schoollesson.ui.content_main.NavPanelContainer
import velbeno.words.core.util.ext.cast

class TalksContentMainFragment :
    MoxyBaseFragment<TalksContentMainPresenter>(),
    TalksContentMainView,
    LoaderHolder,
    ILessonTabs {

    companion object {
        private const val KEY_ROOM_HASH = "KEY_ROOM_HASH"
        private const val KEY_URL = "KEY_URL"
        /**
         * These tags are used both to add the children and to look them up later, and
         * showFragmentWithTag switches on the same values.
         */
        const val TAG_CONTENT = "TAG_CONTENT"
        const val TAG_NOTES = "TAG_NOTES"
        const val TAG_SEARCH = "TAG_SEARCH"

        /**
         * onViewCreated reads both arguments back with non-null assertions.
         */
        fun newInstance(roomHash: String?, url: String): TalksContentMainFragment {
            return TalksContentMainFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_ROOM_HASH, roomHash)
                    putString(KEY_URL, url)
                }
            }
        }
    }

    @Inject
    internal lateinit var featureRequest: LessonBaseFeatureRequest

    @Inject
    lateinit var lvService: LessonVerticalService

    override fun getLayoutId(): Int =
        R.layout.talks_fragment_content_main

    @InjectPresenter
    override lateinit var presenter: TalksContentMainPresenter

    /**
     * Starts as CONTENT to match the container that onViewCreated shows first, so an initial
     * CONTENT update is skipped by onLessonUiUpdated.
     */
    private var lastUiState: LessonMainUIState = LessonMainUIState.CONTENT
    /**
     * Both are reassigned from arguments every time the view is created, including after a state
     * restore.
     */
    private lateinit var roomHash: String
    private lateinit var url: String


    /**
     * Moxy reaches this through the presenters binder; creation is delegated to the base class.
     */
    @ProvidePresenter
    override fun providePresenter(): TalksContentMainPresenter {
        return super.providePresenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument throws here.
        url = arguments!!.getString(KEY_URL)!!
        roomHash = arguments!!.getString(KEY_ROOM_HASH)!!
        // On restore the child fragment manager brings back the existing children, so they are
        // added only on first creation to avoid duplicates.
        if (savedInstanceState == null) {
            // The loader stays visible until hideLoader is called; nothing in this class calls it.
            showLoader()
            // commitNow attaches each child synchronously, so findFragmentByTag can find it as
            // soon as this method returns.
            childFragmentManager.beginTransaction()
                .add(
                    R.id.notes_container,
                    TalksNotesScreen(roomHash).createFragment(parentFragmentManager.fragmentFactory),
                    TAG_NOTES
                )
                .commitNow()
            childFragmentManager.beginTransaction()
                .add(
                    R.id.main_content,
                    TalksLessonContent.openLink(url),
                    TAG_CONTENT
                )
                .commitNow()

            childFragmentManager.beginTransaction()
                .add(
                    R.id.search_container,
                    featureRequest.searchWordsScreen.createFragment(parentFragmentManager.fragmentFactory),
                    TAG_SEARCH
                )
                .commitNow()
            showFragmentWithTag(TAG_CONTENT)
        }
        // This runs outside the savedInstanceState check, so a restored fragment registers again
        // too.
        lvService.setLoaderHolder(this)
        lvService.setLessonTabs(this)
    }

    /**
     * Clearing both references stops the service from calling back into this fragment after it is
     * destroyed.
     */
    override fun onDestroy() {
        lvService.setLoaderHolder(null)
        lvService.setLessonTabs(null)
        super.onDestroy()
    }

    /**
     * If there is no content child, this does nothing; otherwise it shows the content container
     * and asks the child to hide attachments.
     */
    private fun showContent() {
        val currentFragment =
            childFragmentManager.findFragmentByTag(TAG_CONTENT) ?: return
        showFragmentWithTag(TAG_CONTENT)
        currentFragment.cast<ILessonContent>().onHideAttachments()
    }

    private fun showAttachments() {
        val currentFragment =
            childFragmentManager.findFragmentByTag(TAG_CONTENT) ?: return
        showFragmentWithTag(TAG_CONTENT)
        // When reached through onLessonUiUpdated, lastUiState still holds the previous state,
        // because it is updated only after the dispatch.
        if (lastUiState == LessonMainUIState.ATTACHMENTS) return
        currentFragment.cast<ILessonContent>().onShowAttachments()
    }

    private fun showNotes() {
        // The presenter forwards this to the dispatcher's triggerNotesOpen before the notes
        // container is shown.
        presenter.openNotes()
        showFragmentWithTag(TAG_NOTES)
    }

    private fun showSearch() {
        showFragmentWithTag(TAG_SEARCH)
    }

    /**
     * The nav panel is hidden only when the parent is a NavPanelContainer. requireView throws if
     * the view has not been created.
     */
    override fun showLoader() {
        Log.d("loader", "show loader")
        (parentFragment as? NavPanelContainer)?.hideNavPanelExternal()
        requireView().findViewById<ProgressBar>(R.id.content_fragment_progress_bar).isVisible =
            true
    }

    /**
     * Mirrors showLoader by restoring the parent's nav panel and hiding the progress bar.
     */
    override fun hideLoader() {
        Log.d("loader", "hide loader")
        (parentFragment as? NavPanelContainer)?.showNavPanelExternal()
        requireView().findViewById<ProgressBar>(R.id.content_fragment_progress_bar).isVisible =
            false
    }

    /**
     * Step navigation goes straight to the content child and does nothing if that child is absent.
     */
    override fun nextStep() {
        val currentFragment =
            childFragmentManager.findFragmentByTag(TAG_CONTENT) ?: return
        currentFragment.cast<ILessonContent>().nextStep()
    }

    override fun prevStep() {
        val currentFragment =
            childFragmentManager.findFragmentByTag(TAG_CONTENT) ?: return
        currentFragment.cast<ILessonContent>().prevStep()
    }

    /**
     * Lesson commands are passed to the content child whichever container is visible.
     */
    override fun onLessonStateUpdated(data: LessonCommand) {
        Log.d("lesson", "onLessonStateUpdated: $data")
        val currentFragment =
            childFragmentManager.findFragmentByTag(TAG_CONTENT) ?: return
        currentFragment.cast<ILessonContent>().onLessonStateUpdated(data)
    }

    /**
     * Example: with NOTES in lastUiState, a CONTENT update calls showContent and stores CONTENT,
     * while a repeated CONTENT update returns early. States outside the four handled ones show
     * nothing but are still stored.
     */
    override fun onLessonUiUpdated(data: LessonMainUIState) {
        Log.d("lesson", "onLessonUiUpdated: $data")
        if (lastUiState == data) return
        when (data) {
            LessonMainUIState.CONTENT -> showContent()
            LessonMainUIState.SEARCH -> showSearch()
            LessonMainUIState.NOTES -> showNotes()
            LessonMainUIState.ATTACHMENTS -> showAttachments()
            else -> {}
        }
        lastUiState = data
    }

    /**
     * Safe calls on view make this a no-op when no view exists, and an unknown tag changes
     * nothing.
     */
    private fun showFragmentWithTag(tag: String) {
        Log.d("lesson", "showFragmentWithTag: $tag")
        when (tag) {
            TAG_NOTES -> {
                view?.findViewById<View>(R.id.main_content)?.isVisible = false
                view?.findViewById<View>(R.id.search_container)?.isVisible = false
                view?.findViewById<View>(R.id.notes_container)?.isVisible = true
            }
            TAG_CONTENT -> {
                view?.findViewById<View>(R.id.search_container)?.isVisible = false
                view?.findViewById<View>(R.id.notes_container)?.isVisible = false
                view?.findViewById<View>(R.id.main_content)?.isVisible = true
            }
            TAG_SEARCH -> {
                view?.findViewById<View>(R.id.main_content)?.isVisible = false
                view?.findViewById<View>(R.id.notes_container)?.isVisible = false
                view?.findViewById<View>(R.id.search_container)?.isVisible = true
            }
        }
    }
}
