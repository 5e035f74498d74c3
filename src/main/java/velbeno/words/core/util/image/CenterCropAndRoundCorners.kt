/*
 * Glide bitmap transformation that first center-crops the source to the requested output size,
 * then rounds the corners of that cropped bitmap. Rounding happens only when the radius is above
 * zero. Equality and the disk cache key both include the radius, so requests that differ only in
 * radius are kept apart, while hashCode uses just the constant ID. The constructor rejects a
 * negative radius.
 */
package velbeno.words.core.util.image

import android.graphics.Bitmap

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.util.Preconditions

import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Центроальная обрезка + закругленные края
 */
class CenterCropAndRoundCorners
/**
 * @param roundingRadius the corner radius
 */
@JvmOverloads constructor(roundingRadius: Int = 0) : BitmapTransformation() {
    val roundingRadius: Int
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val centeredImage: Bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        // With radius 0 no rounding pass runs, and the center-cropped bitmap is returned
        // unchanged.
        return if (roundingRadius > 0) TransformationUtils.roundedCorners(pool, centeredImage, roundingRadius) else centeredImage
    }

    override fun equals(other: Any?): Boolean {
        return other is CenterCropAndRoundCorners && roundingRadius == other.roundingRadius
    }

    override fun hashCode(): Int {
        // All instances share one hash whatever their radius; this still agrees with equals,
        // because equal objects always hash the same.
        return ID.hashCode()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // The radius is part of the key so different radii are cached separately
        messageDigest.update(ByteBuffer.allocate(4).putInt(roundingRadius).array())
    }

    companion object {
        val ID: String = "CenterCropAndRoundCorners"
        val ID_BYTES: ByteArray = ID.toByteArray(Key.CHARSET)
    }

    init {
        this.roundingRadius = roundingRadius
        // A negative radius makes Glide's Preconditions throw IllegalArgumentException, so an
        // instance with a negative radius is never built.
        Preconditions.checkArgument(roundingRadius >= 0, "roundingRadius must not be negative.")
    }
}
