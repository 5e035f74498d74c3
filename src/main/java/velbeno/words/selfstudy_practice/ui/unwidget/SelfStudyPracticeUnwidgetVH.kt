/*
 * Holds the practices list inside the widget. Construction wires everything once. The header
 * action and the adapter's last-item callback both open the full practices screen through the
 * producer, a practice tap opens its stories, a spacing decoration is added, and a StartSnapHelper
 * is attached. bind only replaces the adapter's items, so a placeholder block and a later data
 * block reuse the same holder.
 */
package velbeno.words.selfstudy_practice.ui.unwidget

import android.os.SystemClock
import android.view.View

import velbeno.words.core.ui.recycler.decorations.SpaceOnlyBetweenItemDecoration
import velbeno.words.homework.util.StartSnapHelper
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.selfstudy_practice.R
import velbeno.words.selfstudy_practice.databinding.SelfStudyPracticeUnwidgetBinding
import velbeno.words.selfstudy_practice.ui.practices.adapter.PracticesAdapter

class SelfStudyPracticeUnwidgetVH(
    private val producer: SelfStudyPracticeProducer,
    private val containerView: View
) : BaseVH<SelfStudyUnwidgetBlock>(containerView) {
    /**
     * These method references are bound to this producer instance, so taps inside the list reach
     * the same router as the header action.
     */
    private val adapter = PracticesAdapter(producer::onSelStudyPracticeClicked,
        lastPracticeClickListener = producer::onOpenPracticesClicked)
    private val binder = SelfStudyPracticeUnwidgetBinding.bind(itemView)
    private val snapHelper = StartSnapHelper()

    init {
        // Clicks within 500 ms of the previous accepted one are ignored
        var clickMillis = 0L
        binder.tvAction.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime > clickMillis) {
                clickMillis = elapsedRealtime + 500L
                producer.onOpenPracticesClicked()
            }
        }
        binder.rvPracticesList.adapter = adapter
        // The decoration is added in init rather than bind, so rebinding does not stack extra
        // gaps. It uses spacing_xxsmall and 0 as its two values.
        binder.rvPracticesList.addItemDecoration(
            SpaceOnlyBetweenItemDecoration(
                itemView.context.resources.getDimensionPixelSize(R.dimen.spacing_xxsmall),
                0
            )
        )
        snapHelper.attachToRecyclerView(binder.rvPracticesList)
    }

    override fun bind(item: SelfStudyUnwidgetBlock, position: Int, payloads: Set<String>) {
        // The list holds either shimmer placeholders or mapped practices, and the adapter decides
        // how to render each entry.
        adapter.setItems(item.practices)
    }
}
