/*
 * Draws a SyncFailedBlock: its title, its description when it has one, and a retry button. The
 * button is shown only for the two Completed variants and forwards taps to the producer's
 * onRetryClick. Because the producer swaps these for InProgress variants while a sync runs, the
 * button hides during a retry.
 */
package velbeno.words.feed.ui.syncfailed

import android.view.View
import android.widget.TextView
import javax.inject.Inject
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.unwidget.SimpleUnwidget
import velbeno.words.feed.R
import velbeno.words.feed.data.model.SyncFailedBlock

class SyncFailedUnwidget @Inject constructor() : SimpleUnwidget<SyncFailedProducer, SyncFailedBlock>() {

    override fun checkType(item: Any): Boolean = item is SyncFailedBlock

    override fun layoutId(): Int = R.layout.item_feed_sync_failed

    override fun createVH(view: View): BaseVH<SyncFailedBlock> = ViewHolder(view)

    inner class ViewHolder(view: View) : BaseVH<SyncFailedBlock>(view) {
        override fun bind(item: SyncFailedBlock, position: Int, payloads: MutableSet<String>) {
            itemView.findViewById<TextView>(R.id.sync_failed_title).setText(item.title)
            itemView.findViewById<TextView>(R.id.sync_failed_description).apply {
                // A null description hides the view instead of leaving the previous binding's
                // text.
                visibility = if (item.description == null) View.GONE else View.VISIBLE
                item.description?.let { setText(it) }
            }
            itemView.findViewById<View>(R.id.sync_failed_retry).apply {
                // Only the Completed variants count; the InProgress ones hide the button.
                val completed = item is SyncFailedBlock.NoInternetCompleted || item is SyncFailedBlock.LoadingFailedCompleted
                visibility = if (completed) View.VISIBLE else View.GONE
                // The listener is set on every bind, even while the button is gone.
                setOnClickListener { producer.onRetryClick() }
            }
        }
    }
}
