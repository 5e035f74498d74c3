/*
 * Pairs a divider's text resource id with a style that carries its color resource.
 */
package velbeno.words.messenger.ui.unwidget

import velbeno.words.messenger.R

data class TextDivider (
        val textId: Int,
        val type: Style) {

    enum class Style (val colorRes: Int) {
        RED(R.color.velbeno_red_pink),
        GRAY(R.color.velbeno_battleship_grey)
    }
}
