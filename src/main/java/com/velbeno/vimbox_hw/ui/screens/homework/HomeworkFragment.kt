/*
 * Shows a homework for HomeworkPresenter, which drives it through the HomeworkView calls: a step
 * is either a new HomeworkStepFragment in step_container or its web version loaded by
 * FallbackViewDelegate into homework_web_view, and showNativeStepContainer swaps which of the two
 * is visible. The delegate is attached in onViewCreated and detached in onDestroyView. Both the
 * delegate and the fragment injector are kept in view models, so after recreation the same
 * instances serve the new view. Toolbar changes go through withToolbar, which edits the config
 * already on the toolbar. The presenter is set up from the arguments that newInstance writes.
 */
package com.velbeno.vimbox_hw.ui.screens.homework

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.github.florent37.runtimepermission.PermissionResult
import com.github.florent37.runtimepermission.kotlin.KotlinRuntimePermission
import com.github.florent37.runtimepermission.kotlin.askPermission
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.data.model.StartHomeWorkResponse
import com.velbeno.vimbox_hw.data.model.StepProgressUpdate
import com.velbeno.vimbox_hw.domain.interactor.LCEState
import com.velbeno.vimbox_hw.ui.DefaultVimboxClickDelegate
import com.velbeno.vimbox_hw.ui.OutsideMediaSessionService
import com.velbeno.vimbox_hw.ui.renderer.spans.VimboxClickData
import com.velbeno.vimbox_hw.ui.screens.ScopeHolderFragment
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.HomeworkStepFragment
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.fallback.FallbackViewDelegate
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.fallback.PermissionDispatcher
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.fallback.WebFallbackView
import com.velbeno.vimbox_hw.ui.widget.MeaningWordPresenter
import dagger.android.AndroidInjector
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.schoollesson.util.InjectorHolderViewModel
import velbeno.uikit.widget.UIButton
import velbeno.uikit.widget.alert.buildButton
import velbeno.uikit.widget.alert.showAlert
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.words.core.ui.views.ErrorView
import velbeno.words.core.util.ui.listeners.setThrottleClickListener
import velbeno.words.homework.util.toResultString

/**
 * The homework player: one step of a homework at a time, drawn natively in a child fragment or
 * shown as its web version, with the step's result, the way between steps and to the results.
 */
class HomeworkFragment : ScopeHolderFragment<HomeworkPresenter>(), HomeworkView, PermissionDispatcher {

    override fun getLayoutId(): Int = R.layout.vb__fragment_homework

    /**
     * Assigned by HomeworkFragment$$PresentersBinder, which gets it from providePresenter.
     */
    @InjectPresenter
    override lateinit var presenter: HomeworkPresenter

    @Inject
    lateinit var wordPresenter: MeaningWordPresenter

    @Inject
    internal lateinit var fallbackDelegate: FallbackViewDelegate

    /**
     * Built in onViewCreated; onContentClick before then throws, as the property is lateinit.
     */
    private lateinit var vimboxClickDelegate: DefaultVimboxClickDelegate

    /**
     * The steps are injected from the first injection's homework scope, and the web versions report to it, kept across
     * the activity's recreation as the presenter is.
     */
    override fun androidInjector(): AndroidInjector<Any> =
        ViewModelProvider(this).get(InjectorHolderViewModel::class.java).getOrInit { supportFragmentInjector }

    override fun diInject() {
        super.diInject()
        // Keeps the first injected delegate for the life of the view model: on first creation kept
        // is null, so the injected A is stored and used; after recreation a newly injected B is
        // replaced by A.
        fallbackDelegate = ViewModelProvider(this).get(FirstFallbackDelegate::class.java).run { kept ?: fallbackDelegate.also { kept = it } }
    }

    @ProvidePresenter
    override fun providePresenter(): HomeworkPresenter = super.providePresenter().apply {
        // START_HW_DATA_KEY is required (the !! throws without it); STEP_UUID may be absent, which
        // passes null to setupInitValues.
        val startHw = requireArguments().getParcelable<StartHomeWorkResponse>(START_HW_DATA_KEY)
        setupInitValues(startHw!!, requireArguments().getString(STEP_UUID))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbarConfig = ToolbarConfig(ToolbarHolder.FragmentHolder(this))
        // The search button is added only when the presenter allows it; the config is then applied
        // to the toolbar.
        if (presenter.isSearchWordsScreenAvailable()) {
            toolbarConfig.addButton(R.drawable.vb__ic_search_in_dict_24) {
                setButtonClickListener { presenter.openWordsSearchScreen() }
            }
        }
        VelbeNoToolbar(toolbarConfig).apply()

        // The wordset id is passed as a lambda, so each click reads the presenter's value at that
        // time.
        vimboxClickDelegate = DefaultVimboxClickDelegate(
            wordPresenter,
            { presenter.getWordsetId() },
            requireContext(),
            presenter::onExternalLinkRequested
        )
        // The fragment is the PermissionDispatcher for what the web version asks.
        fallbackDelegate.attach(view.findViewById(R.id.homework_web_view), this)

        view.findViewById<UIButton>(R.id.prev_step).setThrottleClickListener { presenter.prevStep() }
        view.findViewById<UIButton>(R.id.next_step).setThrottleClickListener { presenter.nextStep() }
        view.findViewById<UIButton>(R.id.to_results).setThrottleClickListener { presenter.onResultsClicked() }
        view.findViewById<ErrorView>(R.id.retry_loading).showRetryButton { presenter.reload() }
    }

    override fun updateSteps(currentStep: Int, stepTitle: String, stepsTotal: Int, hasUncompleted: Boolean) {
        // The step title goes to the toolbar and, when the activity is an
        // OutsideMediaSessionService, to its subtitle too.
        title(stepTitle)
        (lifecycleActivity as? OutsideMediaSessionService)?.updateSubtitle(stepTitle)
        requireView().findViewById<TextView>(R.id.step_number).text =
            getString(R.string.homework_step_counter, currentStep, stepsTotal)
        // showResults hides these buttons; a later updateSteps shows them again.
        requireView().findViewById<View>(R.id.step_buttons).isVisible = true
    }

    override fun setProgressUpdate(progress: StepProgressUpdate?) {
        // A null progress clears the score text.
        requireView().findViewById<TextView>(R.id.step_score).text = progress?.let {
            getString(R.string.homework_step_score, it.score.toResultString(), it.completeness)
        }
    }

    override fun showLCEState(lceState: LCEState) {
        val overlay = requireView().findViewById<FrameLayout>(R.id.lce_overlay)
        // LOADING and ERROR both show the overlay but differ in which child is visible; READY only
        // hides the overlay, leaving its children as they were.
        when (lceState) {
            LCEState.LOADING -> {
                overlay.isVisible = true
                requireView().findViewById<ProgressBar>(R.id.loading_progress).isVisible = true
                requireView().findViewById<ErrorView>(R.id.retry_loading).isVisible = false
            }
            LCEState.READY -> overlay.isVisible = false
            LCEState.ERROR -> {
                overlay.isVisible = true
                requireView().findViewById<ProgressBar>(R.id.loading_progress).isVisible = false
                requireView().findViewById<ErrorView>(R.id.retry_loading).isVisible = true
            }
        }
    }

    /** When silent, the native step stays on screen while the web version loads. */
    override fun showFallback(roomHash: String, stepUuid: String, silent: Boolean) {
        // Otherwise the web view is made visible and the native step hidden before loading.
        if (!silent) showNativeStepContainer(visible = false)
        fallbackDelegate.load(roomHash, stepUuid)
    }

    override fun showStep(number: Int) {
        showNativeStepContainer(visible = true)
        // Each call puts a new HomeworkStepFragment in step_container, replacing the one there.
        childFragmentManager.beginTransaction()
            .replace(R.id.step_container, HomeworkStepFragment.newInstance())
            .commit()
    }

    override fun showResults(roomHash: String) {
        showNativeStepContainer(visible = false)
        requireView().findViewById<View>(R.id.step_buttons).isVisible = false
        requireView().findViewById<TextView>(R.id.step_number).setText(R.string.homework_results)
        // Clears the last step's score text.
        requireView().findViewById<TextView>(R.id.step_score).text = null
        fallbackDelegate.loadResults(roomHash)
    }

    override fun clearWebView() = fallbackDelegate.clear()

    override fun showAnswersSavedStatus(status: AnswersSavedStatus) {
        val text = when (status) {
            AnswersSavedStatus.SAVED -> null
            AnswersSavedStatus.SAVING -> getString(R.string.homework_answers_saving)
            AnswersSavedStatus.CONNECTION_AWAITING -> getString(R.string.homework_answers_connection_awaiting)
        }
        // SAVED maps to null, which removes the subtitle instead of setting one.
        withToolbar { if (text == null) removeSubtitle() else subtitle(text) }
    }

    override fun onContentClick(view: View, offsetX: Int, offsetY: Int, data: VimboxClickData?) {
        vimboxClickDelegate.onClick(view, offsetX, offsetY, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The delegate outlives the view (it is kept in a view model), so it drops its reference
        // here; later loads do nothing until attach.
        fallbackDelegate.detach()
    }

    override fun askPermissions(
        acceptedblock: (PermissionResult) -> Unit,
        vararg permissions: String
    ): KotlinRuntimePermission = askPermission(*permissions, acceptedblock = acceptedblock)

    override fun askAgain(accept: () -> Unit) {
        showAlert {
            message(R.string.audio_permissions_request)
            // Only OK runs accept; Cancel just closes the alert.
            positive(buildButton(android.R.string.ok) { setClickListener { accept() } })
            negative(buildButton(android.R.string.cancel))
        }
    }

    private fun showNativeStepContainer(visible: Boolean) {
        // isInvisible keeps both views laid out, so swapping them does not shift the layout.
        // Hiding the native step also hides lce_overlay, so its loader or error is not left over
        // the web view.
        requireView().findViewById<WebFallbackView>(R.id.homework_web_view).isInvisible = visible
        requireView().findViewById<FrameLayout>(R.id.step_container).isInvisible = !visible
        if (!visible) requireView().findViewById<FrameLayout>(R.id.lce_overlay).isVisible = false
    }

    private fun title(text: String) = withToolbar { title(text) }

    private fun withToolbar(change: ToolbarConfig.() -> Unit) {
        val holder = ToolbarHolder.FragmentHolder(this)
        // Does nothing when the fragment has no toolbar with the default id.
        val toolbar = holder.findToolbar(ToolbarConfig.DEFAULT_TOOLBAR_ID) ?: return
        // Starts from the config held in the toolbar's tag when it is a ToolbarConfig, else from a
        // new one, then applies the change and the whole config.
        val config = toolbar.tag as? ToolbarConfig ?: ToolbarConfig(holder)
        config.change()
        VelbeNoToolbar(config).apply()
    }

    /**
     * Lives in the fragment's ViewModelStore, so kept survives configuration changes.
     */
    internal class FirstFallbackDelegate : ViewModel() {
        var kept: FallbackViewDelegate? = null
    }

    companion object {
        private const val LESSON_ID = "LESSON_ID"
        private const val LESSON_REV_ID = "LESSON_REV_ID"
        private const val START_HW_DATA_KEY = "START_HW_DATA_KEY"
        private const val STEP_UUID = "STEP_UUID"

        /**
         * Writes the arguments that providePresenter and params read; stepUuid may be null.
         */
        fun newInstance(
            lessonId: String,
            lessonRevId: String,
            startHomeworkData: StartHomeWorkResponse,
            stepUuid: String?
        ) = HomeworkFragment().apply {
            arguments = Bundle().apply {
                putString(LESSON_ID, lessonId)
                putString(LESSON_REV_ID, lessonRevId)
                putParcelable(START_HW_DATA_KEY, startHomeworkData)
                putString(STEP_UUID, stepUuid)
            }
        }

        /** The homework's lesson, as the screen was opened with. */
        @JvmStatic
        fun params(fragment: HomeworkFragment) = with(fragment.requireArguments()) {
            // Both ids are required; a fragment made without newInstance throws here.
            HomeworkParams(getString(LESSON_ID)!!, getString(LESSON_REV_ID)!!)
        }
    }
}
