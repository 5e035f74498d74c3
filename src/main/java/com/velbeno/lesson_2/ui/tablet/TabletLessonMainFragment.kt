/*
 * Tablet screen for a lesson. It gives the base lesson fragment a tablet layout, attaches the
 * video chat widget to the fragment's MVP delegate, and adjusts padding and video visibility from
 * system window insets. The insets listener starts in onViewCreated and stops in onDestroyView.
 * Keyboard detection compares each bottom inset with the first one seen. The navigation-panel
 * methods look the panel up in the current view on every call, so they need the view to exist.
 */
package com.velbeno.lesson_2.ui.tablet

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velbeno.lesson_2.R
import com.velbeno.lesson_2.ui.BaseLessonMainFragment
import com.velbeno.vimbox_hw.ui.renderer.blocks.price_board.IOpenPaymentScreen
import dagger.MembersInjector
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.attachWidget
import velbeno.schoollesson.domain.vimbox.LessonMainUIState
import velbeno.schoollesson.ui.customview.TabletVideoChatWidget
import velbeno.schoollesson.ui.navigation.LessonNavigationPanel
import velbeno.uikit.ext.ViewExt
import velbeno.words.core.data.model.VimboxPlatform
import velbeno.words.core.util.ext.isLandscape

class TabletLessonMainFragment :
    BaseLessonMainFragment<TabLessonMainView, TabLessonMainPresenter>(),
    TabLessonMainView, IOpenPaymentScreen {

    companion object {
        /**
         * Packs the room hash, url and platform into the arguments under literal keys; whatever
         * reads the bundle must use the same strings.
         */
        fun newInstance(
            vimboxRoomHash: String,
            url: String,
            platform: VimboxPlatform,
        ): TabletLessonMainFragment {
            return TabletLessonMainFragment().apply {
                arguments = Bundle().apply {
                    putString("arg room hash", vimboxRoomHash)
                    putString("arg url", url)
                    putSerializable("arg platform", platform)
                }
            }
        }
    }

    /**
     * Passed to attachWidget so the video chat widget gets its dependencies injected.
     */
    @Inject
    lateinit var videoChatInjector: MembersInjector<TabletVideoChatWidget>

    override val contentContainerId: Int = R.id.lesson_content

    @InjectPresenter
    override lateinit var presenter: TabLessonMainPresenter

    @ProvidePresenter
    override fun providePresenter(): TabLessonMainPresenter {
        return super.providePresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tab_lesson2
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TabletVideoChatWidget>(R.id.lessonVideoChat)
            .attachWidget(mvpDelegate, videoChatInjector)
        ViewExt.startListeningSystemWindowInsets(view) { insets ->
            handleInsets(
                insets,
                view
            )
        }
        // The base hook runs last, after the widget is attached and the insets listener is
        // registered.
        super.afterViewCreated()
    }

    private fun handleInsets(insets: Rect, view: View) {
        // The first insets that arrive become the baseline; -1 means none have arrived yet.
        if (initialBottomInset == -1) {
            initialBottomInset = insets.bottom
        }
        // In landscape the video chat hides while the keyboard is open, and its bottom padding
        // follows the inset.
        if (isLandscape()) {
            if (isKeyboardOpen(insets)) {
                lessonVideoChat.hideSelf()
            } else {
                lessonVideoChat.showSelf()
            }

            lessonVideoChat.setPaddingRelative(0, 0, 0, insets.bottom)
        }

        // Example: with a baseline bottom of 48, a keyboard that raises it to 800 and a navigation
        // panel 64 tall, the container gets 736 bottom padding; with the keyboard closed it takes
        // the raw bottom inset.
        val bottomPadding: Int = if (isKeyboardOpen(insets)) {
            val navPanelHeight =
                requireView().findViewById<LessonNavigationPanel>(R.id.lesson_navigation_panel).height
            insets.bottom - navPanelHeight
        } else insets.bottom

        val topPadding: Int = if (isLandscape()) {
            insets.top
        } else 0
        view.findViewById<ConstraintLayout>(R.id.lesson_container)
            .setPaddingRelative(0, topPadding, 0, bottomPadding)

    }

    private var initialBottomInset = -1
    override fun onDestroyView() {
        view?.let { ViewExt.stopListeningSystemWindowInsets(it) }
        super.onDestroyView()
    }

    /**
     * Any bottom inset larger than the baseline counts as an open keyboard; an equal or smaller
     * one counts as closed.
     */
    private fun isKeyboardOpen(insets: Rect): Boolean {
        return insets.bottom > initialBottomInset
    }

    /**
     * Always consumes the back press: the base class gets the first try, then backButtonCallback,
     * and only then the exit confirmation.
     */
    override fun onBackPressed(): Boolean {
        return if (super.onBackPressed()) {
            true
        } else if (backButtonCallback != null) {
            backButtonCallback?.invoke()
            true
        } else {
            showExitConfirmation()
            true
        }
    }

    override fun showNavPanelExternal() {
        // No nav panel for skysmart
        if (vimboxPlatform == VimboxPlatform.SKYSMART) return
        val lessonNavPanel =
            requireView().findViewById<LessonNavigationPanel>(R.id.lesson_navigation_panel)
        lessonNavPanel.visibility = View.VISIBLE
    }

    /**
     * Hides the panel on every platform, unlike showNavPanelExternal.
     */
    override fun hideNavPanelExternal() {
        val lessonNavPanel =
            requireView().findViewById<LessonNavigationPanel>(R.id.lesson_navigation_panel)
        lessonNavPanel.visibility = View.GONE
    }

    override fun updateUIState(newState: LessonMainUIState) {
        requireView().findViewById<LessonNavigationPanel>(R.id.lesson_navigation_panel)
            .updateUIState(newState)
    }

    override fun updateNavPanel(prevActive: Boolean, nextActive: Boolean) {
        requireView().findViewById<LessonNavigationPanel>(R.id.lesson_navigation_panel)
            .updateArrows(prevActive, nextActive)
    }

    override fun toggleBackButton(isEnabled: Boolean) {
        // Does nothing on tablets
    }

    /**
     * Only bottom-sheet fragments are shown, in the child fragment manager; any other fragment is
     * ignored.
     */
    override fun openPayment(f: Fragment) {
        (f as? BottomSheetDialogFragment)?.let {
            it.show(childFragmentManager, "SchoolPaymentFragment")
        }
    }
}
