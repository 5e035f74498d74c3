package velbeno.moxymvp.ui

import android.content.Context
import android.content.ContextWrapper
import velbeno.words.core.ui.progress.ErrorCatcher
import velbeno.words.core.ui.progress.ProgressIndicator
import velbeno.words.core.ui.progress.ProgressIndicatorHolder
import velbeno.words.core.ui.progress.ShouldBreakHolder

/**
 * The nearest context, the activity included, that is a [T].
 */
internal inline fun <reified T> Context.findInContext(): T? =
    generateSequence(this) { (it as? ContextWrapper)?.baseContext }.firstNotNullOfOrNull { it as? T }

/**
 * The indicator of the key handles the error first, then the activity (an [ErrorCatcher]); the
 * holder tells later catchers that it was handled.
 */
internal fun ProgressIndicatorHolder.deliverError(
    context: Context?,
    key: String,
    error: Exception,
    holder: ShouldBreakHolder
) {
    if (holder.shouldBreak) return
    holder.shouldBreak = getProgressIndicatorByKey(key)?.showError(error) == true ||
        context?.findInContext<ErrorCatcher>()?.showError(error) == true
}

/**
 * Without an indicator of its own a screen uses the activity's, e.g. the modal wait dialog.
 */
internal fun Context?.hostProgressIndicator(key: String): ProgressIndicator? =
    this?.findInContext<ProgressIndicatorHolder>()?.getProgressIndicatorByKey(key)
