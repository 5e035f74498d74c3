package velbeno.words.appcommon.util.image.svg

import android.view.View

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target

// Указываем, что нужно обработать SVG и включить software layer для них
class SvgSoftwareLayerSetter : RequestListener<Any> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Any>, isFirstResource: Boolean): Boolean {
        // Resetting to no layer on failure keeps the view from holding a software layer left by an
        // earlier SVG load.
        val view = (target as? ImageViewTarget<*>)?.view
        view?.setLayerType(View.LAYER_TYPE_NONE, null)
        // Возвращаем false для продолжения стандартной обработки ошибки
        return false
    }

    override fun onResourceReady(resource: Any?, model: Any?, target: Target<Any>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        val view = (target as? ImageViewTarget<*>)?.view

        // With a null model, the view keeps its current layer type.
        if (model != null) {
            when {
                // Only SVG models get a software layer. Every other model resets it.
                model.isSvg() -> view?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                else -> view?.setLayerType(View.LAYER_TYPE_NONE, null)
            }
        }

        // Возвращаем false для продолжения стандартной обработки ресурсов
        return false
    }
}
