package com.velbeno.vimbox_hw.ui.renderer.blocks

import androidx.fragment.app.Fragment
import com.velbeno.vimbox_hw.ui.widget.VideoViewDataWithOffset

/** The view of a step's video, as its presenter drives it. */
interface IVimVideoView {
    val isInitialized: Boolean
    fun init(data: VideoViewDataWithOffset, hostingFragment: Fragment?)
    fun onGenericError()
    fun onNetworkError()
}
