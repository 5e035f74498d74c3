/*
 * Shows a bottom sheet that lists who reacted, under a header with a pluralized count. create
 * stores ReactionListParams in the arguments under KEY_PARAM. The presenter is managed through
 * Moxy and pushes lists into bind, which updates both the header and the adapter. Injection runs
 * in onCreate, so adapter is set before onViewCreated attaches it to the RecyclerView. The
 * presenter can also show a spinner through SPINNER_INDICATOR_KEY and dismiss the sheet through
 * close.
 */
package velbeno.words.punchsocial.ui.chats.reactionslist

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_reactions_list.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MvpBottomSheetDialogFragment
import velbeno.uikit.ext.restrictWidthIfNeed
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.ui.progress.ProgressIndicator
import velbeno.words.core.ui.progress.SimpleProgressIndicator
import velbeno.words.messenger.data.model.ui.ReactionListParams
import velbeno.words.messenger.domain.chat.channels.ReactionWrapper
import velbeno.words.punchsocial.R

@FragmentScope
class ReactionsListFragment : MvpBottomSheetDialogFragment<ReactionsListPresenter>(), ReactionsListView {

    companion object {
        const val SPINNER_INDICATOR_KEY = "SPINNER_INDICATOR_KEY"

        const val KEY_PARAM = "param"

        fun create(params: ReactionListParams): ReactionsListFragment {
            return ReactionsListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_PARAM, params)
                }
            }
        }
    }

    @Inject
    internal lateinit var adapter: ReactionsListAdapter

    @InjectPresenter
    override lateinit var presenter: ReactionsListPresenter

    override fun getLayoutId(): Int = R.layout.fragment_reactions_list

    @ProvidePresenter
    override fun providePresenter(): ReactionsListPresenter = super.providePresenter()


    /**
     * context!! throws if the fragment is not attached, so this must run after attachment, as it
     * does from onCreate.
     */
    private fun diInject() {
        try {
            AndroidSupportInjection.inject(this)
        } catch (e: IllegalArgumentException) {
            // Falls back to the application's injector; the original error is rethrown if that fails too
            try {
                (context!!.applicationContext as HasAndroidInjector).androidInjector().inject(this)
            } catch (e1: IllegalArgumentException) {
                throw e
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate means the @Inject fields are filled before any lifecycle
        // step that follows.
        diInject()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The width restriction is deferred until the dialog is shown.
        dialog.setOnShowListener {
            dialog.restrictWidthIfNeed()
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        reactions_list.itemAnimator = DefaultItemAnimator()
        reactions_list.layoutManager = LinearLayoutManager(context)
        reactions_list.adapter = adapter

    }

    override fun bind(value: List<ReactionWrapper>) {
        // value.size serves as both the plural selector and the format argument, so lists of 1 and
        // 5 pick different plural forms, and each shows its own count.
        val title = this.resources.getQuantityString(R.plurals.reactions_list_title_reactions, value.size, value.size)
        reactions_header.text = title
        adapter.setItems(value)
    }

    override fun getProgressIndicatorByKey(key: String): ProgressIndicator? {
        return when (key) {
            // A new SimpleProgressIndicator wrapping progress_bar is returned on each call, and
            // other keys fall back to super.
            SPINNER_INDICATOR_KEY -> SimpleProgressIndicator(progress_bar)
            else -> super.getProgressIndicatorByKey(key)
        }
    }

    override fun close() {
        this.dismiss()
    }
}
