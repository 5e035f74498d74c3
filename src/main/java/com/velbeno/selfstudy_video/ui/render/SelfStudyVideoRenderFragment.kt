/*
 * Runs one self-study video homework screen as the view its presenter drives. newInstance packs
 * the arguments, and providePresenter hands the start-homework data and step id to the presenter
 * when it is created. The presenter then pushes load states, step titles, save status and which
 * step body to show: a native child fragment or a web fallback. The fragment toggles an overlay
 * and the two containers to match, and edits the shared toolbar config kept in the toolbar's tag.
 * Clicks go back to the presenter or a click delegate, and the fallback delegate is attached in
 * onViewCreated and detached in onDestroyView.
 */
package com.velbeno.selfstudy_video.ui.render

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.github.florent37.runtimepermission.PermissionResult
import com.github.florent37.runtimepermission.kotlin.KotlinRuntimePermission
import com.github.florent37.runtimepermission.kotlin.askPermission
import com.velbeno.selfstudy_video.R
import com.velbeno.selfstudy_video.domain.SelfStudyVideoParam
import com.velbeno.vimbox_hw.data.model.StartHomeWorkResponse
import com.velbeno.vimbox_hw.data.model.StepProgressUpdate
import com.velbeno.vimbox_hw.data.preferences.VimboxPreferences
import com.velbeno.vimbox_hw.domain.interactor.LCEState
import com.velbeno.vimbox_hw.ui.DefaultVimboxClickDelegate
import com.velbeno.vimbox_hw.ui.OutsideMediaSessionService
import com.velbeno.vimbox_hw.ui.renderer.spans.VimboxClickData
import com.velbeno.vimbox_hw.ui.screens.ScopeHolderFragment
import com.velbeno.vimbox_hw.ui.screens.homework.AnswersSavedStatus
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.HomeworkStepFragment
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.fallback.FallbackViewDelegate
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.fallback.PermissionDispatcher
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.fallback.WebFallbackView
import com.velbeno.vimbox_hw.ui.widget.MeaningWordPresenter
import velbeno.uikit.ext.dpToPx
import velbeno.uikit.widget.UIButton
import velbeno.uikit.widget.alert.buildButton
import velbeno.uikit.widget.alert.showAlert
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.core.ui.views.ErrorView
import velbeno.words.core.util.ui.listeners.setThrottleClickListener
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class SelfStudyVideoRenderFragment : ScopeHolderFragment<SelfStudyVideoRenderPresenter>(), SelfStudyVideoView,
    PermissionDispatcher {

    /**
     * The methods below look up homework_web_view, step_container, lce_overlay, loading_progress,
     * retry_loading, to_results, scroll and container views inside this layout by id.
     */
    override fun getLayoutId(): Int = R.layout.self_study_video_render_fragment

    companion object {
        const val VIDEO_PARAM = "video_param"
        private const val START_HW_DATA_KEY = "START_HW_DATA_KEY"
        private const val STEP_UUID = "STEP_UUID"

        /**
         * stepUuid may be null; it is stored as given and reaches setupInitValues unchanged.
         */
        fun newInstance(
            params: SelfStudyVideoParam, startHomeworkData: StartHomeWorkResponse,
            stepUuid: String?
        ): SelfStudyVideoRenderFragment {
            val fragment = SelfStudyVideoRenderFragment()
            val bundle = Bundle()
            bundle.putParcelable(VIDEO_PARAM, params)
            bundle.putParcelable(START_HW_DATA_KEY, startHomeworkData)
            bundle.putString(STEP_UUID, stepUuid)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    internal lateinit var vimboxPreferences: VimboxPreferences

    @InjectPresenter
    override lateinit var presenter: SelfStudyVideoRenderPresenter

    @Inject
    lateinit var wordPresenter: MeaningWordPresenter

    @Inject
    internal lateinit var fallbackDelegate: FallbackViewDelegate

    @ProvidePresenter
    override fun providePresenter(): SelfStudyVideoRenderPresenter {
        return super.providePresenter().apply {
            // A missing start-homework argument makes the !! below throw at the moment the
            // presenter is first created, so newInstance is the expected way to build this
            // fragment.
            val startHw = requireArguments().getParcelable<StartHomeWorkResponse>(START_HW_DATA_KEY)
            setupInitValues(startHw!!, requireArguments().getString(STEP_UUID))
        }
    }

    private lateinit var vimboxClickDelegate: DefaultVimboxClickDelegate

    private var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // super receives null rather than savedInstanceState, so the base class restores nothing
        // saved for this fragment, including its child step fragment.
        super.onCreate(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbarConfig = ToolbarConfig(ToolbarHolder.FragmentHolder(this))
        // The dictionary search button is added only when the presenter allows it, and this is
        // decided again each time the view is created.
        if (presenter.isSearchWordsScreenAvailable()) {
            toolbarConfig.addButton(R.drawable.vb__ic_search_in_dict_24) {
                setButtonClickListener { presenter.openWordsSearchScreen() }
            }
        }
        VelbeNoToolbar(toolbarConfig).apply()

        // wordsetId is passed as a lambda, so the delegate reads the presenter's value at click
        // time rather than the value it has now.
        vimboxClickDelegate = DefaultVimboxClickDelegate(
            wordPresenter,
            { presenter.wordsetId },
            requireContext(),
            presenter::onExternalLinkRequested
        )

        // Setup fallback
        fallbackDelegate.attach(requireView().findViewById<WebFallbackView>(R.id.homework_web_view), this)

        // The enabled state of this button is set later in updateSteps from hasUncompleted.
        requireView().findViewById<UIButton>(R.id.to_results)
            .setThrottleClickListener { presenter.onResultsClicked() }
        // Retry calls reload, after which the presenter reports new states through showLCEState.
        requireView().findViewById<ErrorView>(R.id.retry_loading).showRetryButton { presenter.reload() }
    }

    /**
     * The config is read back from the toolbar's tag so that changing the title keeps the buttons
     * and subtitle set earlier. A fresh config is used only when the tag is not a ToolbarConfig.
     */
    override fun updateSteps(currentStep: Int, stepTitle: String, hasUncompleted: Boolean, progress: StepProgressUpdate) {
        val holder: ToolbarHolder = ToolbarHolder.FragmentHolder(this)
        val toolbar = holder.findToolbar(ToolbarConfig.DEFAULT_TOOLBAR_ID)
        if (toolbar != null) {
            val config = toolbar.tag as? ToolbarConfig ?: ToolbarConfig(holder)
            config.title(stepTitle)
            VelbeNoToolbar(config).apply()
        } else {
            VelbeNoToolbar(ToolbarConfig(holder))
        }

        (lifecycleActivity as? OutsideMediaSessionService)?.updateSubtitle(stepTitle)

        // Finish button logic
        requireView().findViewById<UIButton>(R.id.to_results).isVisible = true
        // The button becomes visible once steps are known but is enabled only when nothing is left
        // uncompleted. For example, hasUncompleted = true gives a visible but disabled button.
        requireView().findViewById<UIButton>(R.id.to_results).isEnabled = !hasUncompleted
    }

    /**
     * READY hides only the overlay and leaves the progress bar and error view as they were.
     * LOADING and ERROR show the overlay with exactly one of the two, and any other state changes
     * nothing.
     */
    override fun showLCEState(lceState: LCEState) {
        when (lceState) {
            LCEState.LOADING -> {
                requireView().findViewById<FrameLayout>(R.id.lce_overlay).isVisible = true
                requireView().findViewById<ProgressBar>(R.id.loading_progress).isVisible = true
                requireView().findViewById<ErrorView>(R.id.retry_loading).isVisible = false
            }
            LCEState.READY -> {
                requireView().findViewById<FrameLayout>(R.id.lce_overlay).isVisible = false
            }
            LCEState.ERROR -> {
                requireView().findViewById<FrameLayout>(R.id.lce_overlay).isVisible = true
                requireView().findViewById<ProgressBar>(R.id.loading_progress).isVisible = false
                requireView().findViewById<ErrorView>(R.id.retry_loading).isVisible = true
            }
            else -> Unit
        }
    }

    /**
     * With silent set, the web page loads while the native container stays on screen. Otherwise
     * the web view is revealed and the overlay hidden before loading starts.
     */
    override fun showFallback(roomHash: String, stepUuid: String, silent : Boolean) {
        if (!silent) {
            showNativeStepContainer(visible = false)
        }
        fallbackDelegate.load(roomHash, stepUuid)
    }

    override fun clearWebView() {
        fallbackDelegate.clear()
    }

    /**
     * SAVED maps to no text, which removes the toolbar subtitle. The other two states put their
     * message there.
     */
    override fun showAnswersSavedStatus(status: AnswersSavedStatus) {
        val text = when (status) {
            AnswersSavedStatus.SAVED -> null
            AnswersSavedStatus.SAVING -> getString(R.string.homework_answers_saving)
            AnswersSavedStatus.CONNECTION_AWAITING -> getString(R.string.homework_answers_connection_awaiting)
        }

        val holder: ToolbarHolder = ToolbarHolder.FragmentHolder(this)
        val toolbar = holder.findToolbar(ToolbarConfig.DEFAULT_TOOLBAR_ID)
        if (toolbar != null) {
            val config = toolbar.tag as? ToolbarConfig ?: ToolbarConfig(holder)
            if (text == null) {
                config.removeSubtitle()
            } else {
                config.subtitle(text)
            }
            VelbeNoToolbar(config).apply()
        } else {
            VelbeNoToolbar(ToolbarConfig(holder))
        }
    }

    /**
     * The web view and step container are always set opposite to each other. isInvisible keeps
     * their layout space, so switching does not reflow the screen. Hiding the native side also
     * hides the overlay so it cannot cover the web fallback.
     */
    private fun showNativeStepContainer(visible: Boolean) {
        requireView().findViewById<WebFallbackView>(R.id.homework_web_view).isInvisible = visible
        requireView().findViewById<FrameLayout>(R.id.step_container).isInvisible = !visible
        if (!visible) {
            requireView().findViewById<FrameLayout>(R.id.lce_overlay).isVisible = false
        }
    }

    /**
     * replace drops any step fragment already in the container. commit is asynchronous, so the
     * scroll view is looked up inside post, after the transaction has had a chance to create it.
     * If it is still missing, ?.run skips the styling.
     */
    override fun showStep(number: Int) {
        showNativeStepContainer(visible = true)
        childFragmentManager.beginTransaction()
            .replace(R.id.step_container, HomeworkStepFragment.newInstance())
            .commit()
        requireView().findViewById<FrameLayout>(R.id.step_container).post {
            requireView()
                .findViewById<FrameLayout>(R.id.step_container)
                .findViewById<NestedScrollView>(R.id.scroll)
                ?.run {
                    // The 48dp bottom padding with clipToPadding off lets the last content scroll
                    // into the padded area instead of being cut off at it.
                    setPadding(0, 0, 0, 48.dpToPx)
                    clipToPadding = false
                    overScrollMode = View.OVER_SCROLL_NEVER
                    val holder: ToolbarHolder = ToolbarHolder.FragmentHolder(this@SelfStudyVideoRenderFragment)
                    val toolbar = holder.findToolbar(ToolbarConfig.DEFAULT_TOOLBAR_ID)
                    if (toolbar != null) {
                        val config = toolbar.tag as? ToolbarConfig ?: ToolbarConfig(holder)
                        // The step's scroll view id is registered on the shared toolbar config,
                        // which is then reapplied.
                        config.autoElevate(R.id.scroll)
                        VelbeNoToolbar(config).apply()
                    } else {
                        VelbeNoToolbar(ToolbarConfig(holder))
                    }
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        webView?.let {
            requireView().findViewById<ConstraintLayout>(R.id.container).removeView(it)
        }

        // Pairs with the attach call in onViewCreated, so each new view gets a fresh attachment.
        fallbackDelegate.detach()
    }

    /**
     * Content clicks from the step go straight to the click delegate built in onViewCreated.
     */
    override fun onContentClick(view: View, offsetX: Int, offsetY: Int, data: VimboxClickData?) {
        vimboxClickDelegate.onClick(view, offsetX, offsetY, data)
    }

    /**
     * Requests the given permissions through the runtime-permission library, and acceptedblock
     * receives the result.
     */
    override fun askPermissions(
        acceptedblock: (PermissionResult) -> Unit,
        vararg permissions: String
    ): KotlinRuntimePermission = askPermission(*permissions, acceptedblock = acceptedblock)

    /**
     * accept runs only when the user taps OK in the dialog. Cancel just closes it without a
     * callback.
     */
    override fun askAgain(accept: () -> Unit) {
        showAlert {
            message(R.string.audio_permissions_request)
            positive(buildButton(android.R.string.ok) {
                setClickListener {
                    accept()
                }
            })
            negative(buildButton(android.R.string.cancel))
        }
    }

}
