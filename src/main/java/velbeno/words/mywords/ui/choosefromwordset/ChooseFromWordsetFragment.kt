/*
 * Shows a list of wordsets for the user to pick from and turns a pick into navigation. The
 * presenter pushes the list through showContent into the injected adapter. A tap on a row goes to
 * presenter.chooseWordSet, and the presenter leaves the screen through the out function that
 * OutHolder builds from the router and the optional callback. providePresenter may set
 * pendingExit, and onResume then leaves the screen shortly after it becomes visible.
 */
package velbeno.words.mywords.ui.choosefromwordset

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.di.selfInject
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.mywords.R
import velbeno.words.mywords.data.model.db.EditableWordsetWord
import velbeno.words.mywords.ui.selectablewords.SelectableWordsetAdapter
import velbeno.words.words_data.data.model.WordsetInfoLocal

@FragmentScope
class ChooseFromWordsetFragment(
        private val callbackIn: ((Map<Long, EditableWordsetWord>) -> Unit)? = null
) : MoxyBaseFragment<ChooseFromWordsetPresenter>(), ChooseFromWordsetView {

    override fun diInject() = selfInject()

    @Inject
    lateinit var adapter: SelectableWordsetAdapter

    @InjectPresenter
    override lateinit var presenter: ChooseFromWordsetPresenter

    @Inject
    lateinit var router: MvpRouter

    override fun getLayoutId() = R.layout.fragment_choosefromwordset_layout

    /**
     * Only providePresenter sets this to true, and nothing resets it, so every later onResume
     * schedules another exit.
     */
    private var pendingExit = false

    @ProvidePresenter
    override fun providePresenter(): ChooseFromWordsetPresenter {
        // A new presenter opened with a callback that did not survive recreation (the process was
        // gone): leave the screen. After a configuration change the kept presenter still holds it.
        // Only ChooseFromWordsetScreen sets "withCallback", and only with a non-null callback.
        if (arguments?.getBoolean("withCallback") == true && callbackIn == null) pendingExit = true
        return super.providePresenter().apply {
            // Wires the presenter's outgoing commands to this fragment's router, and to the
            // callback if one was given, so SelectWordset can carry the callback on to the next
            // screen.
            setOut(OutHolder(router, callbackIn).out)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        VelbeNoToolbar(
            ToolbarConfig(ToolbarHolder.FragmentHolder(this)).apply {
                title(R.string.select_wordset)
                autoElevate(R.id.recycler_view)
            }
        ).apply()

        // Inside apply, a bare `adapter` would mean RecyclerView.adapter, so the qualified this is
        // needed to reach the injected field.
        requireView().findViewById<RecyclerView>(R.id.recycler_view)
                .apply {
                    adapter = this@ChooseFromWordsetFragment.adapter
                }

        // The click only reports the chosen wordset, and the presenter decides where to go through
        // the out function.
        adapter.setOnClick(ItemListener<WordsetInfoLocal> {
            presenter.chooseWordSet(it)
        })
    }

    override fun onResume() {
        super.onResume()
        // If the view is already gone, nothing is posted and no exit happens. Otherwise
        // router.exit runs on the view's thread 100 ms after resume.
        if (pendingExit) view?.postDelayed({ router.exit() }, 100)
    }

    override fun showContent(value: List<WordsetInfoLocal>) {
        // Replaces the whole list. The view state replays this on reattach, so a recreated view
        // gets the last list again.
        adapter.items = value
    }
}
