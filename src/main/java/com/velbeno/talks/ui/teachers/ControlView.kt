/*
 * A FrameLayout that inflates a player control layout, binds its play, pause, mute and fullscreen
 * buttons to an ExoPlayer Player, and fades itself in and out by animating its own alpha.
 * setPlayer registers ComponentListener as the player's listener, and it is also the click
 * listener on all four buttons. Player state changes refresh button visibility and restart the
 * auto-hide countdown, and clicks reach the player through the ControlDispatcher. animShow fades
 * to 1 and then show re-enables the buttons and schedules hideAction. animHide fades to 0 and then
 * hide detaches the buttons. hideAtMs keeps the hide deadline across detach and reattach, and all
 * calls must come from the main looper.
 */
package com.velbeno.talks.ui.teachers

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.util.Property
import android.view.KeyEvent
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ControlDispatcher
import com.google.android.exoplayer2.DefaultControlDispatcher
import com.google.android.exoplayer2.ExoPlayerLibraryInfo
import com.google.android.exoplayer2.PlaybackPreparer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.util.Assertions
import com.velbeno.talks.R

/**
 * playbackAttrs defaults to attrs and is read only for controller_layout_id, which can replace the
 * default layout.
 */
class ControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    playbackAttrs: AttributeSet? = attrs
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {

        /**
         * Shared by both fades; with the linear interpolator, a fade that starts from alpha 0.5
         * still takes the full 300 ms to cover the remaining half.
         */
        const val DEFAULT_FADE_DURATION_MS: Long = 300L

        /**
         * Delay before auto-hide; set to 0 while buffering, which turns auto-hide off.
         */
        const val DEFAULT_SHOW_TIMEOUT_MS = 1500

        init {
            // Runs once, when the companion object is initialized, and registers this module name
            // with ExoPlayer's library info.
            ExoPlayerLibraryInfo.registerModule("goog.exo.ui")
        }
    }

    interface FullScreenListener {

        /**
         * Receives the new state after each toggle, not the state before it.
         */
        fun onFullScreenClick(isFullscreen: Boolean)
    }

    /**
     * The running fade, cancelled before the next one starts so that two animators never drive
     * alpha at once.
     */
    private var alphaAnimator: Animator? = null
    private val componentListener: ComponentListener = ComponentListener()
    /**
     * One stable instance, so removeCallbacks can match what postDelayed queued.
     */
    private val hideAction: Runnable = Runnable { animHide() }
    private var controlDispatcher: ControlDispatcher = DefaultControlDispatcher()
    private var player: Player? = null
    private var showTimeoutMs = DEFAULT_SHOW_TIMEOUT_MS
    private var playbackPreparer: PlaybackPreparer? = null
    /**
     * Uptime deadline of the pending hide, or C.TIME_UNSET when none is pending; kept while
     * detached so a reattach can resume it.
     */
    private var hideAtMs = C.TIME_UNSET
    /**
     * While this is false, hideAfterTimeout only records the deadline and updatePlayPauseButton
     * does nothing.
     */
    private var isAttachedToWindowImpl: Boolean = false
    private var fullScreenListener: FullScreenListener? = null
    private var isFullScreen = false

    private val playButton: ImageView
    private val pauseButton: View
    private val muteButton: ImageView
    private val fullScreenButton: ImageView
    private val progress: View

    init {
        var controllerLayoutId: Int = R.layout.talks_view_control_player
        playbackAttrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                it, R.styleable.PlayerControlView, 0, 0)

            try {
                controllerLayoutId = typedArray.getResourceId(
                    R.styleable.PlayerControlView_controller_layout_id,
                    controllerLayoutId)
            } finally {
                // In finally, so the TypedArray is recycled even if reading the attribute throws.
                typedArray.recycle()
            }
        }

        // Inflates into this view, so the inflated layout must contain all five ids looked up
        // below.
        View.inflate(context, controllerLayoutId, this)
        descendantFocusability = FOCUS_AFTER_DESCENDANTS

        playButton = findViewById(R.id.exo_play)
        pauseButton = findViewById(R.id.exo_pause)
        muteButton = findViewById(R.id.button_mute)
        fullScreenButton = findViewById(R.id.button_fullscreen)
        progress = findViewById(R.id.progress)

        playButton.setOnClickListener(componentListener)
        pauseButton.setOnClickListener(componentListener)
        muteButton.setOnClickListener(componentListener)
        fullScreenButton.setOnClickListener(componentListener)

        // Focusable in touch mode so the view receives key events such as the volume keys handled
        // in onKeyDown.
        isFocusable = true
        isFocusableInTouchMode = true
        requestFocus()
    }

    fun isFullScreen(): Boolean {
        return isFullScreen
    }

    /**
     * Set the [FullScreenListener] to listen for changes to the fullscreen.
     *
     * @param listener fullscreen state listener
     */
    fun setFullScreenListener(listener: FullScreenListener) {
        this.fullScreenListener = listener
    }

    /**
     * Checks that the call is on the main thread and that the player uses the main looper. The
     * same player returns early. Otherwise the listener moves from the old player to the new one,
     * the buttons refresh, and a non-null player fades the controls in.
     */
    fun setPlayer(player: Player?) {

        Assertions.checkState(Looper.myLooper() == Looper.getMainLooper())
        Assertions.checkArgument(player == null || player.applicationLooper == Looper.getMainLooper())
        if (this.player === player) {
            return
        }
        if (this.player != null) {
            this.player!!.removeListener(componentListener)
        }
        this.player = player
        if (player != null) {
            player.addListener(componentListener)
        }
        updateAll()
        player?.let {
            animShow()
        }
    }

    /**
     * Restarts the hide countdown. At alpha 0.4 it fades back to 1 and returns true so the caller
     * can consume the tap; at alpha 1 it returns false and the tap only extends the timeout.
     */
    fun onSingleTapUp(): Boolean {
        removeCallbacks(hideAction)
        hideAfterTimeout()
        if (alpha < 1f) {
            animShow()
            return true
        }
        return false
    }

    private fun animShow() {
        alphaAnimator?.cancel()
        alphaAnimator = animProperty(
                this,
                View.ALPHA,
                alpha,
                1f,
                DEFAULT_FADE_DURATION_MS,
                doOnEnd = { show() }
        )
    }

    private fun animHide() {
        alphaAnimator?.cancel()
        alphaAnimator = animProperty(
                this,
                View.ALPHA,
                alpha,
                0f,
                DEFAULT_FADE_DURATION_MS,
                doOnEnd = { hide() }
        )
    }

    /**
     * setOnClickListener also marks each button clickable again, undoing hide before the next
     * countdown starts.
     */
    private fun show() {
        playButton.setOnClickListener(componentListener)
        pauseButton.setOnClickListener(componentListener)
        muteButton.setOnClickListener(componentListener)
        fullScreenButton.setOnClickListener(componentListener)
        updateAll()
        requestPlayPauseFocus()
        hideAfterTimeout()
    }

    private fun hide() {
        // Listeners are removed and clickable is cleared, so buttons at alpha 0 ignore taps.
        playButton.setOnClickListener(null)
        pauseButton.setOnClickListener(null)
        muteButton.setOnClickListener(null)
        fullScreenButton.setOnClickListener(null)

        playButton.isClickable = false
        pauseButton.isClickable = false
        muteButton.isClickable = false
        fullScreenButton.isClickable = false

        removeCallbacks(hideAction)
        hideAtMs = C.TIME_UNSET
    }

    /**
     * Only full opacity counts, so a view in the middle of a fade reads as not visible.
     */
    val isVisibleExt: Boolean
        get() = alpha == 1f

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isAttachedToWindowImpl = true
        if (hideAtMs != C.TIME_UNSET) {
            // With hideAtMs 10000 and reattach at uptime 10600, the delay is -600 and the fade
            // starts at once; at 9400 the hide is posted 600 ms later.
            val delayMs = hideAtMs - SystemClock.uptimeMillis()
            if (delayMs <= 0) {
                animHide()
            } else {
                postDelayed(hideAction, delayMs)
            }
        } else if (isVisibleExt) {
            hideAfterTimeout()
        }
        // Catches up on button state that updatePlayPauseButton skipped while detached.
        updateAll()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While muted, a volume key unmutes and is consumed; otherwise the default handling
        // applies.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            if (player?.volume == 0f) {
                revertMute()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isAttachedToWindowImpl = false
        // hideAtMs is left set so onAttachedToWindow can reschedule or fire the hide.
        removeCallbacks(hideAction)
    }

    /**
     * Returns true only when it consumed the back press by leaving fullscreen.
     */
    fun onBackPressed(): Boolean {
        if (isFullScreen) {
            revertFullScreen()
            return true
        }
        return false
    }

    private fun hideAfterTimeout() {
        removeCallbacks(hideAction)
        if (showTimeoutMs > 0) {
            // At uptime 5000 with a 1500 ms timeout, hideAtMs becomes 6500.
            hideAtMs = SystemClock.uptimeMillis() + showTimeoutMs.toLong()
            if (isAttachedToWindowImpl) {
                postDelayed(hideAction, showTimeoutMs.toLong())
            }
        } else {
            hideAtMs = C.TIME_UNSET
        }
    }

    private fun updateAll() {
        updatePlayPauseButton()
        updateMuteButton()
    }

    /**
     * Buffering hides both buttons and shows the progress view. Otherwise pause shows while
     * shouldShowPauseButton holds and play shows when it does not. With no player, play is
     * visible.
     */
    private fun updatePlayPauseButton() {
        if (!isAttachedToWindowImpl) {
            return
        }
        val shouldShowPauseButton = shouldShowPauseButton()
        val needToHidePauseButton = shouldShowPauseButton && playButton.isFocused
        playButton.visibility = if (shouldShowPauseButton || player?.playbackState == Player.STATE_BUFFERING) View.GONE else View.VISIBLE
        val needToHidePlayButton = (needToHidePauseButton || !shouldShowPauseButton) && pauseButton.isFocused
        pauseButton.visibility = if (shouldShowPauseButton && player?.playbackState != Player.STATE_BUFFERING) View.VISIBLE else View.GONE
        // While buffering only the progress indicator is shown
        progress.visibility = if (player?.playbackState == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
        if (needToHidePlayButton) {
            requestPlayPauseFocus()
        }
    }

    private fun updateMuteButton() {
        // Only an exact volume of 0 shows the mute icon; a null player shows the unmute icon.
        if (player?.volume == 0f) {
            muteButton.setImageResource(R.drawable.ic_talks_mute_button)
        } else {
            muteButton.setImageResource(R.drawable.ic_talks_unmute_button)
        }
    }

    private fun requestPlayPauseFocus() {
    }

    private fun seekTo(player: Player, windowIndex: Int, positionMs: Long): Boolean {
        return controlDispatcher.dispatchSeekTo(player, windowIndex, positionMs)
    }

    /**
     * Buffering still counts as true here; updatePlayPauseButton handles that state separately.
     */
    private fun shouldShowPauseButton(): Boolean {
        return (player != null
                && player!!.playbackState != Player.STATE_ENDED
                && player!!.playbackState != Player.STATE_IDLE
                && player!!.playWhenReady)
    }

    /**
     * Builds the animator, starts it at once and returns it so the caller can cancel it later. The
     * first listener runs doOnStart, the second runs doOnEnd, and the update listener passes each
     * frame's value.
     */
    private fun animProperty(
            view: View,
            property: Property<View, Float>,
            from: Float,
            to: Float,
            duration: Long,
            interpolator: Interpolator = LinearInterpolator(),
            doOnEnd: (() -> Unit)? = null,
            doOnStart: (() -> Unit)? = null,
            doOnUpdate: ((Float) -> Unit)? = null
    ): ObjectAnimator {
        return ObjectAnimator.ofFloat(view, property, from, to).apply {
            setDuration(duration)
            setInterpolator(interpolator)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    doOnStart?.invoke()
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animator: Animator) {
                    doOnEnd?.invoke()
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationStart(animator: Animator) {
                }
            })
            addUpdateListener {
                // The cast holds because the animator was built with ofFloat.
                doOnUpdate?.invoke(it.animatedValue as Float)
            }
            start()
        }
    }

    private inner class ComponentListener : Player.EventListener, OnClickListener {

        override fun onIsPlayingChanged(isPlaying: Boolean) {
        }

        /**
         * Timeout 0 makes hideAfterTimeout clear the deadline, so controls already on screen stay
         * up during buffering; any other state restores 1500 ms and restarts the countdown.
         */
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            if (playbackState == Player.STATE_BUFFERING) {
                showTimeoutMs = 0
                hideAfterTimeout()
            } else {
                showTimeoutMs = DEFAULT_SHOW_TIMEOUT_MS
                hideAfterTimeout()
            }
            updatePlayPauseButton()
            // On end it leaves fullscreen and shows the reload icon, which the play click handles
            // by seeking back.
            if (playbackState == Player.STATE_ENDED) {
                if (isFullScreen) {
                    revertFullScreen()
                }
                playButton.setImageResource(R.drawable.ic_talks_reload_button)
            } else {
                playButton.setImageResource(R.drawable.ic_talks_play_button)
            }
        }

        override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
        }

        override fun onPositionDiscontinuity(reason: Int) {
        }

        override fun onRepeatModeChanged(repeatMode: Int) {
        }

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        }

        override fun onClick(view: View) {
            // Clicks do nothing without a player.
            player?.let {
                when {
                    playButton === view -> {
                        if (it.playbackState == Player.STATE_IDLE) {
                            // preparePlayback returns Unit, so the dispatcher prepares only when
                            // no preparer is set.
                            playbackPreparer?.preparePlayback() ?: controlDispatcher.dispatchPrepare(it)
                        } else if (it.playbackState == Player.STATE_ENDED) {
                            // C.TIME_UNSET seeks to the default position of the current window, so
                            // a tap after the end replays it.
                            seekTo(it, it.currentWindowIndex, C.TIME_UNSET)
                        }
                        // Runs after any prepare or seek, so every play tap ends with
                        // playWhenReady set to true.
                        controlDispatcher.dispatchSetPlayWhenReady(it, true)
                    }
                    pauseButton === view -> {
                        controlDispatcher.dispatchSetPlayWhenReady(it, false)
                    }
                    muteButton === view -> {
                        revertMute()
                    }
                    fullScreenButton === view -> {
                        revertFullScreen()
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Called from the button, from onBackPressed and from playback end. The icon shows the action
     * the next tap will take.
     */
    private fun revertFullScreen() {
        isFullScreen = !isFullScreen
        if (isFullScreen) {
            fullScreenButton.setImageResource(R.drawable.ic_talks_not_full_screen_button)
        } else {
            fullScreenButton.setImageResource(R.drawable.ic_talks_full_screen_button)
        }
        fullScreenListener?.onFullScreenClick(isFullScreen)
    }

    private fun revertMute() {
        // Any non-zero volume, such as 0.5, counts as unmuted and goes to 0, so the earlier level
        // is lost; with no player only the icon refreshes.
        if (player?.volume == 0f) {
            // Unmuting restores the player volume to full gain.
            player?.volume = 1f
        } else {
            player?.volume = 0f
        }
        updateMuteButton()
    }
}
