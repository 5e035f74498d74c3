package velbeno.uikit.ext

import android.content.Context
import android.content.res.Resources
import android.graphics.Outline
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.annotation.DimenRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout
import velbeno.uikit.R
import velbeno.uikit.widget.UIButton
import kotlin.math.abs
import kotlin.random.Random

val Context.isTablet: Boolean
    get() = resources.getBoolean(R.bool.isTablet)

@JvmName("isTabletContext")
fun isTablet(context: Context): Boolean = context.isTablet

/**
 * Dark mode follows the system from Android 10 on.
 */
val isDarkModeSupported: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

fun getDpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

fun getDpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

@JvmName("intGetDpToPx")
fun Int.getDpToPx(): Int = getDpToPx(this)

/**
 * How far the app bar is collapsed: 0 when fully expanded, 1 when fully collapsed.
 */
fun AppBarLayout.getCurrentScrollPercent(): Float {
    val range = totalScrollRange
    if (range == 0) return 0f
    val behavior = (layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? AppBarLayout.Behavior
    val offset = behavior?.topAndBottomOffset ?: 0
    return (abs(offset).toFloat() / range).coerceIn(0f, 1f)
}

/**
 * Clips the view to a rounded rectangle of the given radius.
 */
fun View.applyRoundedOutline(radius: Float) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    clipToOutline = true
}

fun View.applyRoundedOutline(@DimenRes radiusRes: Int) {
    applyRoundedOutline(resources.getDimension(radiusRes))
}

/**
 * Clips the view to a pill: the ends are half circles whatever its size.
 */
fun View.applyWidthOutline() {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, minOf(view.width, view.height) / 2f)
        }
    }
    clipToOutline = true
}

/**
 * Hands the system window insets (status bar, navigation bar, keyboard) to the listener each time
 * they change.
 */
fun View.startListeningSystemWindowInsets(listener: (Rect) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        listener(
            Rect(
                insets.systemWindowInsetLeft,
                insets.systemWindowInsetTop,
                insets.systemWindowInsetRight,
                insets.systemWindowInsetBottom
            )
        )
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

fun View.stopListeningSystemWindowInsets() {
    ViewCompat.setOnApplyWindowInsetsListener(this, null)
}

/**
 * The button is active while the condition holds.
 */
fun UIButton.enableContinueIfNeed(condition: () -> Boolean) {
    if (condition()) stateActive() else stateInactive()
}

/**
 * The same view helpers for callers that name the view as the first argument.
 */
object ViewExt {
    @JvmStatic
    fun applyRoundedOutline(view: View, radius: Float) = view.applyRoundedOutline(radius)

    @JvmStatic
    fun applyRoundedOutline(view: View, @DimenRes radiusRes: Int) = view.applyRoundedOutline(radiusRes)

    @JvmStatic
    fun enableContinueIfNeed(button: UIButton, condition: () -> Boolean) = button.enableContinueIfNeed(condition)

    @JvmStatic
    fun startListeningSystemWindowInsets(view: View, listener: (Rect) -> Unit) =
        view.startListeningSystemWindowInsets(listener)

    @JvmStatic
    fun stopListeningSystemWindowInsets(view: View) = view.stopListeningSystemWindowInsets()

    /**
     * Keeps the system's forced dark mode from inverting the view's own colors.
     */
    @JvmStatic
    fun disableForceDark(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            view.isForceDarkAllowed = false
        }
    }

    private val errorEmojis = intArrayOf(
        R.drawable.uikit_error_emoji_sad,
        R.drawable.uikit_error_emoji_confused,
        R.drawable.uikit_error_emoji_surprised
    )

    /**
     * Shows one of the error pictures, picked at random.
     */
    @JvmStatic
    fun randomErrorEmoji(imageView: ImageView) {
        imageView.setImageResource(errorEmojis[Random.nextInt(errorEmojis.size)])
    }
}

/**
 * Turns the field into a picker: it takes no typing, and a tap hands its edit text to [onClick].
 */
fun velbeno.uikit.widget.BaseUITextInput.showPickerOnClick(onClick: (android.widget.EditText) -> Unit) {
    editText.isFocusable = false
    editText.isCursorVisible = false
    editText.setOnClickListener { onClick(editText) }
}

/**
 * [View.rectWithCorners] for callers that name the view first.
 */
@JvmName("rectWithCornersFor")
fun rectWithCorners(
    view: View,
    color: velbeno.uikit.color.UikitColor,
    corners: velbeno.uikit.shapes.params.CornersParams = velbeno.uikit.shapes.params.CornersParams.EqualCorners(16.dpToPx)
): android.graphics.drawable.Drawable = view.rectWithCorners(color, corners)
