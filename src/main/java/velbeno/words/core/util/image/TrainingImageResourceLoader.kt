package velbeno.words.core.util.image

import android.widget.ImageView

import javax.inject.Inject

/**
 * Shows a word's picture on a training card. Glide keeps loaded images on disk, so a card seen
 * once shows offline too. [callback] hears whether the picture loaded.
 */
class TrainingImageResourceLoader @Inject constructor(private val imageLoader: ImageLoader) {

    fun setupOfflineImageMeaning(
        imageView: ImageView,
        imageUrl: String?,
        meaningId: Long,
        cropToBound: Boolean,
        radiusPx: Int,
        callback: ((Boolean) -> Unit)?
    ) {
        if (imageUrl.isNullOrBlank()) {
            imageView.setImageDrawable(null)
            callback?.invoke(false)
            return
        }
        if (cropToBound) {
            imageLoader.setupImage(imageView, imageUrl, radiusPx, { callback?.invoke(true) }, { callback?.invoke(false) })
        } else {
            imageLoader.showImage(imageView, imageUrl, cornerRadius = radiusPx) { loading, error ->
                if (!loading) callback?.invoke(error == null)
            }
        }
    }
}
