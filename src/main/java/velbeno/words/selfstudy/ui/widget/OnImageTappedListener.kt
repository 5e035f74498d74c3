/*
 * Called when a picture option is selected or unselected; item is nullable.
 */
package velbeno.words.selfstudy.ui.widget

import velbeno.words.selfstudy.data.model.mechanics.OptionImage

/**
 * Картинка-вариант выбрана или снята
 */
interface OnImageTappedListener {
    fun onImageTapped(isSelected: Boolean, item: OptionImage?)
}
