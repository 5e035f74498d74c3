package com.velbeno.vimbox_hw.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.velbeno.vimbox_hw.ui.renderer.blocks.VideoPresenter
import com.velbeno.vimbox_hw.utils.enableJavascript

/**
 * A YouTube video of a step, in YouTube's embedded player, from the given offset. The embedded
 * player tells nothing back, so the kept state only moves it to the kept position.
 */
class VimYoutubeVideoView(context: Context) : FrameLayout(context), IVideoPlayerContainer {

    private val webView = WebView(context)
    private var key: String? = null

    init {
        webView.enableJavascript()
        addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, resources.displayMetrics.widthPixels * 9 / 16))
    }

    fun init(data: VideoViewDataWithOffset, @Suppress("UNUSED_PARAMETER") hostingFragment: Fragment?) {
        key = (data.data as YoutubeVideoData).key
        load(data.offsetSec)
    }

    override fun updateLocalState(playbackState: VideoPresenter.PlaybackState) = load(playbackState.positionSec)

    override fun setListener(l: VimVideoView.UpdateListener?) = Unit

    @SuppressLint("SetJavaScriptEnabled")
    private fun load(offsetSec: Double) {
        key?.let { webView.loadUrl("https://www.youtube.com/embed/$it?start=${offsetSec.toInt()}&playsinline=1") }
    }
}
