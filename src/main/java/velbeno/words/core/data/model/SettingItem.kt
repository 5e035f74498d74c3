package velbeno.words.core.data.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.github.terrakok.cicerone.Screen

/**
 * An entry of the settings list: its title and icon, the screen it opens, and its [position] in the
 * list. [EMPTY] stands for an entry a part leaves out; the list drops it.
 */
data class SettingItem(
    @StringRes val title: Int,
    @DrawableRes val iconRes: Int,
    val screen: Screen,
    val position: Int
) {
    companion object {
        val EMPTY = SettingItem(0, 0, object : Screen {}, Int.MAX_VALUE)
    }
}
