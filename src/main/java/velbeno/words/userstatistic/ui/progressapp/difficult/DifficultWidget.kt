/*
 * A custom view that hosts DifficultPresenter and implements DifficultView. It renders the words
 * in a centred flexbox recycler and routes the retry, repeat and "more" clicks back to the
 * presenter. onReady does all the wiring of listeners, layout manager and adapter. bind drives
 * both the adapter and the widget's visibility. The initial load's progress and error states go to
 * a dedicated indicator that spans the loader, content and error layouts.
 */
package velbeno.words.userstatistic.ui.progressapp.difficult

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import javax.inject.Inject
import kotlinx.android.synthetic.main.widget_statistic_difficult.view.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyCoreWidget
import velbeno.words.core.data.model.LazyMutable
import velbeno.words.core.ui.progress.ErrorMessageFormatter
import velbeno.words.core.ui.progress.ProgressIndicator
import velbeno.words.core.ui.progress.ViewProgressIndicator
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.util.ui.viewShow
import velbeno.words.userstatistic.R
import velbeno.words.userstatistic.data.model.MoreForgottedWords
import velbeno.words.userstatistic.ui.progressapp.forgotten.ForgotWordsAdapter

@Deprecated("see MyCompilationsWidget in mywords package")
internal class DifficultWidget(context: Context, attributeSet: AttributeSet?) :
    MoxyCoreWidget<DifficultPresenter>(context, attributeSet, 0),
    DifficultView {

    @Inject lateinit var adapter: ForgotWordsAdapter
    @Inject lateinit var errorMessageFormatter: ErrorMessageFormatter

    @InjectPresenter
    override lateinit var moxyPresenter: DifficultPresenter

    @ProvidePresenter
    override fun providePresenter() = super.providePresenter()

    override fun getLayoutId() = R.layout.widget_statistic_difficult

    /**
     * Built on first access rather than at construction, so the layout views it wraps are looked
     * up only when an indicator is first requested.
     */
    private val loaderIndicator by LazyMutable {
        ViewProgressIndicator(loader_difficult, layout_difficult_content, layout_error)
    }

    override fun onReady() {
        layout_error.errorMessageFormatter = errorMessageFormatter
        // Retry re-runs the same load as the first attach, including its "INITIAL_LOADER" progress
        // handling.
        layout_error.setOnRetryClickListener(View.OnClickListener {
            moxyPresenter.onRetry()
        })

        button_repeat_words.setOnClickListener {
            moxyPresenter.difficultStartTrainingClick()
        }

        with(recycler_difficult_words) {
            layoutManager = FlexboxLayoutManager(context).apply {
                justifyContent = JustifyContent.CENTER
                alignItems = AlignItems.CENTER
            }
            // The qualified name is needed because inside with(recycler) a bare adapter would
            // refer to the RecyclerView's own property.
            adapter = this@DifficultWidget.adapter
        }

        // The "more" item's click loads the full id list and opens the difficult words screen.
        adapter.moreClickListener = (object : ItemListener<MoreForgottedWords> {
            override fun click(it: MoreForgottedWords) {
                moxyPresenter.showAllDifficultClick()
            }
        })
    }

    override fun bind(words: List<Any>) {
        // The whole widget's visibility follows whether any words came back, so an empty result
        // leaves the widget hidden rather than showing an empty list.
        viewShow(this, words.isNotEmpty())
        adapter.setItems(words)
    }

    override fun getProgressIndicatorByKey(key: String): ProgressIndicator? {
        // The key string must equal the one used in DifficultPresenter.onRetry. Any other key goes
        // to the base widget's lookup.
        return when (key) {
            "INITIAL_LOADER" -> loaderIndicator
            else -> super.getProgressIndicatorByKey(key)
        }
    }

}
