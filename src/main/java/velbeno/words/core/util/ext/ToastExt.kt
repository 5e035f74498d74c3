/*
 * Toast shortcuts for views, activities and fragments, short by default; each resource-id overload
 * resolves the string and forwards to the matching text overload.
 */
package velbeno.words.core.util.ext

import android.app.Activity
import android.view.View
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * Display a text message.
 */
fun View.toast(text: String, duration: Int = Toast.LENGTH_SHORT) =
    Toast.makeText(context, text, duration).show()

/**
 * Display a text message.
 */
fun View.toast(@StringRes textId: Int, duration: Int = Toast.LENGTH_SHORT) =
    toast(context.resources.getString(textId), duration)

/**
 * Display a text message.
 */
fun Activity.toast(text: String, duration: Int = Toast.LENGTH_SHORT) =
    Toast.makeText(this, text, duration).show()

/**
 * Display a text message.
 */
fun Activity.toast(@StringRes textId: Int, duration: Int = Toast.LENGTH_SHORT) =
    toast(getString(textId), duration)

/**
 * requireActivity throws when the fragment is not attached, so call this only while attached.
 */
fun Fragment.toast(text: String, duration: Int = Toast.LENGTH_SHORT) =
    requireActivity().toast(text, duration)

/**
 * Resolves the text via the fragment, then shows it through its activity.
 */
fun Fragment.toast(@StringRes textId: Int, duration: Int = Toast.LENGTH_SHORT) =
    toast(getString(textId), duration)
