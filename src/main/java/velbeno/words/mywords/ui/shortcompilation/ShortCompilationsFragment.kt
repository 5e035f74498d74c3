/*
 * Shows the catalog's compilations as a list of titles that grows page by page. The presenter
 * pushes the whole list so far through showCompilations. Scrolling to the bottom asks the
 * presenter for the next page, and a tap on a title hands that Compilation to it. The adapter and
 * its view holder are private to this fragment.
 */
package velbeno.words.mywords.ui.shortcompilation

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.words.core.navigation.NestedNavigation
import velbeno.words.core.ui.recycler.adapters.SimpleBaseAdapter
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.mywords.R
import velbeno.words.mywords.data.model.Compilation

/** All the catalog's compilations by title; a title opens its compilation. */
class ShortCompilationsFragment : MoxyBaseFragment<ShortCompilationsPresenter>(), ShortCompilationsView, NestedNavigation {

    @InjectPresenter
    override lateinit var presenter: ShortCompilationsPresenter

    @ProvidePresenter
    override fun providePresenter(): ShortCompilationsPresenter {
        return super.providePresenter()
    }

    /**
     * The adapter is created with the fragment, so it outlives each view and is attached anew in
     * onViewCreated.
     */
    private val adapter = CompilationsAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_short_compilations

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val config = ToolbarConfig(ToolbarHolder.FragmentHolder(this))
        config.title(R.string.catalog_compilations)
        VelbeNoToolbar(config).apply()

        // A tap goes to the presenter, which does the navigation.
        adapter.setOnClick { presenter.onCompilationClicked(it) }
        view.findViewById<RecyclerView>(R.id.recyclerCompilations).apply {
            adapter = this@ShortCompilationsFragment.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(1) is false once the bottom is reached, so this fires on
                    // every scroll event there. The presenter ignores calls while a page is
                    // loading or when no page is left.
                    if (!recyclerView.canScrollVertically(1)) presenter.loadNext()
                }
            })
        }
    }

    /**
     * This is the full list so far, not just the new page.
     */
    override fun showCompilations(compilations: List<Compilation>) {
        adapter.setItems(compilations)
    }

    override fun onBackPressed(): Boolean = presenter.onBackPressed()

    private class CompilationsAdapter : SimpleBaseAdapter<Compilation, CompilationVH>() {
        override fun getLayoutId(): Int = R.layout.item_short_compilation

        override fun getHolder(view: View): CompilationVH = CompilationVH(view)
    }

    private class CompilationVH(view: View) : BaseVH<Compilation>(view) {
        /**
         * The row layout's root must be a TextView, because the cast below requires it.
         */
        override fun bind(item: Compilation, position: Int, payloads: Set<String>) {
            (itemView as TextView).text = item.title
        }
    }
}
