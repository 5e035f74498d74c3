/*
 * Hosts the catalog screen. onViewCreated sets up a toolbar with a title, a search button and a
 * back button that is hidden when the screen is opened from a tab. It then connects the injected
 * adapter to the recycler and registers the catalog unwidget, both as an adapter delegate and as a
 * data producer on the presenter. Lists the presenter emits arrive through bindValues and replace
 * the adapter items, while downloadWords forwards the presenter's load request to the unwidget's
 * producer.
 */
package velbeno.words.mywords.ui.catalog

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject
import javax.inject.Provider

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.ext.bindScrollTitleCoordinator
import velbeno.uikit.widget.coordinator.ScrollTitleCoordinator
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.uikit.widget.toolbar.clickListener
import velbeno.words.core.ui.unwidget.DelegateAdapterUnwidget
import velbeno.words.core.ui.unwidget.Unwidget
import velbeno.words.core.ui.unwidget.UnwidgetAdapter
import velbeno.words.core.ui.unwidget.UnwidgetProducer
import velbeno.words.mywords.R

class CatalogNewFragment : MoxyBaseFragment<CatalogNewPresenter>(),
        CatalogNewView {

    @Inject
    lateinit var adapter: UnwidgetAdapter

    @Inject
    lateinit var catalogUnwidgetProvider: Provider<CatalogDataUnwidget>

    @InjectPresenter
    override lateinit var presenter: CatalogNewPresenter

    @ProvidePresenter
    override fun providePresenter(): CatalogNewPresenter {
        return super.providePresenter()
    }

    /**
     * Caches the first provider result, so attachWidget and downloadWords always act on the same
     * unwidget instance for the life of this fragment.
     */
    private val catalogUnwidget: CatalogDataUnwidget by lazy {
        catalogUnwidgetProvider.get()
    }

    override fun getLayoutId(): Int = R.layout.fragment_catalog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The root coordinator is bound to the toolbar config below, so the title can react to
        // scrolling of the catalog content.
        val scrollTitleCoordinator = requireView().findViewById<ScrollTitleCoordinator>(R.id.vRoot)

        val config = ToolbarConfig(ToolbarHolder.FragmentHolder(this))
        config.title(R.string.words_catalog)
        config.bindScrollTitleCoordinator(scrollTitleCoordinator)
        // When the FROM_TAB argument is true, the back button is hidden.
        if (fromTab()) config.hideBackButton()
        config.addButton(R.drawable.ic_svg_search) {
            clickListener { presenter.openSearchView() }
        }
        VelbeNoToolbar(config).apply()
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerCatalog)
        recyclerView.adapter = adapter

        // The producer list is emptied before attaching again, so after a view recreation the
        // builder holds only the producer registered by this attach.
        presenter.clearDataProducers()

        attachWidget(catalogUnwidget)
    }

    override fun onDestroyView() {
        // Runs before super, while requireView is still valid. Detaching here means the injected
        // adapter, which outlives the view, stops being attached to the destroyed RecyclerView.
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerCatalog)
        recyclerView.adapter = null
        super.onDestroyView()
    }

    /** Back goes to the presenter, which drops the catalog cache on leaving. */
    override fun onBackPressed(): Boolean = presenter.onBackPressed()

    private fun fromTab(): Boolean {
        // Returns false when there are no arguments or the key is missing.
        return arguments?.getBoolean(FROM_TAB, false) ?: false
    }

    /**
     * Makes this fragment the progress holder and requires the part to be a
     * DelegateAdapterUnwidget and its producer an UnwidgetProducer. Otherwise the casts throw.
     */
    private fun attachWidget(part: Unwidget<*>) {
        part.progressIndicatorHolder = this
        adapter.registerDelegateAdapter(part as DelegateAdapterUnwidget)
        presenter.addDataProducer(part.producer as UnwidgetProducer)
    }

    //From CatalogNewView
    override fun bindValues(values: List<Any>) {
        // Each call replaces the adapter's items with the full list from the presenter.
        adapter.setItems(values)
    }

    /**
     * Called by the presenter on every view attach.
     */
    override fun downloadWords() {
        catalogUnwidget.producer.downloadWords()
    }

    companion object {
        const val FROM_TAB = "FROM_TAB"
        const val RECREATE = "recreate"
    }
}
