/*
 * Glide request listener that logs load failures through Timber and passes both outcomes to
 * optional callbacks. On failure it extracts the first non-Glide cause and logs it only if one is
 * found. It then passes that cause, or null, to the failure callback. On success it hands the
 * resource and target to the success callback. Whatever Boolean a callback returns becomes the
 * listener's answer to Glide.
 */
package velbeno.words.core.util.image

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import timber.log.Timber

open class GlideLogListener<T>(
        private val successListener: SuccessListener<T>? = null,
        private val failedListener: FailedListener<T>? = null
) : RequestListener<T> {

    fun interface FailedListener<T> {
        fun failed(e: Throwable?, target: Target<T>?): Boolean
    }

    fun interface SuccessListener<T> {
        fun success(resource: T, target: Target<T>?): Boolean
    }

    override fun onLoadFailed(e: GlideException?,
                              model: Any?,
                              target: Target<T>,
                              isFirstResource: Boolean): Boolean {
        // A failure whose causes are empty or null yields null here, so nothing is logged,
        // although the failure callback still runs.
        val ex = ImageLoader.findNotGlideException(e)
        ex?.let {
            Timber.e(GlideLoadFailedLogError("Glide не смог: $model", ex))
        }
        // With no callback this returns false, which lets Glide go on with its own failure
        // handling for the target.
        return failedListener?.failed(ex, target) ?: false
    }

    override fun onResourceReady(resource: T, model: Any?,
                                 target: Target<T>,
                                 dataSource: DataSource,
                                 isFirstResource: Boolean): Boolean {
        return successListener?.success(resource, target) ?: false
    }
}
