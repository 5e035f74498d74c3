/*
 * Hosts a self-study homework session. It builds its presenter from the start-homework response
 * and the optional step id held in its arguments. It then reacts to presenter calls by toggling a
 * loading/error overlay, switching between a native step fragment and a web fallback, and updating
 * toolbar progress. The view binding and click delegate are created in onViewCreated, so every
 * view callback relies on them existing. Fallback web content goes through an injected delegate,
 * which is attached to the web view when the view is created and detached when it is destroyed. As
 * the PermissionDispatcher, the fragment forwards permission requests to the runtime-permission
 * library and can show a re-ask alert.
 */
package velbeno.words.selfstudy_practice.ui.render

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.webkit.WebView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.github.florent37.runtimepermission.PermissionResult
import com.github.florent37.runtimepermission.kotlin.KotlinRuntimePermission
import com.github.florent37.runtimepermission.kotlin.askPermission
import com.velbeno.vimbox_hw.data.model.StartHomeWorkResponse
import com.velbeno.vimbox_hw.data.model.StepProgressUpdate
import com.velbeno.vimbox_hw.data.preferences.VimboxPreferences
import com.velbeno.vimbox_hw.domain.interactor.LCEState
import com.velbeno.vimbox_hw.ui.DefaultVimboxClickDelegate
import com.velbeno.vimbox_hw.ui.OutsideMediaSessionService
import com.velbeno.vimbox_hw.ui.renderer.spans.VimboxClickData
import com.velbeno.vimbox_hw.ui.screens.ScopeHolderFragment
import com.velbeno.vimbox_hw.ui.screens.homework.AnswersSavedStatus
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.fallback.FallbackViewDelegate
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.fallback.PermissionDispatcher
import com.velbeno.vimbox_hw.ui.widget.MeaningWordPresenter
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.uikit.ext.getDpToPx
import velbeno.uikit.widget.alert.buildButton
import velbeno.uikit.widget.alert.showAlert
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.core.util.ui.listeners.setThrottleClickListener
import velbeno.words.selfstudy_practice.R
import velbeno.words.selfstudy_practice.databinding.SelfStudyRenderFragmentBinding
import velbeno.words.selfstudy_practice.domain.SelfStudyRenderParam
import velbeno.words.selfstudy_practice.ui.render.step.SelfStudyStepFragment

class SelfStudyRenderFragment : ScopeHolderFragment<SelfStudyRenderPresenter>(), SelfStudyView,
    PermissionDispatcher {

    companion object {
        const val SELF_STUDY_PARAM = "SELF_STUDY_PARAM"
        private const val START_HW_DATA_KEY = "START_HW_DATA_KEY"
        private const val STEP_UUID = "STEP_UUID"

        /**
         * Packs the arguments that providePresenter later reads back; the response and param are
         * stored as Parcelables, and the step id may be null.
         */
        fun newInstance(
            param: SelfStudyRenderParam,
            startHomeworkData: StartHomeWorkResponse,
            stepUuid: String?
        ) = SelfStudyRenderFragment().apply {
            arguments = Bundle().apply {
                putParcelable(START_HW_DATA_KEY, startHomeworkData)
                putParcelable(SELF_STUDY_PARAM, param)
                putString(STEP_UUID, stepUuid)
            }
        }
    }

    @InjectPresenter
    override lateinit var presenter: SelfStudyRenderPresenter

    @Inject
    lateinit var wordPresenter: MeaningWordPresenter

    @ProvidePresenter
    override fun providePresenter(): SelfStudyRenderPresenter =
        super.providePresenter().apply {
            // The start-homework response is force-unwrapped, so a fragment built without
            // START_HW_DATA_KEY in its arguments throws here; the step id is passed on as-is and
            // may be null.
            setupInitValues(requireArguments().getParcelable<StartHomeWorkResponse>(START_HW_DATA_KEY)!!, requireArguments().getString(STEP_UUID))
        }

    @Inject
    internal lateinit var vimboxPreferences: VimboxPreferences

    @Inject
    internal lateinit var fallbackDelegate: FallbackViewDelegate

    private lateinit var binding: SelfStudyRenderFragmentBinding

    private var webView: WebView? = null

    private lateinit var vimboxClickDelegate: DefaultVimboxClickDelegate

    override fun getLayoutId() = R.layout.self_study_render_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // Saved state is not passed on to the superclass
        super.onCreate(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SelfStudyRenderFragmentBinding.bind(view)

        // The wordset id is given as a lambda, so the presenter's value is read each time the
        // delegate invokes it.
        vimboxClickDelegate = DefaultVimboxClickDelegate(
            wordPresenter,
            { presenter.wordsetId },
            requireContext(),
            presenter::onExternalLinkRequested
        )

        // Pairs with detach in onDestroyView.
        fallbackDelegate.attach(binding.homeworkWebView, this)

        // Для быстрых двойных нажатий:
        var closeSafetyTimer = 0L
        // A tap at time t blocks further taps until t+500 ms, so a second tap at t+300 is ignored
        // and one at t+600 calls exit again; the timer lives in this closure and restarts at zero
        // whenever the view is recreated.
        binding.selfStudyToolbar.ivClose.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now > closeSafetyTimer) {
                closeSafetyTimer = now + 500
                presenter.exit()
            }
        }

        // Для быстрых двойных нажатий:
        var searchSafetyTimer = 0L
        // Same 500 ms guard as close, but with its own timer, so a close tap does not block a
        // search tap.
        binding.selfStudyToolbar.ivSearch.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now > searchSafetyTimer) {
                searchSafetyTimer = now + 500
                presenter.openWordsSearchScreen()
            }
        }

        binding.toResults.setThrottleClickListener {
            presenter.onResultsClicked()
        }

        // Retry asks the presenter to reload; showLCEState makes this button visible only in the
        // ERROR state.
        binding.retryLoading.showRetryButton {
            presenter.reload()
        }
    }

    override fun updateSteps(
        currentStep: Int,
        stepTitle: String,
        hasUncompleted: Boolean,
        progress: StepProgressUpdate
    ) {
        // The step title reaches the activity subtitle only when the host activity implements
        // OutsideMediaSessionService; otherwise it is dropped. currentStep and hasUncompleted are
        // not read here.
        lifecycleActivity?.let {
            if (it is OutsideMediaSessionService) {
                it.updateSubtitle(stepTitle)
            }
        }
        binding.toResults.isVisible = true

        with(binding.selfStudyToolbar) {
            progressBar.visibility = View.VISIBLE
            // completeness goes into the progress bar as-is, with no scaling.
            progressBar.progress = progress.completeness
        }
    }

    override fun showLCEState(lceState: LCEState) {
        with(binding) {
            // LOADING and ERROR both keep the overlay up and differ only in whether the spinner or
            // the retry button shows. READY hides just the overlay and leaves its inner views as
            // they were. Any other state changes nothing.
            when (lceState) {
                LCEState.LOADING -> {
                    lceOverlay.isVisible = true
                    loadingProgress.isVisible = true
                    retryLoading.isVisible = false
                }
                LCEState.READY -> lceOverlay.isVisible = false
                LCEState.ERROR -> {
                    lceOverlay.isVisible = true
                    loadingProgress.isVisible = false
                    retryLoading.isVisible = true
                }
                else -> {
                }
            }
        }
    }

    /**
     * A silent fallback loads the web step without switching containers, so whichever container is
     * already visible stays on screen.
     */
    override fun showFallback(roomHash: String, stepUuid: String, silent: Boolean) {
        if (!silent) {
            showNativeStepContainer(false)
        }
        fallbackDelegate.load(roomHash, stepUuid)
    }

    override fun clearWebView() {
        fallbackDelegate.clear()
    }

    override fun showAnswersSavedStatus(status: AnswersSavedStatus) {
        status.message
    }

    /**
     * Отображает либо альтернативу на нативном рендере (wv), либо простую вёрстку (nsw)
     */
    private fun showNativeStepContainer(doShow: Boolean) {
        binding.homeworkWebView.isInvisible = doShow
        binding.stepContainer.isInvisible = !doShow
        // Прячем оверлей, если показываем wv
        if(!doShow) {
            binding.lceOverlay.isVisible = false
        }
    }

    /**
     * Because the when has no else branch, it compiles only while these three cases cover every
     * AnswersSavedStatus value.
     */
    private val AnswersSavedStatus.message
        get() = when (this) {
            AnswersSavedStatus.SAVED -> ""
            AnswersSavedStatus.SAVING -> getString(R.string.homework_answers_saving)
            AnswersSavedStatus.CONNECTION_AWAITING -> getString(R.string.homework_answers_connection_awaiting)
        }

    /**
     * number is not used; each call replaces the container's child with a new
     * SelfStudyStepFragment.
     */
    override fun showStep(number: Int) {

        val binding = binding
        showNativeStepContainer(true)
        // commit is asynchronous, so the new fragment's views do not exist yet when this call
        // returns.
        childFragmentManager.beginTransaction()
            .replace(R.id.step_container, SelfStudyStepFragment.newInstance())
            .commit()

        // Posting runs the lookup on a later main-thread pass, after the transaction has been
        // scheduled. If no view with id scroll is found, the padding and toolbar setup are
        // skipped.
        binding.stepContainer.post {
            val scroll =
                binding.stepContainer.findViewById<NestedScrollView>(R.id.scroll)
            if (scroll != null) {
                // A 48dp bottom padding with clipToPadding off lets the last items scroll clear of
                // the bottom strip while content still draws into it.
                scroll.setPadding(0, 0, 0, getDpToPx(48))
                scroll.clipToPadding = false
                scroll.overScrollMode = View.OVER_SCROLL_NEVER
                val h = ToolbarHolder.FragmentHolder(this)
                // The toolbar elevates as the scroll view scrolls and shows no back button; it is
                // rebuilt every time a step is shown.
                VelbeNoToolbar(
                    ToolbarConfig(h).apply {
                        toolbarId = R.id.selfStudyToolbar
                        autoElevate(R.id.scroll)
                        hideBackButton()
                    },
                ).apply()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        webView?.let(binding.container::removeView)
        // Detaching mirrors the attach in onViewCreated, so the delegate does not keep the
        // destroyed web view.
        fallbackDelegate.detach()
    }

    override fun onContentClick(view: View, offsetX: Int, offsetY: Int, data: VimboxClickData?) {
        vimboxClickDelegate.onClick(view, offsetX, offsetY, data)
    }

    override fun askPermissions(
        acceptedblock: (PermissionResult) -> Unit,
        vararg permissions: String
    ): KotlinRuntimePermission =
        askPermission(*permissions, acceptedblock = acceptedblock)

    /**
     * accept runs only from the positive button; the negative button gets no listener here.
     */
    override fun askAgain(accept: () -> Unit) {
        showAlert {
            message(R.string.audio_permissions_request)
            positive(
                buildButton(R.string.ok) {
                    setClickListener { accept.invoke() }
                }
            )
            negative(buildButton(R.string.cancel))
        }
    }

    /**
     * The back press is logged before the superclass decides whether it is consumed, so it is
     * logged either way.
     */
    override fun onBackPressed(): Boolean {
        presenter.logBack()
        return super.onBackPressed()
    }
}
