/*
 * Custom view showing the streak count from TrainingStreakPresenter as a pluralised "days" text.
 */
package velbeno.words.userstatistic.ui.progressapp.trainingstreak

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyCoreWidget
import velbeno.words.userstatistic.R
import velbeno.words.userstatistic.ui.progressapp.StatisticItemsView

/**
 * The days in a row with all daily exercises done.
 */
class TrainingStreakWidget @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    MoxyCoreWidget<TrainingStreakPresenter>(context, attributeSet), StatisticItemsView {

    @InjectPresenter
    override lateinit var moxyPresenter: TrainingStreakPresenter

    @ProvidePresenter
    override fun providePresenter(): TrainingStreakPresenter = super.providePresenter()

    override fun getLayoutId(): Int = R.layout.widget_statistic_streak

    override fun bind(items: List<Any>) {
        // An empty list, or a first item that is not an Int, shows 0 days.
        val days = items.firstOrNull() as? Int ?: 0
        // days both chooses the plural form of statistic_streak_days and fills its number, so 1
        // and 5 can use different wording.
        findViewById<TextView>(R.id.text_streak_days).text =
            resources.getQuantityString(R.plurals.statistic_streak_days, days, days)
    }
}
