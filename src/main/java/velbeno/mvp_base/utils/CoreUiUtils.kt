package velbeno.mvp_base.utils

import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.Spanned

object CoreUiUtils {

    /**
     * Replaces the first startTag…endTag pair of [sb] by its inner text with the span [sp] on it.
     * @return a new builder, or [sb] itself when it holds no such pair.
     */
    fun replaceTagToSpan(startTag: String, endTag: String, sb: SpannableStringBuilder, sp: Any): SpannableStringBuilder {
        val start = sb.indexOf(startTag)
        if (start < 0) return sb
        val end = sb.indexOf(endTag, start + startTag.length)
        if (end < 0) return sb
        val result = SpannableStringBuilder(sb)
        result.delete(end, end + endTag.length)
        result.delete(start, start + startTag.length)
        result.setSpan(sp, start, end - startTag.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return result
    }

    /** The status bar height of the system, in pixels. */
    fun getStatusBarHeight(activity: Activity): Int {
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
    }
}
