/*
 * Shows a lesson on a phone, with the video chat above and the content in a bottom sheet.
 * newInstance puts the room hash, URL and platform into the arguments. onViewCreated attaches the
 * video widget and makes the sheet stop 30% of the display height below the top. When the sheet
 * settles expanded or collapsed, the fragment shows or hides the navigation panel and moves the
 * teacher video up or down. The presenter drives the same sheet and panel through expandContent,
 * toggleBackButton, updateUIState and updateNavPanel. Back presses go to the back callback if one
 * is set, otherwise to the exit confirmation.
 */
package com.velbeno.lesson_2.ui.phone

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.velbeno.lesson_2.R
import com.velbeno.lesson_2.ui.BaseLessonMainFragment
import dagger.MembersInjector
import javax.inject.Inject
import kotlin.math.roundToInt
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.attachWidget
import velbeno.schoollesson.LessonVerticalService
import velbeno.schoollesson.domain.vimbox.LessonMainUIState
import velbeno.schoollesson.ui.customview.PhoneVideoChatWidget
import velbeno.schoollesson.ui.navigation.LessonNavigationPanel
import velbeno.words.core.data.model.VimboxPlatform

/**
 * The phone lesson screen: the video chat on top and the lesson content in a bottom sheet.
 */
internal class LessonMainFragment :
    BaseLessonMainFragment<LessonMainView, LessonMainPresenter>(),
    LessonMainView {

    companion object {
        const val ARG_ROOM_HASH = "arg room hash"
        const val ARG_PLATFORM = "arg platform"

        /**
         * The room hash and URL are stored as strings and the platform as a Serializable.
         */
        fun newInstance(vimboxRoomHash: String, url: String, platform: VimboxPlatform) =
            LessonMainFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ROOM_HASH, vimboxRoomHash)
                    putString("arg url", url)
                    putSerializable(ARG_PLATFORM, platform)
                }
            }
    }

    @Inject
    lateinit var videoChatInjector: MembersInjector<PhoneVideoChatWidget>

    @Inject
    lateinit var lvService: LessonVerticalService

    @InjectPresenter
    override lateinit var presenter: LessonMainPresenter

    @ProvidePresenter
    override fun providePresenter(): LessonMainPresenter = super.providePresenter()

    override fun getLayoutId(): Int = R.layout.fragment_talks_call

    /**
     * Assigned in onViewCreated. Any call that reads it earlier throws, because the property is
     * lateinit.
     */
    private lateinit var bottomBehavior: BottomSheetBehavior<View>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the widget this fragment's mvpDelegate along with the members injector.
        view.findViewById<PhoneVideoChatWidget>(R.id.lessonVideoChat)
            .attachWidget(mvpDelegate, videoChatInjector)

        val bottomSheet = view.findViewById<View>(R.id.lesson_container_bottom_sheet)
        bottomBehavior = BottomSheetBehavior.from(bottomSheet)
        // The expanded sheet leaves the top 30% of the screen to the video.
        val topMargin = (0.3f * Resources.getSystem().displayMetrics.heightPixels).roundToInt()
        // On a display 2000 px high, topMargin is 600. The sheet then stops 600 px below the top
        // and gets 600 px of bottom padding.
        bottomSheet.setPadding(0, 0, 0, topMargin)
        // The sheet honours expandedOffset only when fitToContents is off, so the 30% gap depends
        // on this line.
        bottomBehavior.isFitToContents = false
        bottomBehavior.expandedOffset = topMargin
        bottomBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            // Only the settled expanded and collapsed states act. Dragging, settling and hidden
            // states leave the panel and the video as they are.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        // The state guard inside showNavPanelExternal passes here, because the
                        // sheet has just become expanded.
                        showNavPanelExternal()
                        lessonVideoChat.moveTeacherVideoHigher()
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        hideNavPanelExternal()
                        lessonVideoChat.moveTeacherVideoLower()
                    }
                }
            }
        })
        // When no back callback is set, the button does nothing.
        view.findViewById<View>(R.id.go_back_button).setOnClickListener { backButtonCallback?.invoke() }
        afterViewCreated()
    }

    /**
     * Always reports the press as consumed, so a host that respects the return value never runs
     * its own back handling for this screen.
     */
    override fun onBackPressed(): Boolean {
        val callback = backButtonCallback
        // The callback is read once into a local, so the null check and the call use the same
        // value.
        if (callback != null) callback() else showExitConfirmation()
        return true
    }

    /**
     * Moves the video at once, before the sheet animates. When the sheet settles expanded, the
     * state callback moves it again.
     */
    override fun expandContent() {
        lessonVideoChat.moveTeacherVideoHigher()
        bottomBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun toggleBackButton(isEnabled: Boolean) {
        requireView().findViewById<View>(R.id.go_back_button).isVisible = isEnabled
    }

    /**
     * Does nothing unless the sheet is expanded, so callers cannot show the panel over a collapsed
     * sheet.
     */
    override fun showNavPanelExternal() {
        if (bottomBehavior.state != BottomSheetBehavior.STATE_EXPANDED) return
        navigationPanel().isVisible = true
    }

    /**
     * Does nothing unless the sheet is collapsed, so the panel stays visible while the sheet is
     * expanded or moving.
     */
    override fun hideNavPanelExternal() {
        if (bottomBehavior.state != BottomSheetBehavior.STATE_COLLAPSED) return
        navigationPanel().isVisible = false
    }

    override fun updateUIState(newState: LessonMainUIState) {
        navigationPanel().updateUIState(newState)
    }

    override fun updateNavPanel(prevActive: Boolean, nextActive: Boolean) {
        navigationPanel().updateArrows(prevActive, nextActive)
    }

    /**
     * Looked up on every call. requireView throws when the fragment has no view.
     */
    private fun navigationPanel(): LessonNavigationPanel =
        requireView().findViewById(R.id.lesson_navigation_panel)
}
