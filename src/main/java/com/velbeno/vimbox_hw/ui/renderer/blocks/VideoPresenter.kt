package com.velbeno.vimbox_hw.ui.renderer.blocks

import androidx.fragment.app.Fragment
import com.velbeno.vimbox_hw.data.VimboxHWApi
import com.velbeno.vimbox_hw.ui.renderer.VimPresenter
import com.velbeno.vimbox_hw.ui.renderer.vm.VVideo
import com.velbeno.vimbox_hw.ui.widget.InvalidVideoData
import com.velbeno.vimbox_hw.ui.widget.VideoViewDataWithOffset
import com.velbeno.vimbox_hw.ui.widget.VimVideoView
import com.velbeno.vimbox_hw.ui.widget.toVideoViewData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject
import timber.log.Timber

/**
 * A video of the step: fetches its resource and starts the view on it, from where it was when
 * the view was last shown (the view tells where it is); a video that can't be played or fetched
 * shows its error.
 */
class VideoPresenter @Inject constructor(
    private val api: VimboxHWApi
) : VimPresenter<IVimVideoView, VVideo>() {

    private var playbackState = PlaybackState(isPlaying = false, positionSec = 0.0)
    private var loading: Disposable? = null

    override fun attachView(view: IVimVideoView, viewModel: VVideo, fragment: Fragment) {
        super.attachView(view, viewModel, fragment)
        if (view.isInitialized) {
            (view as? VimVideoView)?.updateLocalState(playbackState)
            return
        }
        loading?.dispose()
        loading = api.getVideo(viewModel.resourceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resource ->
                val data = resource.toVideoViewData()
                if (data == InvalidVideoData) {
                    this.view?.onGenericError()
                } else {
                    this.view?.init(VideoViewDataWithOffset(data, playbackState.positionSec), this.fragment)
                    (this.view as? VimVideoView)?.setListener(object : VimVideoView.UpdateListener {
                        override fun onUpdate(isPlaying: Boolean, posSec: Double) {
                            playbackState = PlaybackState(isPlaying, posSec)
                        }
                    })
                }
            }, { error ->
                Timber.e(error, "video ${viewModel.resourceId} not loaded")
                if (error is IOException) this.view?.onNetworkError() else this.view?.onGenericError()
            })
    }

    override fun onDestroy() {
        loading?.dispose()
        super.onDestroy()
    }

    /** Whether the video plays and where it is, kept while its view comes and goes. */
    data class PlaybackState(val isPlaying: Boolean, val positionSec: Double)
}
