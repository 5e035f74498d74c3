/*
 * Glide bitmap transformation that center-crops an image and, when a mask drawable is given, keeps
 * only the part of the image covered by that mask. It can also lay an optional borderMask on top.
 * The mask is drawn onto a fresh pooled ARGB bitmap, and the avatar is then composited with SRC_IN
 * so it shows only where the mask left pixels. Without a mask, the plain centered crop is returned
 * and borderMask is ignored.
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

class MaskTransformation(private val mask: Drawable?, val borderMask: Drawable?) : BitmapTransformation() {

    companion object {
        private const val ID = "velbeno.words.selfstudy_practice.utils.glidetransformations.MaskTransformation.1"
        private const val VERSION = 1
        private val paint = Paint().apply {
            // SRC_IN keeps avatar pixels only where the canvas already has mask pixels, taking
            // their alpha from the mask.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        }
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val avatar = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        var result: Bitmap = avatar
        mask?.let { maskDrawable ->
            val newBmp = pool[outWidth, outHeight, Bitmap.Config.ARGB_8888].apply {
                // Alpha must be enabled so areas outside the mask stay transparent instead of
                // opaque.
                setHasAlpha(true)
                density = toTransform.density
            }
            val canvas = Canvas(newBmp)
            maskDrawable.setBounds(0, 0, outWidth, outHeight)
            maskDrawable.draw(canvas)
            canvas.drawBitmap(avatar, 0f, 0f, paint)
            // borderMask is drawn last with default painting, so it sits unblended over the masked
            // image.
            borderMask?.setBounds(0, 0, outWidth, outHeight)
            borderMask?.draw(canvas)
            result = newBmp
        }
        return result
    }

    override fun toString(): String = "MaskTransformation(mask=$mask)"

    override fun equals(other: Any?): Boolean =
        other is MaskTransformation && other.mask == mask && other.borderMask == borderMask

    /**
     * Both mask and borderMask feed the hash, matching the fields equals compares.
     */
    override fun hashCode(): Int = 826274857 + (mask?.hashCode() ?: 0) * 10 + (borderMask?.hashCode() ?: 0) * 31

    /**
     * Glide's disk cache key is ID plus the string forms of the mask and borderMask.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(("$ID$mask$borderMask").toByteArray(Key.CHARSET))
    }
}
