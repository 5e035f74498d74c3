/*
 * Inflates its own layout into itself, wires the retry button to a replaceable callback and starts
 * hidden; showError toggles visibility by whether an error is given.
 */
package velbeno.words.schoolpayment.ui.installment.info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import velbeno.words.schoolpayment.R

/** The instalment screens' load error: its text and a retry button, hidden while there is no error. */
class InstallmentErrorView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Read at click time, so a callback set after construction still takes effect.
     */
    var onRetryClick: () -> Unit = {}

    init {
        LayoutInflater.from(context).inflate(R.layout.view_installment_error, this, true)
        findViewById<View>(R.id.btn_installment_retry).setOnClickListener { onRetryClick() }
        visibility = View.GONE
    }

    fun showError(error: Throwable?) {
        visibility = if (error == null) View.GONE else View.VISIBLE
        // The text is the same fixed string for every error; the throwable only decides
        // visibility.
        findViewById<TextView>(R.id.text_installment_error).setText(R.string.installment_load_error)
    }
}
