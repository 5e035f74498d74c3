/*
 * Extensions that keep views clear of the system bars by adding bar insets to their padding or
 * margins. Each helper goes through doOnApplyWindowInsets, which captures the view's padding and
 * margins once. Every later insets pass gets that captured copy, so the result is always the
 * original value plus the current inset and does not grow on repeated dispatches. Insets are then
 * requested at once, or on first attach if the view is not yet in a window.
 */
package velbeno.words.core.util.ext

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment

/**
 * Passing false lets the window content extend under the system bars.
 */
fun Fragment.fitDecor(isFit: Boolean) {
    WindowCompat.setDecorFitsSystemWindows(requireActivity().window, isFit)
}

/**
 * The two Rects given to block are the padding and margins captured at this call, not at dispatch
 * time. Whatever block returns is what the listener hands back to the framework.
 */
fun View.doOnApplyWindowInsets(
    block: (View, WindowInsetsCompat, Rect, Rect) -> WindowInsetsCompat
) {
    val initialPadding = recordInitialPaddingForView(this)
    val initialMargins = recordInitialMarginsForView(this)
    // A view holds one such listener, so on any view only the helper applied last takes effect.
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        block(view, insets, initialPadding, initialMargins)
    }
    // Without this request the listener would only run when something else triggered an insets
    // dispatch.
    requestApplyInsetsWhenAttached()
}

/**
 * Padding is read from this view's snapshot but written to targetView. For example, a top padding
 * of 8 with a 24 status bar gives targetView a top padding of 32.
 */
fun View.addSystemTopPadding(
    targetView: View = this,
    isConsumed: Boolean = false
) {
    doOnApplyWindowInsets { _, insets, padding, _ ->
        targetView.updatePadding(top = padding.top + insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
        // When consuming, only the top system-bar inset is set to 0 in the returned copy, so
        // whatever receives these insets next sees no top bar.
        if (isConsumed) {
            val newInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            WindowInsetsCompat.Builder(insets)
                .setInsets(
                    WindowInsetsCompat.Type.systemBars(),
                    Insets.of(newInsets.left, 0, newInsets.right, newInsets.bottom)
                )
                .build()
        } else {
            insets
        }
    }
}

/**
 * This mirrors the top variant for the bottom edge. For example, a bottom padding of 16 with a 48
 * navigation bar gives 64.
 */
fun View.addSystemBottomPadding(
    targetView: View = this,
    isConsumed: Boolean = false
) {
    doOnApplyWindowInsets { _, insets, padding, _ ->
        targetView.updatePadding(bottom = padding.bottom + insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
        if (isConsumed) {
            val newInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            WindowInsetsCompat.Builder(insets)
                .setInsets(
                    WindowInsetsCompat.Type.systemBars(),
                    Insets.of(newInsets.left, newInsets.top, newInsets.right, 0)
                )
                .build()
        } else {
            insets
        }
    }
}

/**
 * The margin snapshot is taken from this view. The other three sides of updatedView keep their
 * current margins through updateMargin's defaults, and insets always pass on unchanged.
 */
fun View.addSystemBottomMargin(
    updatedView: View = this
) {
    doOnApplyWindowInsets { _, insets, _, margins ->
        updatedView.updateMargin(
            bottom = margins.bottom + insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        )
        insets
    }
}

private fun recordInitialPaddingForView(view: View): Rect {
    return Rect(view.paddingStart, view.paddingTop, view.paddingEnd, view.paddingBottom)
}

private fun recordInitialMarginsForView(view: View): Rect {
    // Layout params without margins give 0 on every side.
    val leftMargin =
        if (view.layoutParams is ViewGroup.MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(view.layoutParams as ViewGroup.MarginLayoutParams) else 0
    val topMargin = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    val rightMargin =
        if (view.layoutParams is ViewGroup.MarginLayoutParams) MarginLayoutParamsCompat.getMarginEnd(view.layoutParams as ViewGroup.MarginLayoutParams) else 0
    val bottomMargin = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    return Rect(leftMargin, topMargin, rightMargin, bottomMargin)
}

private fun View.requestApplyInsetsWhenAttached() {
    if (isAttachedToWindow) {
        ViewCompat.requestApplyInsets(this)
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The listener removes itself first, so the request fires only on the first
                // attach.
                v.removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(v)
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

/**
 * Each default is the current margin of that side, so callers only pass the sides they change.
 */
fun View.updateMargin(
    start: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0,
    top: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    end: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0,
    bottom: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
) {
    // Requires MarginLayoutParams, or this cast throws.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(start, top, end, bottom)
    // Reassigning layoutParams makes the view request a new layout.
    layoutParams = params
}
