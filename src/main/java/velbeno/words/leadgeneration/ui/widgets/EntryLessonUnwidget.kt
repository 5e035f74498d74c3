/*
 * Renders the EntryLessonType marker as a card that opens the lead generation screen when tapped.
 * checkType claims only the marker object emitted by EntryLessonProducer, and layoutId and
 * createVH supply the layout and holder. bind attaches a click listener that routes through
 * MvpRouter to the screen exposed by LeadGenerationFeatureApi.
 */
package velbeno.words.leadgeneration.ui.widgets

import android.view.View
import androidx.cardview.widget.CardView
import javax.inject.Inject
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.unwidget.SimpleUnwidget
import velbeno.words.leadgeneration.LeadGenerationFeatureApi
import velbeno.words.leadgeneration.R

class EntryLessonUnwidget @Inject constructor(
    private val router: MvpRouter,
    private val leadgenFeatureApi: LeadGenerationFeatureApi
) : SimpleUnwidget<EntryLessonProducer, EntryLessonType>() {

    override fun checkType(item: Any): Boolean {
        return item is EntryLessonType
    }

    override fun layoutId(): Int = R.layout.item_entry_lesson_unwidget

    override fun createVH(view: View): BaseVH<EntryLessonType> = ViewHolder(view)

    inner class ViewHolder(view: View): BaseVH<EntryLessonType>(view) {
        override fun bind(item: EntryLessonType, position: Int, payloads: MutableSet<String>) {
            // The marker carries no data, so binding only wires the click, and each bind replaces
            // the previous listener.
            val cardView: CardView = itemView.findViewById(R.id.entry_lesson_card)
            cardView.setOnClickListener { router.navigateTo(leadgenFeatureApi.leadGenerationScreen) }
        }
    }
}
