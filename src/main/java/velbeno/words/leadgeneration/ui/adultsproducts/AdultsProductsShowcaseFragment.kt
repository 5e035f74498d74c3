/*
 * Shows the adult product cards in a RecyclerView under a toolbar and a header, acting as the Moxy
 * view of AdultsProductsShowcasePresenter. The presenter pushes the card list through showContent
 * into an adapter the fragment owns, and each card tap goes back to presenter.onClick. The
 * presenter's out handler is built from the injected router in providePresenter, so the router
 * must be set before Moxy asks for the presenter.
 */
package velbeno.words.leadgeneration.ui.adultsproducts

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_multiproduct_showcase.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.ext.bindScrollTitleCoordinator
import velbeno.uikit.ext.isTablet
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.recycler.decorations.CardViewMarginItemDecoration
import velbeno.words.core.ui.recycler.decorations.GridMarginItemDecoration
import velbeno.words.leadgeneration.R
import velbeno.words.leadgeneration.data.model.ui.ProductShowcaseData
import velbeno.words.leadgeneration.ui.multiproductshowcase.ShowcaseAdapter
import velbeno.words.leadgeneration.ui.multiproductshowcase.ShowcaseOutHolder

class AdultsProductsShowcaseFragment : MoxyBaseFragment<AdultsProductsShowcasePresenter>(),
    AdultsProductsShowcaseView {

    @InjectPresenter
    override lateinit var presenter: AdultsProductsShowcasePresenter

    @Inject
    lateinit var router: MvpRouter

    /**
     * The adapter is created with the fragment, before any presenter exists, but the lambda reads
     * presenter only when a card is tapped. Because it is a fragment field, the adapter outlives a
     * destroyed view.
     */
    private val adapter: ShowcaseAdapter = ShowcaseAdapter { lastClickedProduct ->
        presenter.onClick(lastClickedProduct)
    }

    /**
     * Moxy calls this through the presenters binder. It wires the base-provided presenter's out to
     * the router-backed holder, and reading the lateinit router throws if injection has not run
     * yet.
     */
    @ProvidePresenter
    override fun providePresenter(): AdultsProductsShowcasePresenter = super.providePresenter().also { presenter ->
        presenter.out = ShowcaseOutHolder(router).out
    }

    private fun getMargin(): Int = resources.getDimensionPixelOffset(R.dimen.spacing_normal)

    /**
     * Tablets get grid spacing and phones get card spacing, both with the same spacing_normal
     * pixel offset.
     */
    private fun getItemDecoration(): RecyclerView.ItemDecoration = when {
        isTablet(requireContext()) -> GridMarginItemDecoration(getMargin())
        else -> CardViewMarginItemDecoration(getMargin())
    }

    override fun getLayoutId(): Int = R.layout.fragment_multiproduct_showcase

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarConfig(ToolbarHolder.FragmentHolder(this)).apply {
            title(R.string.sign_up_choose_product_adults_header)
            navigationColorRes(R.color.velbeno_control_gray)

            bindScrollTitleCoordinator(v_root)
        }.let { config ->
            VelbeNoToolbar(config).apply()
        }

        header_title.setText(R.string.sign_up_choose_product_adults_header)
        header_subtitle.visibility = View.GONE

        // This runs once per new view, so each freshly inflated list gets exactly one decoration.
        products.addItemDecoration(getItemDecoration())
        products.adapter = adapter
    }

    override fun showContent(content: List<ProductShowcaseData>) {
        adapter.setItems(content)
    }
}
