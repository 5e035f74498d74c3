/*
 * Stateless extension helpers for views, drawables, resources and toasts. The dp/px conversions
 * read Resources.getSystem(), not a Context, so they use the device display density and ignore
 * per-context configuration.
 */
package velbeno.uikit.ext

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import velbeno.uikit.widget.BaseUITextInput

fun BaseUITextInput.setEndIcon(@DrawableRes endIcon: Int) {
    inputLayout.endIconDrawable = ContextCompat.getDrawable(context, endIcon)
    // The custom mode makes TextInputLayout show the supplied drawable instead of a built-in end
    // icon.
    inputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
}

fun Drawable?.tint(tintColor: Int): Drawable? {
    if (this == null) return null
    // mutate() comes before wrap so the tint does not spread to other drawables loaded from the
    // same resource that share constant state.
    return DrawableCompat.wrap(mutate()).apply {
        DrawableCompat.setTint(this, tintColor)
    }
}

/**
 * Both conversions truncate toward zero. With density 2.75, 10 px gives 3 dp (3.63 truncated), and
 * 10 dp gives 27 px (27.5 truncated).
 */
val Int.pxToDp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()


val Float.dpToPx: Float
    get() = (this * Resources.getSystem().displayMetrics.density)


/**
 * Gives 0 when the content view has no child or has not been laid out yet. requireActivity throws
 * if the fragment is not attached.
 */
val Fragment.screenHeight: Int
    get() = requireActivity().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)?.height ?: 0

fun Context.toast(text: String, duration: Int) {
    Toast.makeText(this, text, duration).show()
}

@Suppress("unused")
fun Context.shortToast(@StringRes textResId: Int) = toast(getString(textResId), Toast.LENGTH_SHORT)

@Suppress("unused")
fun Context.longToast(@StringRes textResId: Int) = toast(getString(textResId), Toast.LENGTH_LONG)

fun Context.shortToast(text: String) = toast(text, Toast.LENGTH_SHORT)

fun Context.longToast(text: String) = toast(text, Toast.LENGTH_LONG)

fun Context.pixelSizeOf(@DimenRes resId: Int) = resources.getDimensionPixelSize(resId)

/**
 * The JvmName lets Java callers tell this apart from the Context extension above, which compiles
 * to the same static (Context, int) signature.
 */
@JvmName("pixelSizeOfIn")
fun pixelSizeOf(context: Context, @DimenRes resId: Int) = context.pixelSizeOf(resId)
