/*
 * Puts AddedBonusesBlock items in the unwidget list with the add-bonuses layout. Each view holder
 * gets the producer, so its buttons reach the producer's click handlers.
 */
package velbeno.words.profilestudent.ui.bonus

import android.view.View
import javax.inject.Inject
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.unwidget.SimpleUnwidget
import velbeno.words.profilestudent.R

class AddedBonusesUnwidget @Inject constructor() : SimpleUnwidget<AddBonusesProducer, AddedBonusesBlock>() {

    override fun checkType(item: Any): Boolean {
        return item is AddedBonusesBlock
    }

    override fun layoutId(): Int {
        return R.layout.unwidget_add_bonuses_layout
    }

    override fun createVH(view: View): BaseVH<AddedBonusesBlock> {
        return AddedBonusesViewHolder(view, producer)
    }
}
