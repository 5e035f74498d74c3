/*
 * Custom button widget that fills its inflated layout from the standard android:text and
 * android:drawableLeft XML attributes. It reads them once in onViewCreated, after the base widget
 * has set up the view. Only resource references take effect: a missing attribute or a literal
 * string yields -1 and is skipped.
 */
package velbeno.words.core.ui.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import velbeno.words.core.R
import velbeno.words.core.ui.widget.CoreWidget
import velbeno.words.core.util.ui.viewShow

class StatWidgetButton : CoreWidget<Any> {

    override fun getLayoutId(): Int = R.layout.stat_button_widget

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onViewCreated(view: View, attrs: AttributeSet?, defStyleAttr: Int) {
        super.onViewCreated(view, attrs, defStyleAttr)

        // The attributes are read from the raw set rather than from a styled array, so no theme or
        // style values apply here.
        attrs?.apply {
            val titleRes = getAttributeResourceValue(
                    "http://schemas.android.com/apk/res/android", "text", -1)
            // A result of -1 or 0 means there was no resource reference, so the text set in the
            // layout stays.
            if (titleRes > 0) {
                findViewById<TextView>(R.id.chat_btn_text).setText(titleRes)
            }
            // The drawable is resolved through ContextCompat so that it uses the widget's own
            // context.
            getAttributeResourceValue("http://schemas.android.com/apk/res/android", "drawableLeft", -1).apply {
                if (this > 0) {
                    findViewById<AppCompatImageView>(R.id.chat_btn_left_drawable).setImageDrawable(
                            ContextCompat.getDrawable(context, this)
                    )
                }
            }
        }
    }

    /**
     * Toggles the divider view with viewShow, for example to hide it on the last button of a
     * group.
     */
    fun showDivider(show: Boolean) {
        findViewById<View>(R.id.div).viewShow(show)
    }
}
