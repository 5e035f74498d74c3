/*
 * A Glide transformation that draws the source bitmap into a pooled ARGB_8888 bitmap of the same
 * size. It draws through a paint with a zero-saturation colour filter and the given alpha. The
 * cache key, equals and hashCode all include alpha, so results made at different opacities are
 * cached and compared apart.
 */
package velbeno.words.core.util.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

/**
 * Draws the image in grey at [alpha] opacity.
 */
class BlackAndWhiteBitmapTransformation(private val alpha: Float) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val result = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        val paint = Paint().apply {
            colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
            // Alpha is a 0..1 fraction scaled to 0..255 and clamped: 0.5 gives 127, and 1.5 gives
            // 255.
            this.alpha = (alpha * 255).toInt().coerceIn(0, 255)
        }
        Canvas(result).drawBitmap(toTransform, 0f, 0f, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Joining the class id with alpha keeps the disk-cache key apart from other
        // transformations and from other alpha values.
        messageDigest.update("$ID$alpha".toByteArray(CHARSET))
    }

    override fun equals(other: Any?) = other is BlackAndWhiteBitmapTransformation && other.alpha == alpha

    override fun hashCode() = ID.hashCode() * 31 + alpha.hashCode()

    private companion object {
        const val ID = "velbeno.words.core.util.image.BlackAndWhiteBitmapTransformation"
    }
}
