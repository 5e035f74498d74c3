/*
 * Shows a list of rating items that the presenter pushes through the view callbacks. onViewCreated
 * sets up the toolbar and wires the recycler to the injected adapter. bindUsers fills the adapter
 * and hides the loader, and showWaitConnection toggles a waiting indicator. Moxy gets the
 * presenter from the providePresenter hook, and the generated binder assigns it.
 */
package velbeno.words.punchsocial.ui.chats.wordsused

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_words_used.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.util.ui.viewShow
import velbeno.words.punchsocial.R
import velbeno.words.punchsocial.data.firebase.RatingItem

@FragmentScope
class WordsUsedFragment : MoxyBaseFragment<WordsUsedPresenter>(), WordsUsedView {

    @Inject
    internal lateinit var adapter: WordsUsedAdapter

    @InjectPresenter
    override lateinit var presenter: WordsUsedPresenter

    @ProvidePresenter
    override fun providePresenter(): WordsUsedPresenter {
        return super.providePresenter()
    }

    override fun getLayoutId() = R.layout.fragment_words_used

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        VelbeNoToolbar(ToolbarConfig(ToolbarHolder.FragmentHolder(this)).apply {
            title(getString(R.string.words_used_vocab_no_translate).capitalize())
            autoElevate(recycler.id)
        }).apply()

        recycler.itemAnimator = DefaultItemAnimator()
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = adapter
    }

    override fun onDestroyView() {
        // Clearing the adapter detaches the recycler from it, because the injected adapter stays
        // on the fragment after its view is destroyed.
        recycler.adapter = null
        super.onDestroyView()
    }

    override fun showChatInfo(title: String) {
        VelbeNoToolbar(ToolbarConfig(ToolbarHolder.FragmentHolder(this)).apply {
            title(title)
        }).apply()
    }

    override fun showWaitConnection(hasConnection: Boolean) {
        // The waiting indicator is visible only while hasConnection is false.
        viewShow(wait_connection, !hasConnection)
    }

    override fun bindUsers(users: List<RatingItem>) {
        adapter.setItems(users)

        // The loader stays visible until the first list arrives, and it hides even when that list
        // is empty.
        viewShow(loader, false)
    }
}
