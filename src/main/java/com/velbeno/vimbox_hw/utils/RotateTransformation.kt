/*
 * Turns a picture loaded by Glide by a fixed angle and ignores the requested output size. The
 * angle also goes into the disk cache key and into equality, so pictures turned by different
 * angles are cached apart.
 */
package com.velbeno.vimbox_hw.utils

import android.graphics.Bitmap
import android.graphics.Matrix
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/** Glide's picture turned by [degrees] clockwise. */
class RotateTransformation(private val degrees: Float) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        Bitmap.createBitmap(toTransform, 0, 0, toTransform.width, toTransform.height, Matrix().apply { postRotate(degrees) }, true)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("rotate $degrees".toByteArray())
    }

    /**
     * Glide matches transformations by equals and hashCode, and both rest on degrees alone.
     */
    override fun equals(other: Any?) = other is RotateTransformation && other.degrees == degrees

    override fun hashCode() = degrees.hashCode()
}
