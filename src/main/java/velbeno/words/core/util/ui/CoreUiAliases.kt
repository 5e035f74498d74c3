@file:JvmName("CoreUiAliases")

package velbeno.words.core.util.ui

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.EditText

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

// Callers across the app use these in another form than CoreUiUtilsKt/CoreUtilsKt declare them:
// extension properties read as getters (holder.getContext(), editText.getTrimmedText(), ...) and
// viewShow(view, show), logDNormal(obj, tag, text), getContext(holder). Each alias hands on to the
// declared one.

fun viewShow(view: View?, show: Boolean) = view.viewShow(show)

fun logDNormal(obj: Any?, tag: String, text: String) = obj.logDNormal(tag, text)

fun getContext(holder: RecyclerView.ViewHolder): Context = holder.context

@JvmName("contextOf")
fun RecyclerView.ViewHolder.getContext(): Context = context

@JvmName("resourcesOf")
fun RecyclerView.ViewHolder.getResources(): Resources = resources

@JvmName("trimmedTextOf")
fun EditText?.getTrimmedText(): String = trimmedText

@JvmName("screenWidthOf")
fun Context.getScreenWidth(): Int = screenWidth

@JvmName("screenHeightOf")
fun Context.getScreenHeight(): Int = screenHeight

@JvmName("screenHeightPxOf")
fun Fragment.getScreenHeightPx(): Int = screenHeightPx
