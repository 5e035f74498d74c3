/*
 * Shows one teacher's details, driven by the presenter through render() with Loading, Error or
 * Data states. Data fills the name, description and interest list, and shows either a rounded
 * avatar or a video player, depending on whether videoUrl is null. The presenter hands over a
 * player through setPlayer, which attaches videoListener. Video size changes update
 * videoSizeProvider and resize the video and control views. Fullscreen toggles from the control
 * view are passed to the parent fragment and lock the scroll container. onResume and onPause
 * forward to the presenter, and onPause also detaches the size listener.
 */
package com.velbeno.talks.ui.teachers

import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.video.VideoListener
import com.velbeno.talks.R
import com.velbeno.talks.data.model.ui.TalksTeacherDetails
import com.velbeno.talks.ui.talksbutton.TalksButtonWidget
import dagger.MembersInjector
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_talks_teacher_detail.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.widget.UIButton
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.core.util.ext.isNotNullOrEmpty

class TalksTeacherDetailFragment : MoxyBaseFragment<TalksTeacherDetailPresenter>(), TalksTeacherDetailView,
    ControlView.FullScreenListener {
    companion object {
        /**
         * Key under which newInstance puts the teacher id into the fragment's arguments bundle.
         */
        const val TALKS_TEACHER_ID = "talks_teacher_id"

        fun newInstance(teacherId: Int): Fragment {
            return TalksTeacherDetailFragment().also { fragment ->
                fragment.arguments = Bundle().also {
                    it.putInt(TALKS_TEACHER_ID, teacherId)
                }
            }
        }
    }

    @InjectPresenter
    override lateinit var presenter: TalksTeacherDetailPresenter

    @Inject
    lateinit var talksButtonWidgetInjector: MembersInjector<TalksButtonWidget>

    /**
     * Lazy because requireContext() throws until the fragment is attached, so this cannot be built
     * at field initialisation. The listener returns true only from onSingleTapUp, so onTouchEvent
     * reports true for a finished single tap.
     */
    private val singleTapDetector: GestureDetector by lazy {
        GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean = true
        })
    }

    /**
     * Created with this fragment as its argument. videoListener writes its aspect, and
     * invalidateVideoSize reads its scale types and dimensions.
     */
    private val videoSizeProvider: TalksVideoSizeProvider =
        TalksVideoSizeProvider(
            this
        )

    private val videoListener = object : VideoListener {
        override fun onVideoSizeChanged(
            width: Int,
            height: Int,
            unappliedRotationDegrees: Int,
            pixelWidthHeightRatio: Float
        ) {
            // A zero height would make the float division infinite, which toInt() clamps to
            // Int.MAX_VALUE.
            if (height == 0) return
            // Example: 1920x1080 with pixel ratio 1.0 gives 1.78, which toInt() truncates to 1,
            // while 1080x1920 gives 0.56, stored as 0.
            videoSizeProvider.videoAspect = (width.toFloat() / height * pixelWidthHeightRatio).toInt()
            // Re-applies sizes in whichever mode the control view currently reports.
            invalidateVideoSize(player_control.isFullScreen())
        }
    }

    private val adapter = TalksTeachersInterestAdapter()

    @ProvidePresenter
    override fun providePresenter(): TalksTeacherDetailPresenter {
        return super.providePresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_talks_teacher_detail
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is created once per fragment instance and attached again to the recycler on
        // each view creation.
        recycler.adapter = adapter

        // Retry button of the error layout; render's Error branch sets its label and visibility.
        layout_error.findViewById<UIButton>(R.id.firstButton).setOnClickListener {
            presenter.loadTeacher()
        }

        // Initial toolbar setup, with elevation tied to layout_content scrolling; mapTeacher later
        // recolours the toolbar, reusing the config stored in its tag.
        VelbeNoToolbar(ToolbarConfig(ToolbarHolder.FragmentHolder(this)).apply {
            autoElevate(layout_content.id)
        }).apply()

        // Routed through onBackPressed so player_control gets the first chance to consume the
        // navigation press.
        view.findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener { onBackPressed() }

        // Sizes the video views before any video dimensions arrive, using the provider's current
        // values.
        invalidateVideoSize(player_control.isFullScreen())
    }

    override fun onResume() {
        super.onResume()
        presenter.onFragmentResume()
    }

    override fun onPause() {
        (video.player as? SimpleExoPlayer)?.removeVideoListener(videoListener)
        presenter.onFragmentPause()
        super.onPause()
    }

    override fun onBackPressed(): Boolean {
        // Returns true when the control view consumed the back press; otherwise the base fragment
        // decides.
        return if (player_control.onBackPressed()) {
            true
        } else {
            super.onBackPressed()
        }
    }

    override fun render(state: TalksTeacherDetailView.State) {
        when (state) {
            is TalksTeacherDetailView.State.Loading -> {
                layout_content.visibility = View.VISIBLE
                layout_error.visibility = View.GONE
                // List(2) {} yields two Unit elements, so two rows render beneath the shimmer
                // while the teacher loads.
                adapter.setItems(List(2) {})
                layout_shimmer.showShimmer(true)
            }

            is TalksTeacherDetailView.State.Error -> {
                layout_content.visibility = View.GONE
                layout_shimmer.hideShimmer()
                layout_error.visibility = View.VISIBLE
                // Both the image and the message text switch on isInternetException.
                layout_error.findViewById<ImageView>(R.id.image).setImageResource(
                    if (state.isInternetException) R.drawable.ic_dead_emoji
                    else R.drawable.facepalm_teen1
                )

                layout_error.findViewById<TextView>(R.id.message).setText(
                    if (state.isInternetException) R.string.talks_teacher_error_internet
                    else R.string.talks_teacher_error_common
                )

                with(layout_error.findViewById<UIButton>(R.id.firstButton)) {
                    setText(R.string.dialog_trial_error_retry)
                    visibility = View.VISIBLE
                }

                // The error layout's other buttons are hidden, leaving retry as the only action.
                layout_error.findViewById<TalksButtonWidget>(R.id.talksButton).visibility = View.GONE
                layout_error.findViewById<UIButton>(R.id.secondButton).visibility = View.GONE
            }

            is TalksTeacherDetailView.State.Data -> {
                layout_shimmer.hideShimmer()
                layout_error.visibility = View.GONE
                layout_content.visibility = View.VISIBLE

                mapTeacher(state.teacher)
            }
        }
    }

    override fun setPlayer(player: SimpleExoPlayer?) {
        // The player may be null; the view and the control both take it, but the size listener is
        // added only to a non-null player.
        video.player = player
        player_control.setPlayer(player)
        video.requestFocus()
        player?.addVideoListener(videoListener)
    }

    override fun onFullScreenClick(isFullscreen: Boolean) {
        (parentFragment as? ControlView.FullScreenListener)?.onFullScreenClick(isFullscreen)

        if (isFullscreen) {
            // Scrolls to the top over 1000 ms, then locks scrolling so the video stays in place
            // while fullscreen.
            layout_content.smoothScrollTo(0, 0, 1000)
            layout_content.setScrollingEnabled(false)
        } else {
            layout_content.setScrollingEnabled(true)
        }

        invalidateVideoSize(isFullscreen)
    }

    /**
     * Fullscreen takes the measured height of the activity's teachers_details_container, which is
     * 0 before that view has been laid out. Otherwise the video uses the provider's width and
     * height, while the controls span the parent width at the video's height.
     */
    private fun invalidateVideoSize(isFullscreen: Boolean) {
        if (isFullscreen) {
            video.resizeMode = videoSizeProvider.fullScreenScaleType
            video.updateLayoutParams {
                height = requireActivity().findViewById<View>(R.id.teachers_details_container).measuredHeight
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            player_control.updateLayoutParams {
                height = requireActivity().findViewById<View>(R.id.teachers_details_container).measuredHeight
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        } else {
            video.resizeMode = videoSizeProvider.screenScale
            video.updateLayoutParams {
                height = videoSizeProvider.videoHeight
                width = videoSizeProvider.videoWidth
            }
            player_control.updateLayoutParams {
                height = videoSizeProvider.videoHeight
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    private fun mapTeacher(teacher: TalksTeacherDetails) {
        // Each branch ends with a pair of toolbar icon colour attribute and toolbar background
        // colour, destructured here.
        val (toolbarIconColor, toolbarColor) = if (teacher.videoUrl == null) {
            video.isVisible = false
            avatar.isVisible = true
            player_control.isVisible = false
            media.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.velbeno_background_black_0_transparent
                )
            )

            // A corner radius of half the square override size turns the avatar into a circle.
            val avatarSize = resources.getDimensionPixelSize(R.dimen.view_width_regular)
            Glide.with(requireContext())
                .load(teacher.avatarUrl)
                .override(avatarSize)
                .transform(RoundedCorners(avatarSize / 2))
                .placeholder(R.drawable.ic_teacher_placeholder)
                .into(avatar)

            R.attr.uikitToolbarIconTint to R.color.velbeno_background_white
        } else {
            avatar.isVisible = false
            video.isVisible = true
            player_control.isVisible = true

            media.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.velbeno_background_black_100_transparent
                )
            )
            // Wires the fullscreen listener and tap handling only when there is a video to play.
            initVideo()
            R.attr.uikitControlsUncheckedLight to R.color.uikit__palette_transparent
        }

        // A config already stored in the toolbar's tag is reused, so earlier settings such as
        // auto-elevation carry over and only the colours change.
        val holder: ToolbarHolder = ToolbarHolder.FragmentHolder(this)
        val toolbar = holder.findToolbar(ToolbarConfig.DEFAULT_TOOLBAR_ID)
        if (toolbar != null) {
            val config = toolbar.tag as? ToolbarConfig ?: ToolbarConfig(holder)
            config.toolbarBackgroundColorId = toolbarColor
            config.navigationColorAttr(toolbarIconColor)
            VelbeNoToolbar(config).apply()
        } else {
            VelbeNoToolbar(ToolbarConfig(holder))
        }

        //name && description
        name.text = teacher.name
        // An empty description hides the view; the text is assigned whenever the description is
        // non-null.
        description.isVisible = teacher.description.isNotNullOrEmpty()
        teacher.description?.let {
            description.text = it
        }

        // Title and list pairs keep this fixed order, and empty lists are dropped. For example, if
        // only reads and watches have entries, the adapter receives two Interest rows: reading,
        // then watching.
        listOf(
            R.string.interests_title to teacher.interests,
            R.string.talks_detail_teacher_reading to teacher.reads,
            R.string.talks_detail_teacher_listening to teacher.listens,
            R.string.talks_detail_teacher_watching to teacher.watches
        ).filter { it.second.isNotEmpty() }
            .map { (titleId, items) ->
                Interest(
                    titleId,
                    items
                )
            }
            .run {
                adapter.setItems(this)
            }
    }

    private fun initVideo() {
        // The control view reports fullscreen changes back to onFullScreenClick here.
        player_control.setFullScreenListener(this)
        video.setOnTouchListener { _, motionEvent ->
            when {
                // A single tap while the controls are hidden shows them and returns performClick's
                // result. Any other touch returns false, leaving the event unconsumed.
                singleTapDetector.onTouchEvent(motionEvent) && !player_control.isVisibleExt -> {
                    player_control.onSingleTapUp()
                    player_control.performClick()
                }
                else -> false
            }
        }
    }
}
