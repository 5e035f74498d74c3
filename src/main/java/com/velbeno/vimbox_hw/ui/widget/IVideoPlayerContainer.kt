package com.velbeno.vimbox_hw.ui.widget

import com.velbeno.vimbox_hw.ui.renderer.blocks.VideoPresenter

/** The player inside a [VimVideoView]: it follows the kept playback state and tells its changes. */
interface IVideoPlayerContainer {
    fun updateLocalState(playbackState: VideoPresenter.PlaybackState)
    fun setListener(l: VimVideoView.UpdateListener?)
}
