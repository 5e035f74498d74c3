/*
 * Kotlin entry points that build an AlertConfig through a receiver lambda and show it at once.
 * buildButton and buildAdapter make the parts that this lambda passes on.
 */
package velbeno.uikit.widget.alert

import android.content.Context
import android.widget.ListAdapter
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

fun Context.showAlert(init: AlertConfig.() -> Unit): AlertDialog =
    AlertConfig().apply(init).show(this)

/**
 * requireContext throws when the fragment has no context.
 */
fun Fragment.showAlert(init: AlertConfig.() -> Unit): AlertDialog =
    requireContext().showAlert(init)

@JvmName("showAlertFor")
fun showAlert(fragment: Fragment, init: AlertConfig.() -> Unit): AlertDialog =
    fragment.showAlert(init)

fun buildButton(@StringRes textId: Int, init: AlertButtonConfig.() -> Unit = {}): AlertButtonConfig =
    AlertButtonConfig(textId).apply(init)

fun buildAdapter(adapter: ListAdapter, init: AlertAdapterConfig.() -> Unit = {}): AlertAdapterConfig =
    AlertAdapterConfig(adapter).apply(init)
