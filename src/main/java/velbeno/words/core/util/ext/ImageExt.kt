/*
 * Loads URLs into ImageViews with Glide, draws a rounded avatar stub from a user's short name in a
 * color tied to their id, and tints drawables.
 */
package velbeno.words.core.util.ext

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.core.graphics.drawable.DrawableCompat
import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.Glide
import velbeno.words.core.R
import velbeno.words.core.util.ui.adjustAlpha
import velbeno.words.core.util.ui.viewShow

fun ImageView.loadByUrl(url: String) {
    Glide.with(this).load(url).into(this)
}

fun ImageView.showTextDrawableTo(
    id: Int,
    name: String,
    @DimenRes textSizeRes: Int = R.dimen.stream_room_avatar_stub_textsize,
    circleRadius: Int? = null
) {
    val fontSize = resources.getDimensionPixelSize(textSizeRes)

    // Defaults to half the avatar size dimension, e.g. 48px gives a corner radius of 24.
    val radius = circleRadius ?: resources.getDimensionPixelSize(R.dimen.stream_room_avatar_size) / 2

    val color = context.userIdColor(id)

    this.viewShow(true)
    // Text and background both come from the id color; the background passes it through
    // adjustAlpha with 0.24.
    this.setImageDrawable(
        TextDrawable.builder()
            .beginConfig()
            .textColor(color)
            .fontSize(fontSize)
            .useFont(Typeface.DEFAULT_BOLD)
            .toUpperCase()
            .endConfig()
            .buildRoundRect(name.getShortUserName(), adjustAlpha(color, 0.24f), radius)
    )
}

fun Drawable?.tint(@ColorInt tintColor: Int): Drawable? {
    if (this == null) {
        return null
    }
    // mutate keeps the tint from reaching other drawables that share this one's constant state;
    // null input returns null.
    val wrapped = DrawableCompat.wrap(mutate())
    DrawableCompat.setTint(wrapped, tintColor)
    return wrapped
}
