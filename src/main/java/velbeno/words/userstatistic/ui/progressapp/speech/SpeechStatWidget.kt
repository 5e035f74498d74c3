/*
 * Custom view for the part-of-speech legend. Moxy injects a SpeechStatPresenter, onReady sets the
 * legend title, and bind turns each LegendSpeechItemUi into one row of name, colour and rounded
 * percentage through showLegend.
 */
package velbeno.words.userstatistic.ui.progressapp.speech

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import java.util.Locale
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyCoreWidget
import velbeno.words.userstatistic.R
import velbeno.words.userstatistic.data.model.LegendSpeechItemUi
import velbeno.words.userstatistic.ui.progressapp.StatisticItemsView
import velbeno.words.userstatistic.ui.progressapp.showLegend

/**
 * My words by part of speech.
 */
class SpeechStatWidget @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    MoxyCoreWidget<SpeechStatPresenter>(context, attributeSet), StatisticItemsView {

    @InjectPresenter
    override lateinit var moxyPresenter: SpeechStatPresenter

    @ProvidePresenter
    override fun providePresenter(): SpeechStatPresenter = super.providePresenter()

    override fun getLayoutId(): Int = R.layout.widget_statistic_legend

    override fun onReady() {
        // Runs once the layout is ready, so legend_title can be found. The shared legend layout
        // gets its speech-specific title here.
        findViewById<android.widget.TextView>(R.id.legend_title).setText(R.string.statistic_speech_title)
    }

    override fun bind(items: List<Any>) {
        // An empty list hides the whole widget, and any non-empty list shows it again.
        isVisible = items.isNotEmpty()
        // Pairs speech_code with speech_name by position. If the arrays differ in length, zip
        // drops the extra entries, and a code that appears twice keeps the later name.
        val names = resources.getStringArray(R.array.speech_code).zip(resources.getStringArray(R.array.speech_name)).toMap()
        findViewById<LinearLayout>(R.id.legend_rows).showLegend(items.filterIsInstance<LegendSpeechItemUi>().map {
            // A code with no name shows its raw value. The percentage is printed with no decimals,
            // so 33.4f shows as "33%" and 66.6f as "67%".
            Triple(names[it.speechKey] ?: it.nameValue, it.color, String.format(Locale.getDefault(), "%.0f%%", it.percentage))
        })
    }
}
