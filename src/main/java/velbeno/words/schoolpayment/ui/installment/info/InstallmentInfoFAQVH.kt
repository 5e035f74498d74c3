/*
 * Shows a list row with the FAQ prompt and turns taps into calls to the listener passed to the
 * constructor. If the prompt text contains the FAQ phrase, only that phrase becomes a tappable
 * span in the brand colour. Otherwise the plain prompt is shown and a tap anywhere on the row
 * fires the listener, with repeat taps throttled.
 */
package velbeno.words.schoolpayment.ui.installment.info

import android.os.SystemClock
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.ext.asSpannableString
import velbeno.words.schoolpayment.R

class InstallmentInfoFAQVH(view: View, private val faqClickListener: () -> Unit)
    : BaseVH<InstallmentInfoFAQItem>(view) {

    override fun bind(item: InstallmentInfoFAQItem, position: Int, payloads: Set<String>) {

        val text = itemView.findViewById<AppCompatTextView>(R.id.text)
        // LinkMovementMethod lets the ClickableSpan receive touches; without it the span would be
        // drawn but never fire.
        text.movementMethod = LinkMovementMethod.getInstance()
        val linkText = itemView.resources
                .getString(R.string.instalment_info_remain_questions_title_faq)
        val str = itemView.resources
                .getString(R.string.instalment_info_remain_questions_title)
        // indexOf returns -1 when the prompt does not contain the phrase verbatim, and that picks
        // the whole-row fallback below.
        val index = str.indexOf(linkText)

        if (index > -1) {
            itemView.findViewById<AppCompatTextView>(R.id.text).apply {
                val spnbleStr = str.asSpannableString()
                // The span covers the range from index up to but not including index plus the
                // phrase length, so a phrase at index 10 with length 3 covers characters 10 to 12.
                spnbleStr.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        faqClickListener()
                    }

                }, index, linkText.length + index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                val color = ContextCompat.getColor(itemView.context, R.color.uikit__text_brand)
                spnbleStr.setSpan(ForegroundColorSpan(color),
                        index, linkText.length + index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                this.text = spnbleStr
            }
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.text).text = str
            // Ignores repeated clicks within 500 ms
            itemView.setOnClickListener(object : View.OnClickListener {

                // Each bind creates a new listener, so this timestamp starts at zero again after
                // every rebind.
                private var clickMillis = 0L

                override fun onClick(view: View) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    if (elapsedRealtime > clickMillis) {
                        // A tap at 1000 ms sets the limit to 1500, so a tap at 1400 is dropped and
                        // one at 1501 fires.
                        clickMillis = elapsedRealtime + 500
                        faqClickListener()
                    }
                }
            })
        }
    }
}
