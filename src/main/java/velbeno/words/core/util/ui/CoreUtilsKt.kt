/*
 * Holds drawing and locale helpers: shortcuts from a ViewHolder to its item view's context and
 * resources, scaling a color's alpha, framing a bitmap in a bordered circle, and building a locale
 * string.
 */
@file:JvmName("CoreUtilsKt")

package velbeno.words.core.util.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import velbeno.words.core.domain.account.Language

val RecyclerView.ViewHolder.context: Context get() = itemView.context

val RecyclerView.ViewHolder.resources: Resources get() = itemView.resources

fun adjustAlpha(color: Int, factor: Float): Int {
	// Only alpha is scaled and rounded: 255 with factor 0.5 gives 128, and red, green and blue
	// stay as given.
	val alpha = Math.round(Color.alpha(color) * factor)
	val red = Color.red(color)
	val green = Color.green(color)
	val blue = Color.blue(color)
	return Color.argb(alpha, red, green, blue)
}

/**
 * A 100x80 bitmap with border 4 gives a 108x88 output, with the circle centered at (54, 44) and a
 * radius of 40.
 */
fun Bitmap.addBorder(borderSize: Float, borderColor: Int): Bitmap {
	val halfWidth = width / 2
	val halfHeight = height / 2
	val size = Math.min(halfHeight, halfWidth)
	val doubleBorder = (2 * borderSize).toInt()

	val output = Bitmap.createBitmap(
		width + doubleBorder,
		height + doubleBorder,
		Bitmap.Config.ARGB_8888
	)

	val dx = halfWidth + borderSize
	val dy = halfHeight + borderSize

	val canvas = Canvas(output)
	val paint = Paint()
	paint.isAntiAlias = true
	canvas.drawARGB(0, 0, 0, 0)
	paint.style = Paint.Style.FILL
	canvas.drawCircle(dx, dy, size.toFloat(), paint)
	// SRC_IN keeps the bitmap's pixels only where the filled circle was drawn, which crops the
	// image to a circle.
	paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
	canvas.drawBitmap(this, borderSize, borderSize, paint)
	paint.xfermode = null
	paint.style = Paint.Style.STROKE
	paint.color = borderColor
	paint.strokeWidth = borderSize
	canvas.drawCircle(dx, dy, size.toFloat(), paint)
	return output
}

fun getLocaleHack(contentLanguage: Language) : String {
	val locale = Locale.getDefault()
	val language = locale.language
	val country = locale.country

	// A locale with both language and country gives "language_country"; otherwise a language of at
	// least five characters has "-" turned into "_", and anything else falls back to
	// contentLanguage.webLocale.
	return if (!TextUtils.isEmpty(language) && !TextUtils.isEmpty(country)) {
		"$language${"_"}$country"
	} else {
		if (!TextUtils.isEmpty(language) && language.length >= 5) {
			language.replace("-".toRegex(), "_")
		} else {
			contentLanguage.webLocale
		}
	}
}
