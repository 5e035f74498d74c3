/*
 * Extension helpers for fragments, intents and windows. withParam attaches an arguments Bundle
 * when a fragment is built, and the typed getters read it back, throwing IllegalStateException
 * when no arguments were set. The rest read screen size and orientation, set system bar colors
 * through the hosting activity, and hide the system bars on a window or a dialog's window.
 */
package velbeno.words.core.util.ext

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.io.Serializable
import java.util.Date

/**
 * Replaces any existing arguments with a fresh Bundle filled by block, and returns the same
 * fragment so it can be chained after construction.
 */
fun <F: Fragment> F.withParam(block: Bundle.()->Unit): F {
    this.arguments = Bundle().also(block)
    return this
}

/**
 * The primitive getters throw only when arguments is null; a missing key yields the Bundle
 * default, e.g. false here and 0 for the int, double and long getters.
 */
fun Fragment.getBooleanParam(key: String): Boolean =
    arguments?.getBoolean(key)?: throw IllegalStateException()

fun Fragment.getIntParam(key: String): Int =
    arguments?.getInt(key)?: throw IllegalStateException()

fun Fragment.getDoubleParam(key: String): Double =
    arguments?.getDouble(key)?: throw IllegalStateException()

fun Fragment.getLongParam(key: String): Long =
    arguments?.getLong(key)?: throw IllegalStateException()

/**
 * Throws both when arguments is null and when the key is absent, since getString then returns
 * null.
 */
fun Fragment.getStringParam(key: String): String =
    arguments?.getString(key)?: throw IllegalStateException()

fun Fragment.getDateParam(key: String): Date =
    arguments?.getSerializable(key) as? Date?: throw IllegalStateException()

fun <V : Serializable> Fragment.getSomeParam(key: String): V =
    arguments?.getSerializable(key) as? V ?: throw IllegalStateException()

fun <V: Parcelable> Fragment.getParcelableParam(key: String): V =
    arguments?.getParcelable<Parcelable>(key) as? V ?: throw IllegalStateException()

/**
 * With no attached activity the metrics are never filled, so this returns 0; screenHeight behaves
 * the same way.
 */
fun Fragment.screenWidth(): Int {
    val displayMetrics = DisplayMetrics()
    activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
    return displayMetrics.widthPixels
}

fun Fragment.screenHeight(): Int {
    val displayMetrics = DisplayMetrics()
    activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
    return displayMetrics.heightPixels
}

fun Fragment.isLandscape(): Boolean = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

fun Intent.getString(key: String): String? = if(this.hasExtra(key)) this.getStringExtra(key) else null

/**
 * The -1 default is never returned, because the extra is read only after hasExtra confirms it; a
 * missing key gives null.
 */
fun Intent.getInt(key: String): Int? = if(this.hasExtra(key)) this.getIntExtra(key, -1) else null

fun Fragment.setStatusBarColor(@ColorInt color: Int): Int? = activity?.setStatusBarColor(color)

fun Fragment.setNavigationBarColor(@ColorInt color: Int): Int? = activity?.setNavigationBarColor(color)

fun Window.hideStatusAndNavigationBar() {
    decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_FULLSCREEN)
    setFlags(
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
    )
}

fun DialogFragment.hideStatusAndNavigationBar() {
    dialog?.window?.hideStatusAndNavigationBar()
}

fun Fragment.dimenRes(@DimenRes dimenResId: Int): Int =
    resources.getDimensionPixelSize(dimenResId)
