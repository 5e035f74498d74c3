/*
 * View holder for the no-topic row. It binds its layout once, at construction, and sends button
 * taps through a throttle to an optional callback. NoTopic carries no data, so bind does nothing
 * and the row looks the same every time.
 */
package velbeno.words.selfstudy_practice.ui.common

import android.os.SystemClock
import android.view.View
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.selfstudy_practice.databinding.SelfStudyNoTopicTypeItemBinding

class NoTopicVH(private val view: View,
                private val noTopicClickListener: (() -> Unit)?
) : BaseVH<NoTopic>(view) {

    private val binder = SelfStudyNoTopicTypeItemBinding.bind(itemView)

    init {
        binder.btnNoTopic.setOnClickListener(quickClickListener {
            // When no listener is given, the tap is accepted and then dropped.
            noTopicClickListener?.invoke()
        })
    }

    // Ignores repeated clicks within 500 ms of the last accepted one
    private fun quickClickListener(action: () -> Unit): View.OnClickListener {
        var clickMillis = 0L
        return View.OnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime > clickMillis) {
                // The returned listener captures clickMillis, so each listener has its own window;
                // a tap at 1000 ms sets it to 1500, and a tap at 1400 ms is ignored.
                clickMillis = elapsedRealtime + 500L
                action()
            }
        }
    }

    override fun bind(item: NoTopic, position: Int, payloads: Set<String>) {
        // no-op
    }
}
