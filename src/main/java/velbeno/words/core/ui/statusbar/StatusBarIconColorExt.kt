/*
 * Sets status bar icons light or dark through the light-status-bar flag on a window's decor view.
 * Every colorStatusBarIcons variant comes down to one private function that takes a context and a
 * window. Themed follows night mode, Auto follows the luminance of the bar's current color, and
 * LightIcons inverts its flag. Auto reads the color already on the window, so it should run after
 * the bar color is set.
 */
package velbeno.words.core.ui.statusbar

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.view.View
import android.view.Window
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import velbeno.words.core.util.ext.isScreenNightMode

const val DEFAULT_LIGHT_COLOR_THESHOLD = 0.5

fun Fragment.colorStatusBarIcons(statusBarIconsColor: StatusBarIconsColor) {
    this.activity?.colorStatusBarIcons(statusBarIconsColor)
}

fun DialogFragment.colorStatusBarIcons(statusBarIconsColor: StatusBarIconsColor) {

    // The dialog's own window is styled, and the activity is used only when there is no dialog.
    this.dialog?.colorStatusBarIcons(statusBarIconsColor)
        ?: this.activity?.colorStatusBarIcons(statusBarIconsColor)
}

fun Activity.colorStatusBarIcons(statusBarIconsColor: StatusBarIconsColor) {
    colorStatusBarIcons(this, this.window, statusBarIconsColor)
}

fun Dialog.colorStatusBarIcons(statusBarIconsColor: StatusBarIconsColor) {
    colorStatusBarIcons(this.context, this.window, statusBarIconsColor)
}

private fun colorStatusBarIcons(context: Context,
                                window: Window?,
                                statusBarIconsColor: StatusBarIconsColor) {
    when (statusBarIconsColor) {
        is StatusBarIconsColor.LightIcons -> {
            // Light icons are drawn on a bar without the light flag.
            setLightStatusBar(window, !statusBarIconsColor.light)
        }
        is StatusBarIconsColor.Auto -> {
            window?.statusBarColor?.let {
                setLightStatusBar(window, it.isLightColor())
            }
        }
        is StatusBarIconsColor.Themed -> {
            setLightStatusBar(window, !context.isScreenNightMode())
        }
    }
}

fun setLightStatusBar(window: Window?, light: Boolean) {
    // The flag exists from API 23, so below that nothing changes.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        window?.decorView?.let { decorView ->
            var flags = decorView.systemUiVisibility
            if (light) {
                flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                flags = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            decorView.systemUiVisibility = flags
        }
    }
}

/**
 * Luminance runs from 0 to 1: white gives 1 and counts as light, and black gives 0.
 */
fun Int.isLightColor(threshold: Double = DEFAULT_LIGHT_COLOR_THESHOLD): Boolean {
    return ColorUtils.calculateLuminance(this) >= threshold
}
