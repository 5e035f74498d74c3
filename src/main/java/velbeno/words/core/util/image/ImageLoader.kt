/*
 * Contract for the app's image display helpers built on Glide: plain, rounded, circular, gif and
 * text-placeholder images in an ImageView. It also exposes the URL fixer and the
 * RequestManagerRetriever. The companion walks Glide's nested exception causes, either to find the
 * underlying error for logging or to detect IO failures. userIdBubbleColor derives a faint color
 * from userIdColor.
 */
package velbeno.words.core.util.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.graphics.ColorUtils

import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.manager.RequestManagerRetriever
import com.bumptech.glide.request.target.CustomTarget

import java.io.IOException

import velbeno.words.core.data.model.Picture

interface ImageLoader {

    fun userIdColor(id: Int): Int
    val glideUrlFixer: GlideUrlFixer
    fun showImage(
            source: ImageView,
            url: String,
            stub: Int? = null,
            cornerRadius: Int? = null,
            progressCallback: ((Boolean, Throwable?) -> Unit)? = null
    )
    fun showImageWithThumbnail(imageView: ImageView, url: String, thumbUrl: String?)

    fun showImageWithStub(source: ImageView, url: String, stub: Drawable?, cornerRadius: Int? = null, progressCallback: ((Boolean, Throwable?) -> Unit)? = null)
    fun showCircleImage(source: ImageView, url: String, @ColorInt borderColor: Int? = null, borderSize: Float = 0f, @DrawableRes holderId: Int? = null)
    fun showTextDrawableTo(source: ImageView, id: Int, name: String?, textSize: Int? = null, circleRadius: Int? = null)
    fun showPicture(imageView: ImageView, picture: Picture, emojiSize: Int? = null, textSize: Int? = null, circleRadius: Int? = null, emojiBg: Boolean = false)
    fun showGif(imageView: ImageView, url: String, loadSuccess: () -> Unit = {}, loadFail: () -> Unit = {}, cornerRadius: Int = 0)

    fun loadCircleCrop(context: Context, url: String, target: CustomTarget<Drawable>)

    fun showCenterInside(imageView: ImageView, url: String, loadSuccess: () -> Unit = {}, loadFail: () -> Unit = {})
    fun setupWordImage(imageView: ImageView, imageUrl: String?, makeGray: Boolean, alpha: Float, loadSuccess: () -> Unit, loadFail: () -> Unit)
    fun setupImage(imageView: ImageView, imageUri: Uri?, cornerRadius: Int)
    fun setupImage(imageView: ImageView, imageUrl: String?, cornerRadius: Int, loadSuccess: () -> Unit, loadFail: () -> Unit)
    fun setupRoundedImageForAdapter(imageView: ImageView, imageUri: String, cornerRadius: Int, @DrawableRes placeHolder: Int? = null)
    fun showPossiblyCachedImage(imageView: ImageView, uri: String, makeGray: Boolean, alpha: Float, loadSuccess: () -> Unit, loadFail: () -> Unit)
    val requestManagerRetriever: RequestManagerRetriever

    companion object {
        /**
         * Only the first cause at each level is followed. If that cause is a GlideException whose
         * own search finds nothing, the GlideException itself is returned. A null exception or
         * null causes gives null. Example: Glide[Glide[IOException]] returns the IOException.
         */
        fun findNotGlideException(e: GlideException?): Throwable? = e?.causes?.let { ex ->
            val causes: ArrayList<Throwable> = ArrayList()
            causes.addAll(ex)

            causes.firstOrNull()?.let {
                if (it !is GlideException) it
                else findNotGlideException(it) ?: it
            }
        }

        /**
         * Unlike findNotGlideException, this checks every cause at every depth. It returns true at
         * the first IOException, subclasses included, and false for null or cause-free input.
         */
        fun findIOException(e: GlideException?) : Boolean {
            e?.causes?.forEach {
                if (it is IOException) return true
                if (it is GlideException && findIOException(it)) return true
            }
            return false
        }

    }

    fun userIdBubbleColor(id: Int): Int {
        // Alpha 20 of 255 is about 8% opacity; setAlphaComponent keeps the RGB of the user color
        // and replaces only its alpha.
        val alpha = 20
        val userColor = userIdColor(id)
        return ColorUtils.setAlphaComponent(userColor, alpha)
    }
}
