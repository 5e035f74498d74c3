package com.velbeno.vimbox_hw.ui.renderer.blocks

import android.view.View
import androidx.fragment.app.Fragment
import com.velbeno.vimbox_hw.domain.offline.VimboxHwMediaRepository
import com.velbeno.vimbox_hw.ui.renderer.VimPresenter
import com.velbeno.vimbox_hw.ui.renderer.blocks.record.Player
import com.velbeno.vimbox_hw.ui.renderer.vm.VMediaItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Plays an audio of the step (a player block, [com.velbeno.vimbox_hw.ui.renderer.vm.VAudio], or a
 * play button in a line, [com.velbeno.vimbox_hw.ui.renderer.vm.VAudioButton]): a tap on the view
 * starts it (the file from the offline cache, or from the server and into the cache), another
 * tap stops it; the view is activated while it plays.
 */
class AudioPresenter @Inject internal constructor(
    private val mediaRepository: VimboxHwMediaRepository,
    private val player: Player
) : VimPresenter<View, VMediaItem>() {

    private var loading: Disposable? = null

    private val playerListener = object : Player.PlayerEventsListener {
        override fun onStarted(url: String, isSeekable: Boolean, durationMs: Int?) {
            view?.isActivated = true
        }

        override fun onStopped(url: String) {
            view?.isActivated = false
        }

        override fun onCanceled(url: String) {
            view?.isActivated = false
        }

        override fun onBuffering(url: String) = Unit

        override fun onProgress(progressMs: Int) = Unit

        override fun onError(url: String, error: Player.PlayerError) {
            Timber.e(error, url)
            view?.isActivated = false
        }
    }

    override fun attachView(view: View, viewModel: VMediaItem, fragment: Fragment) {
        super.attachView(view, viewModel, fragment)
        view.setOnClickListener { togglePlayback() }
    }

    private fun togglePlayback() {
        loading?.dispose()
        loading = mediaRepository.getStepAudio(null, viewModel.resourceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ audio ->
                player.togglePlayback(audio.link, playerListener)
            }, { Timber.e(it, "audio ${viewModel.resourceId} not loaded") })
    }

    override fun onDestroy() {
        loading?.dispose()
        player.stop()
        super.onDestroy()
    }
}
