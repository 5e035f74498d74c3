package velbeno.words.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

/**
 * A web view in which the back key first goes back through the visited pages.
 */
class BackWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LollipopFixedWebView(context, attrs, defStyleAttr) {

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && canGoBack()) {
            goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
