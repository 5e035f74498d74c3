package com.velbeno.vimbox_hw.ui.renderer.blocks.dnd_imageset

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.data.model.ImageData
import com.velbeno.vimbox_hw.domain.offline.VimboxHwMediaRepository
import com.velbeno.vimbox_hw.ui.renderer.VimPresenter
import com.velbeno.vimbox_hw.ui.renderer.blocks.VimImageViewer
import com.velbeno.vimbox_hw.ui.renderer.vm.VDndImageSetDropImage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * A picture of a drag-and-drop image set (its caption place has its own presenter): loads it into
 * the view's image (from the offline cache, or from the server and into the cache) and opens it
 * full screen on a tap.
 */
class VDndImageSetDropImagePresenter @Inject internal constructor(
    private val mediaRepository: VimboxHwMediaRepository
) : VimPresenter<View, VDndImageSetDropImage>() {

    private var loading: Disposable? = null

    override fun attachView(view: View, viewModel: VDndImageSetDropImage, fragment: Fragment) {
        super.attachView(view, viewModel, fragment)
        val imageView = view.findViewById<ImageView>(R.id.image) ?: return
        loading?.dispose()
        loading = mediaRepository.getStepImage(null, viewModel.resourceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ image ->
                Glide.with(imageView).load(image.link).placeholder(R.drawable.vb__image_placeholder).into(imageView)
            }, { Timber.e(it, "image ${viewModel.resourceId} not loaded") })
        imageView.setOnClickListener {
            (fragment as? VimImageViewer)?.showImage(ImageData(viewModel.resourceId, null), imageView)
        }
    }

    override fun onDestroy() {
        loading?.dispose()
        super.onDestroy()
    }
}
