/*
 * A portrait-locked call screen with a video chat widget above a bottom sheet. The sheet's state
 * drives the widget and the nav panel. Dragging or settling hides the picture-in-picture.
 * Expanding shows the panel and moves the teacher video higher, collapsing does the reverse, and
 * half-expanded is forced to collapsed. A back press goes to the back button callback while its
 * button is visible, and otherwise to an exit confirmation. onViewCreated must run first, because
 * the back, toggle and panel overrides read lateinit fields that it sets.
 */
package com.velbeno.talks.ui.call.phone

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.velbeno.talks.R
import com.velbeno.talks.ui.call.BaseTalksCallFragment
import dagger.MembersInjector
import javax.inject.Inject
import kotlin.math.roundToInt
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.attachWidget
import velbeno.schoollesson.ui.customview.PhoneVideoChatWidget
import velbeno.schoollesson.ui.main.BackButtonManager

class TalksCallFragment : BaseTalksCallFragment<TalksCallPresenter>(),
    TalksMainView {

    companion object {

        fun newInstance(vimboxRoomHash: String) = TalksCallFragment().apply {
            arguments = Bundle().apply {
                putString("arg vimbox hash", vimboxRoomHash)
            }
        }
    }

    @InjectPresenter
    override lateinit var presenter: TalksCallPresenter
    @Inject
    lateinit var videoChatInjector: MembersInjector<PhoneVideoChatWidget>

    @ProvidePresenter
    override fun providePresenter(): TalksCallPresenter = super.providePresenter()

    override fun getLayoutId(): Int = R.layout.fragment_talks_call

    private lateinit var backButtonManager: BackButtonManager

    private lateinit var bottomBehavior: BottomSheetBehavior<View>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val videoChat = view.findViewById<PhoneVideoChatWidget>(R.id.lessonVideoChat)
        // Attaches the widget to this fragment's Moxy delegate and injects its members, so
        // videoChatInjector must already be injected here.
        attachWidget(videoChat, mvpDelegate, videoChatInjector)

        val bottomSheet = view.findViewById<View>(R.id.lesson_container_bottom_sheet)

        bottomBehavior = BottomSheetBehavior.from(bottomSheet)
        // Uses the full display height, not the view height. On a 2000 px screen topMargin is 600
        // px.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels.toFloat()
        val topMargin = 0.3f * screenHeight // 30%
        view.findViewById<LinearLayout>(R.id.lesson_container_bottom_sheet).also {
            // Pads the sheet's bottom by the same 600 px that becomes expandedOffset below.
            it.setPadding(0, 0, 0, topMargin.roundToInt())
        }
        with(bottomBehavior) {
            // With fit-to-contents off, the expanded state stops expandedOffset from the top, and
            // a half-expanded state exists at halfExpandedRatio.
            isFitToContents = false
            // Matches the half-expanded height to the peek height. A 200 px peek on a 2000 px
            // screen gives 0.1.
            halfExpandedRatio = peekHeight / screenHeight
            // These properties are kept when the behavior's state is saved and restored.
            saveFlags = BottomSheetBehavior.SAVE_PEEK_HEIGHT or
                BottomSheetBehavior.SAVE_FIT_TO_CONTENTS or
                BottomSheetBehavior.SAVE_HIDEABLE
            expandedOffset = topMargin.roundToInt()
        }

        backButtonManager = BackButtonManager(
            backButtonView = view.findViewById(R.id.go_back_button),
            bottomSheetView = bottomSheet,
            bottomBehavior = bottomBehavior
        ).apply {
            // The callback is read at click time, so one assigned later is still used.
            setOnClickListener(View.OnClickListener { backButtonCallback?.invoke() })
        }

        initBottomSheet()
    }

    override fun lockScreenOrientation(activity: Activity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onBackPressed(): Boolean {
        if (backButtonManager.isVisible) {
            backButtonCallback?.invoke()
        } else {
            showExitConfirmation()
        }
        // Back is always consumed here, whichever branch ran.
        return true
    }

    override fun toggleBackButton(isEnabled: Boolean) {
        backButtonManager.isEnabled = isEnabled
    }

    override fun showNavPanelExternal() {
        // Calls made while the sheet is in any other state are ignored.
        if (bottomBehavior.state != BottomSheetBehavior.STATE_EXPANDED) return

        super.showNavPanelExternal()
    }

    override fun hideNavPanelExternal() {
        // Runs only when the sheet is fully collapsed.
        if (bottomBehavior.state != BottomSheetBehavior.STATE_COLLAPSED) return

        super.hideNavPanelExternal()
    }

    override fun expandContent() {
        lessonVideoChat.moveTeacherVideoHigher()
        bottomBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun initBottomSheet() {

        val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING,
                    BottomSheetBehavior.STATE_SETTLING -> lessonVideoChat.hidePip()
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        showNavPanelExternal()
                        lessonVideoChat.moveTeacherVideoHigher()
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        hideNavPanelExternal()
                        lessonVideoChat.moveTeacherVideoLower()
                    }

                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        // Setting the state inside the callback moves the sheet on to collapsed.
                        // That fires STATE_COLLAPSED, so the sheet never rests half-expanded.
                        bottomBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
            }
        }

        bottomBehavior.addBottomSheetCallback(bottomSheetCallback)
    }
}
