/*
 * Renders StatisticBlock items in a widget list. It claims only that item type and inflates the
 * block layout, and a tap on the block calls the producer's openStatistic.
 */
package velbeno.words.userstatistic.ui.block

import android.view.View
import javax.inject.Inject
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.unwidget.SimpleUnwidget
import velbeno.words.userstatistic.R

class StatisticBlockUnwidget @Inject constructor() : SimpleUnwidget<StatisticBlockProducer, StatisticBlock>() {

    override fun checkType(item: Any): Boolean = item is StatisticBlock

    override fun layoutId() = R.layout.item_statistic_block

    override fun createVH(view: View): BaseVH<StatisticBlock> = StatisticVH(view) { producer.openStatistic() }
}
