/*
 * Shows the learned-word count as pluralized text and runs the constructor's callback when the
 * item is tapped.
 */
package velbeno.words.userstatistic.ui.block

import android.view.View
import android.widget.TextView
import java.util.Locale
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.userstatistic.R

/**
 * Вьюхолдер для отображения количества изученных слов.
 * При нажатии открывает экран статистики.
 */
internal class StatisticVH constructor(itemView: View,
                                      private val onClick: () -> Unit)
    : BaseVH<StatisticBlock>(itemView) {

    /**
     * The adapter-supplied click and long-click listeners are ignored, so only the constructor
     * callback reacts to taps.
     */
    override fun setListeners(view: View,
                              onClick: ItemListener<StatisticBlock>?,
                              onLongClick: ItemListener<StatisticBlock>?) {
        // The qualified this selects the constructor property, because the parameter named onClick
        // shadows it inside this method.
        itemView.setOnClickListener { this@StatisticVH.onClick() }
    }

    override fun bind(item: StatisticBlock, position: Int, payloads: MutableSet<String>) {
        // The count both picks the plural variant and fills that variant's placeholder; for
        // example, 3 selects the variant for 3 and prints 3 into it.
        itemView.findViewById<TextView>(R.id.learnedWordsCount).text =
                String.format(
                        Locale.getDefault(),
                        itemView.resources.getQuantityString(R.plurals.words_plural_format, item.learnedWordsCount),
                        item.learnedWordsCount
                )
    }
}
