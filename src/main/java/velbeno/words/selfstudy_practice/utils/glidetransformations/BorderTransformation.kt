/*
 * Glide bitmap transformation that center-crops an image to the requested size and then cuts it to
 * a circle or a rounded rectangle, as TransformationType selects. If a border drawable is given,
 * the border is painted over the whole output first and the shaped image is blended on top.
 * Without a border, the shaped crop itself is the result. equals and hashCode cover the fields
 * used for the memory-cache identity, and updateDiskCacheKey builds the disk-cache key.
 */
package velbeno.words.selfstudy_practice.utils.glidetransformations

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils

import java.security.MessageDigest

class BorderTransformation(
    private val border: Drawable?,
    private val transformationType: TransformationType,
    private val cornersRadius: Int = 0
) : BitmapTransformation() {

    companion object {
        private const val ID = "velbeno.words.selfstudy_practice.utils.glidetransformations.BorderTransformation.1"
        private const val VERSION = 1
        /**
         * One Paint shared by every instance; OVERLAY blends each avatar pixel with the border
         * pixel under it instead of simply replacing it.
         */
        private val paint = Paint().apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.OVERLAY)
        }
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Cropping to outWidth x outHeight first means the shape crop below works on an image that
        // already has the output size.
        val avatar = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        val corneredAvatar = when (transformationType) {
            TransformationType.Circle -> TransformationUtils.circleCrop(pool, avatar, outWidth, outHeight)
            TransformationType.RoundedCorners -> TransformationUtils.roundedCorners(pool, avatar, cornersRadius)

        }
        var result: Bitmap = corneredAvatar
        border?.let { bord ->
            result = pool[outWidth, outHeight, Bitmap.Config.ARGB_8888]
                .apply {
                    // Order matters: the border must be on the canvas before the avatar, because
                    // OVERLAY blends with whatever is already drawn there.
                    val newCanvas = Canvas(this)
                    bord.setBounds(0, 0, outWidth, outHeight)
                    bord.draw(newCanvas)
                    newCanvas.drawBitmap(corneredAvatar, 0f, 0f, paint)
                }
        }
        return result
    }

    override fun toString(): String = "BorderTransformation"

    override fun equals(other: Any?): Boolean =
        other is BorderTransformation && other.border == border &&
            other.transformationType == transformationType && other.cornersRadius == cornersRadius

    /**
     * Only border feeds the hash. Equal instances always have equal borders, so the
     * equals/hashCode contract holds; instances that differ only in shape or radius simply share a
     * hash.
     */
    override fun hashCode(): Int = 1154449705 + (border?.hashCode() ?: 0) * 10

    /**
     * Glide's disk cache key is ID plus the border's string form and the shape; changing ID makes earlier cached
     * results unreachable.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // A rounded shape with radius 12 appends "RoundedCorners12", while a circle appends just
        // "Circle", so the radius never splits circle cache entries.
        messageDigest.update(("$ID$border" + when (transformationType) {
            TransformationType.Circle -> "Circle"
            TransformationType.RoundedCorners -> "RoundedCorners$cornersRadius"
        }).toByteArray(Key.CHARSET))
    }
}
