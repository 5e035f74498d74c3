/*
 * Shows the course-choice screen: a toolbar and header with fixed strings, then a RecyclerView of
 * three hard-coded product cards. A tap on a card goes to the presenter's onClick, which turns the
 * product type into an output command. providePresenter wires those commands to ShowcaseOutHolder,
 * which navigates with the injected router, so the router must be injected before Moxy asks for
 * the presenter.
 */
package velbeno.words.leadgeneration.ui.multiproductshowcase

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.ext.bindScrollTitleCoordinator
import velbeno.uikit.ext.isTablet
import velbeno.uikit.widget.coordinator.ScrollTitleCoordinator
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.recycler.decorations.CardViewMarginItemDecoration
import velbeno.words.core.ui.recycler.decorations.GridMarginItemDecoration
import velbeno.words.leadgeneration.R
import velbeno.words.leadgeneration.data.model.ui.ProductShowcaseData
import velbeno.words.leadgeneration.data.model.ui.ProductType

class MultiProductShowcaseFragment : MoxyBaseFragment<MultiProductShowcasePresenter>(), ShowcaseView {

    @InjectPresenter
    override lateinit var presenter: MultiProductShowcasePresenter

    @Inject
    lateinit var router: MvpRouter

    /**
     * Builds the presenter through the base class and attaches the navigation output before
     * returning it. The !! throws if the base factory returns null, and reading router throws
     * UninitializedPropertyAccessException if injection has not run yet.
     */
    @ProvidePresenter
    override fun providePresenter(): MultiProductShowcasePresenter {
        return super.providePresenter()!!.apply {
            setOut(ShowcaseOutHolder(router).out)
        }
    }

    override fun getLayoutId() = R.layout.fragment_multiproduct_showcase

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar title is tied to the ScrollTitleCoordinator at v_root, found through
        // requireView, which is non-null here because onViewCreated receives the created view.
        val config = ToolbarConfig(ToolbarHolder.FragmentHolder(this)).apply {
            title(R.string.sign_up_choose_course_header)
            navigationColorRes(R.color.velbeno_control_gray)
            bindScrollTitleCoordinator(requireView().findViewById<ScrollTitleCoordinator>(R.id.v_root))
        }
        VelbeNoToolbar(config).apply()

        view.findViewById<TextView>(R.id.header_title).setText(R.string.sign_up_choose_course_header)
        view.findViewById<TextView>(R.id.header_subtitle).setText(R.string.sign_up_choose_course_subheader)

        val spacing = resources.getDimensionPixelOffset(R.dimen.spacing_normal)

        // Tablets get grid-style margins and phones get card margins, both using the
        // spacing_normal pixel offset.
        if (requireContext().isTablet()) {
            requireView().findViewById<RecyclerView>(R.id.products).addItemDecoration(GridMarginItemDecoration(spacing))
        } else {
            requireView().findViewById<RecyclerView>(R.id.products).addItemDecoration(CardViewMarginItemDecoration(spacing))
        }

        // Despite its name, adapter holds the RecyclerView, and items below holds the
        // ShowcaseAdapter.
        val adapter = requireView().findViewById<RecyclerView>(R.id.products)

        // Cards appear in list order: adults, school, kids. The adults card has no ageImageId, so
        // its holder clears the age image. Each click passes the card's type to presenter.onClick.
        val items = ShowcaseAdapter(presenter.onClick).apply {
            setItems(listOf(
                ProductShowcaseData(
                    type = ProductType.AdultsEnglish,
                    backgroundColorId = R.color.uikit__palette_malibu,
                    imageId = R.drawable.ic_course_adults_products,
                    titleId = R.string.sign_up_adult_english_product_title,
                    descriptionId = R.string.sign_up_adult_english_product_subtitle),
                ProductShowcaseData(
                    type = ProductType.SchoolEnglish,
                    backgroundColorId = R.color.uikit__palette_heliotrope,
                    imageId = R.drawable.ic_course_teens,
                    ageImageId = R.drawable.ic_svg_school_age,
                    titleId = R.string.sign_up_teenager_english_product_title,
                    descriptionId = R.string.sign_up_school_english_product_subtitle),
                ProductShowcaseData(
                    type = ProductType.KidsEnglish,
                    backgroundColorId = R.color.uikit__palette_carissma,
                    imageId = R.drawable.ic_svg_running_el,
                    ageImageId = R.drawable.ic_svg_kids_age,
                    titleId = R.string.sign_up_kid_english_product_title,
                    descriptionId = R.string.kids_english_product_subtitle)
            ))
        }
        adapter.adapter = items
    }
}
