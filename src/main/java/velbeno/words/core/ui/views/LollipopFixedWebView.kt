/*
 * A WebView whose constructor passes its context through getFixedContext before the WebView
 * superclass receives it, so each instance built on API 21 or 22 gets a context made from a fresh
 * Configuration.
 */
package velbeno.words.core.ui.views

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView

open class LollipopFixedWebView @JvmOverloads constructor(context: Context,
                                                          attrs: AttributeSet? = null,
                                                          defStyleAttr: Int = 0,
                                                          defStyleRes: Int = 0) : WebView(getFixedContext(context), attrs, defStyleAttr, defStyleRes) {
    companion object {
        // On API 21-22 the view gets a context built from a fresh Configuration
        fun getFixedContext(context: Context): Context {
            // The range is inclusive, so only API 21 and 22 get the new context; on API 23, for
            // example, the caller's context is returned unchanged.
            return if (Build.VERSION_CODES.LOLLIPOP <= Build.VERSION.SDK_INT && Build.VERSION_CODES.LOLLIPOP_MR1 >= Build.VERSION.SDK_INT) {
                context.createConfigurationContext(Configuration())
            } else {
                context
            }
        }
    }
}
