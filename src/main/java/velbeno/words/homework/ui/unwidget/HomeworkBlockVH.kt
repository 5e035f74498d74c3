/*
 * Binds a feed block of homework plans into a horizontal list. showProgressState fills the inner
 * adapter with six shimmer placeholders, and showContent later replaces them with the plans below
 * 100 percent completeness, or with a single InfoItem when none remain. The inner RecyclerView is
 * wired once in init with the shared column parameters, the snap helper and the spacing
 * decoration. Taps on the block title and on step cards are passed on to the producer.
 */
package velbeno.words.homework.ui.unwidget

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import velbeno.uikit.color.attrColor
import velbeno.uikit.shapes.circle
import velbeno.words.core.ui.recycler.decorations.SpaceOnlyBetweenItemDecoration
import velbeno.words.core.ui.syncable.NewFeedSyncableVH
import velbeno.words.core.ui.syncable.ShimmerPlaceholder
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.core.util.ui.getContext
import velbeno.words.homework.R

class HomeworkBlockVH(
    view: View,
    internal val producer: HomeworkBlockProducer,
    private val imageLoader: ImageLoader,
) : NewFeedSyncableVH<HomeworkBlockInfo>(view) {

    /**
     * One parameter object feeds the adapter, the snap helper and the gap between cards, so all
     * three use the same column settings.
     */
    val param = HomeworkAutoColumnParam(getContext())

    private var loader: ShimmerFrameLayout? = null
    private val adapter = HomeworkAdapter(param)

    override fun getLoader(): ShimmerFrameLayout? = loader

    init {
        val recycler = itemView.findViewById<RecyclerView>(R.id.recycler)
            .apply {
                adapter = this@HomeworkBlockVH.adapter
                param.gravitySnapHelper?.attachToRecyclerView(this)
            }
        recycler.addItemDecoration(SpaceOnlyBetweenItemDecoration(param.spaceBetweenCard, 0))
    }

    override fun showContent(item: HomeworkBlockInfo) {
        // Only plans below 100 are kept; for example, plans at 40 and 100 leave just the 40 plan.
        val plans = item.response.plan.filter { it.completeness < 100 }

        // в запросе есть совсем завершенные
        itemView.findViewById<Group>(R.id.homework_content).isVisible = !plans.isEmpty()

        item.homeworkEntity?.apply {
            itemView.findViewById<TextView>(R.id.tv_homework_title).text = this.title
            itemView.findViewById<ImageView>(R.id.iv_homework_icon).apply {
                // The icon gets a round secondary-colored backing; the image is loaded only when
                // the entity has one.
                background = circle(this@HomeworkBlockVH.getContext()) {
                    radius(48f)
                    fillColor(attrColor(R.attr.uikitBgSecondary))
                }
                image?.let { imageLoader.showCircleImage(this, it) }
            }
        }

        itemView.findViewById<TextView>(R.id.tv_homework_title).setOnClickListener {
            producer.showAllSteps(item)
        }

        if (plans.isEmpty()) {
            adapter.setItems(listOf(InfoItem))
        } else {
            // The handler is set again on each bind that has plans, so it captures the current
            // item; openStep runs 200 ms after the tap, posted on the main looper.
            adapter.onClick = { step ->
                Handler(Looper.getMainLooper()).postDelayed({
                    producer.openStep(
                        item, step
                    )
                }, 200)
            }
            adapter.setItems(plans)
        }
    }

    override fun showProgressState() {
        // Six placeholder cells fill the row while loading, until showContent swaps them out
        // through setItems.
        adapter.setItems(
            listOf(
                ShimmerPlaceholder, ShimmerPlaceholder, ShimmerPlaceholder,
                ShimmerPlaceholder, ShimmerPlaceholder, ShimmerPlaceholder,
            )
        )
    }
}
