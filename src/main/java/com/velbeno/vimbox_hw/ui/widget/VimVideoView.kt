/*
 * Hosts one video player above an error panel. The inflated layout puts the error panel at child
 * 0, and init adds a YouTube or MP4 player as child 1, chosen by the data's type. Error callbacks
 * show a message in that panel. Playback state updates and the listener go to child 1 only if it
 * is an IVideoPlayerContainer, so before init they do nothing.
 */
package com.velbeno.vimbox_hw.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.ui.renderer.blocks.IVimVideoView
import com.velbeno.vimbox_hw.ui.renderer.blocks.VideoPresenter

class VimVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IVimVideoView {

    /**
     * Relies on the layout's first child being the error panel, and on the player being the second
     * child.
     */
    private fun getErrorContainer(): View = getChildAt(0)!!
    private fun getVideoContainer(): IVideoPlayerContainer? = getChildAt(1) as? IVideoPlayerContainer

    override var isInitialized: Boolean = false
        private set

    init {
        inflate(context, R.layout.vb__widget_vim_video, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    override fun init(data: VideoViewDataWithOffset, hostingFragment: Fragment?) {
        // A second init throws IllegalStateException, because the first one leaves two children.
        ensureValidity()
        when (data.data) {
            is YoutubeVideoData -> initYoutubeVideo(data, hostingFragment)
            is Mp4VideoData -> initMp4Video(data, hostingFragment)
            else -> throw IllegalArgumentException("Unsupported view data type: ${data.data}")
        }
        // Set only after a player was added; for unsupported data the exception is thrown first,
        // so the flag stays false.
        isInitialized = true
    }

    override fun onGenericError() {
        showError(R.string.something_gone_wrong)
    }

    override fun onNetworkError() {
        showError(R.string.no_connection)
    }

    /**
     * Shows the error panel with the given message and leaves any player view where it is.
     */
    private fun showError(@StringRes errorMessage: Int) {
        getErrorContainer().apply {
            visibility = View.VISIBLE
            val msg = findViewById<AppCompatTextView>(R.id.error_msg)
            msg.setText(errorMessage)
        }
    }

    private fun initYoutubeVideo(
        data: VideoViewDataWithOffset,
        hostingFragment: Fragment?
    ) {
        // Hides any error shown earlier before the YouTube player is added.
        getErrorContainer().visibility = View.GONE
        addView(VimYoutubeVideoView(context).apply { init(data, hostingFragment) })
    }

    private fun initMp4Video(
        data: VideoViewDataWithOffset,
        hostingFragment: Fragment?
    ) {
        getErrorContainer().visibility = View.GONE
        addView(VimMp4VideoView(context).apply { init(data, hostingFragment) })
    }

    private fun ensureValidity() {
        // Any second child means a player was already added.
        if (childCount > 1) throw IllegalStateException(
            "Could not have more than one child view with video content." +
                    " Already has :" + getVideoContainer()
        )
    }

    /**
     * Updates ui on playback state changed
     * @param playbackState The last playback state
     */
    fun updateLocalState(playbackState: VideoPresenter.PlaybackState) {
        // Safe to call before init, when there is no player to update.
        getVideoContainer()?.updateLocalState(playbackState)
    }

    /**
     * Sets callback on playback state changed
     * @param l callback
     */
    fun setListener(l: UpdateListener?) {
        getVideoContainer()?.setListener(l)
    }

    interface UpdateListener {
        /**
         * Called on state updated
         * @param isPlaying Current playback running or stopped
         * @param posSec Current playback position
         */
        fun onUpdate(isPlaying: Boolean, posSec: Double)
    }
}
