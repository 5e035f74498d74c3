/*
 * Custom view for the words-by-level legend, sharing the widget_statistic_legend layout with the
 * speech widget. onReady sets the levels title, and bind turns each LegendWordsLevelItemUi into
 * one row through showLegend.
 */
package velbeno.words.userstatistic.ui.progressapp.wordslevels

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyCoreWidget
import velbeno.words.userstatistic.R
import velbeno.words.userstatistic.data.model.LegendWordsLevelItemUi
import velbeno.words.userstatistic.ui.progressapp.StatisticItemsView
import velbeno.words.userstatistic.ui.progressapp.showLegend

/**
 * My words by difficulty level.
 */
class WordsLevelsWidget @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    MoxyCoreWidget<WordsLevelsPresenter>(context, attributeSet), StatisticItemsView {

    @InjectPresenter
    override lateinit var moxyPresenter: WordsLevelsPresenter

    @ProvidePresenter
    override fun providePresenter(): WordsLevelsPresenter = super.providePresenter()

    override fun getLayoutId(): Int = R.layout.widget_statistic_legend

    override fun onReady() {
        findViewById<TextView>(R.id.legend_title).setText(R.string.statistic_levels_title)
    }

    override fun bind(items: List<Any>) {
        // An empty list hides the whole widget, and any non-empty list shows it again.
        isVisible = items.isNotEmpty()
        findViewById<LinearLayout>(R.id.legend_rows).showLegend(items.filterIsInstance<LegendWordsLevelItemUi>().map {
            // The label formats levelId into statistic_level_format. The percentage is already a
            // whole number, so it is shown as is with a percent sign, e.g. 33 becomes "33%".
            Triple(resources.getString(R.string.statistic_level_format, it.levelId), it.color, "${it.percentage}%")
        })
    }
}
