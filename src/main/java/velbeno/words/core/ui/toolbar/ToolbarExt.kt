package velbeno.words.core.ui.toolbar

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import velbeno.words.core.R
import velbeno.words.core.util.ext.tint

/**
 * Установка стандартной иконки - назад или крестика и обработчика нажатия на неё.
 *
 * @param iconRes Ресурс иконки.
 * @param iconColorTint Цвет тонирования иконки в ресурсе или null, если его не нужно
 * тонировать. По умолчанию чёрного цвета.
 * @param backClickListener Обработчик нажатий. Если null, то не создаётся.
 */
@Deprecated("Use buildToolbar/updateToolbar instead")
fun Toolbar.setBackIcon(
        @DrawableRes iconRes: Int = R.drawable.ic_svg_back,
        @ColorInt iconColorTint: Int? = Color.BLACK,
        backClickListener: (() -> Unit)? = null
) {
    var iconDrawable = ContextCompat.getDrawable(context, iconRes)
    // When no tint color is given the drawable from resources is used as is; otherwise the tinted
    // result replaces it.
    iconDrawable = iconColorTint?.let { iconDrawable.tint(it) } ?: iconDrawable
    navigationIcon = iconDrawable
    // With a null listener no handler is set, so a handler set earlier on this toolbar stays in
    // place.
    backClickListener?.let { listener -> setNavigationOnClickListener { listener() } }
}
