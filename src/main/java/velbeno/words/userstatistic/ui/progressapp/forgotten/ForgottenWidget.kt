/*
 * Deprecated widget that shows forgotten words as centred flex rows, together with a total count
 * and a repeat button, and is driven by ForgottenPresenter through Moxy. onReady sets the layout
 * manager, the more-row listener and the adapter, and sends more-row clicks and button clicks to
 * the presenter. bind shows or hides the whole widget depending on whether the word list is empty,
 * and passes the non-null items to the adapter.
 */
package velbeno.words.userstatistic.ui.progressapp.forgotten

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.MoxyCoreWidget
import velbeno.uikit.widget.UIButton
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.util.ui.viewShow
import velbeno.words.userstatistic.R
import velbeno.words.userstatistic.data.model.MoreForgottedWords

@Deprecated("see MyCompilationsWidget in mywords package")
class ForgottenWidget(context: Context, attributeSet: AttributeSet?
) : MoxyCoreWidget<ForgottenPresenter>(context, attributeSet, 0), ForgottenView {

    @Inject
    lateinit var adapter: ForgotWordsAdapter

    @InjectPresenter
    override lateinit var moxyPresenter: ForgottenPresenter

    override fun getLayoutId(): Int = R.layout.widget_statistic_forgotten_words

    override fun onReady() {
        findViewById<RecyclerView>(R.id.recycler_forgotten_words).apply {
            layoutManager = FlexboxLayoutManager(context).apply {
                justifyContent = JustifyContent.CENTER
                alignItems = AlignItems.CENTER
            }
        }
        // Set before the adapter is attached, so more-row holders find the listener already
        // initialised; the clicked item itself is not used.
        adapter.moreClickListener = object : ItemListener<MoreForgottedWords> {
            override fun click(it: MoreForgottedWords) {
                moxyPresenter.onForgottenWordsClicked()
            }
        }
        findViewById<RecyclerView>(R.id.recycler_forgotten_words).apply {
            adapter = this@ForgottenWidget.adapter
        }
        findViewById<UIButton>(R.id.button_repeat_words).setOnClickListener {
            moxyPresenter.learnForgottenWords()
        }
    }

    @ProvidePresenter
    override fun providePresenter(): ForgottenPresenter {
        return super.providePresenter()
    }

    override fun bind(words: List<*>, totalSize: Int) {
        // Example: five words with totalSize 12 show the widget, set the count text to "12" and
        // give five items to the adapter.
        viewShow(this@ForgottenWidget, words.isNotEmpty())
        findViewById<TextView>(R.id.text_forgotten_count).apply {
            text = totalSize.toString()
        }
        // Null entries are dropped here; any remaining item that is neither a String nor a
        // MoreForgottedWords makes the adapter's convertItemType throw.
        adapter.setItems(words.filterNotNull())
    }
}
