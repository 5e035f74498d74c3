/*
 * Renders BonusBlock items with widget_bonus_layout and gives each BonusVH the injected producer
 * so taps reach onBonusClicked.
 */
package velbeno.words.profilestudent.ui.bonus

import android.view.View
import javax.inject.Inject
import velbeno.words.core.ui.unwidget.SimpleUnwidget
import velbeno.words.profilestudent.R

class BonusUnwidget @Inject constructor() : SimpleUnwidget<BonusProducer, BonusBlock>() {

    /**
     * Only BonusBlock items are claimed by this widget.
     */
    override fun checkType(item: Any): Boolean = item is BonusBlock

    override fun layoutId(): Int = R.layout.widget_bonus_layout

    override fun createVH(view: View): BonusVH {
        return BonusVH(view, producer)
    }

}
