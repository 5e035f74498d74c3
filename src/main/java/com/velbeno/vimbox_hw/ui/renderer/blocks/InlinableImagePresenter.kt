/*
 * Loads an inline picture into the ImageView it is attached to. The media repository call runs on
 * an io thread, and Glide loads the returned link with a placeholder on the main thread. A tap
 * hands the resource and the view to a VimImageViewer fragment. It follows ImagePresenter's flow,
 * except that the attached view is the ImageView itself and the key is resourceId.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.data.model.ImageData
import com.velbeno.vimbox_hw.domain.offline.VimboxHwMediaRepository
import com.velbeno.vimbox_hw.ui.renderer.VimPresenter
import com.velbeno.vimbox_hw.ui.renderer.vm.VInlinableImage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Loads a picture standing in a line of text (from the offline cache, or from the server and into
 * the cache) and opens it full screen on a tap.
 */
class InlinableImagePresenter @Inject internal constructor(
    private val mediaRepository: VimboxHwMediaRepository
) : VimPresenter<ImageView, VInlinableImage>() {

    private var loading: Disposable? = null

    override fun attachView(view: ImageView, viewModel: VInlinableImage, fragment: Fragment) {
        super.attachView(view, viewModel, fragment)
        // Dropping the previous request first keeps at most one load per presenter, so an older
        // result cannot land in the view after a repeated attach.
        loading?.dispose()
        loading = mediaRepository.getStepImage(null, viewModel.resourceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ image ->
                Glide.with(view).load(image.link).placeholder(R.drawable.vb__image_placeholder).into(view)
            }, { Timber.e(it, "image ${viewModel.resourceId} not loaded") })
        // Only a VimImageViewer fragment reacts, and any other fragment leaves the tap without
        // effect.
        view.setOnClickListener {
            (fragment as? VimImageViewer)?.showImage(ImageData(viewModel.resourceId, null), view)
        }
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy stops a pending load from reaching Glide once the
        // presenter is torn down.
        loading?.dispose()
        super.onDestroy()
    }
}
