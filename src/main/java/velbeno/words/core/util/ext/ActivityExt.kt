/*
 * Each function sets a system bar color on the activity window and returns the color it had
 * before.
 */
package velbeno.words.core.util.ext

import android.app.Activity
import androidx.annotation.ColorInt

fun Activity.setNavigationBarColor(@ColorInt color: Int): Int? {
  return window.getNavigationBarColor()
      .apply { window.setNavigationBarColor(color) }
}

fun Activity.setStatusBarColor(@ColorInt color: Int): Int? {
  return window.getStatusBarColor()
      .apply { window.setStatusBarColor(color) }
}
