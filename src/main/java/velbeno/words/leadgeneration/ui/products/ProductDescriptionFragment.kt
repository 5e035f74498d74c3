/*
 * Shows one product's description: a header, a RecyclerView of feature items, an optional
 * corporate info block and an application button. A Moxy presenter fills the screen through
 * bindHeader, content, showCorporateInfo and buttonTitle, and receives button clicks through
 * clickApplication. onViewCreated wires the adapter and click listener before any of those
 * callbacks can render. It also pushes the list's bottom margin up by the button container's
 * height so the last items stay visible above the button.
 */
package velbeno.words.leadgeneration.ui.products

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import kotlinx.android.synthetic.main.fragment_product_description.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.color.resColor
import velbeno.uikit.ext.dpToPx
import velbeno.uikit.ext.rectWithCorners
import velbeno.uikit.ext.bindScrollTitleCoordinator
import velbeno.uikit.shapes.params.CornersParams
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.core.ui.recycler.decorations.SpaceBetweenDecoration
import velbeno.words.leadgeneration.R
import velbeno.words.leadgeneration.data.model.ui.ProposalHeader

class ProductDescriptionFragment :
    MoxyBaseFragment<ProductDescriptionPresenter>(),
    ProductDescriptionView {

    companion object {
        const val KEY_PRODUCT_TYPE = "product_type"
    }

    override fun getLayoutId(): Int = R.layout.fragment_product_description

    @InjectPresenter
    override lateinit var presenter: ProductDescriptionPresenter

    /**
     * One adapter per fragment instance. It is attached in onViewCreated, and content() replaces
     * its items.
     */
    private val productDescriptionAdapter = ProposalsAdapter()

    /**
     * An UNSPECIFIED spec with size 0 lets measure() report the view's natural size with no parent
     * limit.
     */
    private val wrapMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

    /**
     * The generated binder calls this to create the presenter. It simply delegates to the base
     * class.
     */
    @ProvidePresenter
    override fun providePresenter(): ProductDescriptionPresenter = super.providePresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        productDescription.adapter = productDescriptionAdapter
        // Adds a fixed gap, equal to spacing_normal, between list items.
        productDescription.addItemDecoration(
            SpaceBetweenDecoration(
                resources.getDimensionPixelSize(R.dimen.spacing_normal)
            )
        )
        action_send_application.setOnClickListener { presenter.clickApplication() }

        /**
         * В связи с тем, что кнопка "Отправить заявку" позиционируется с абсолютным Bottom,
         * мы не можем корректно расчитать высоту RV, кнопка "перекрывает" его.
         */
        buttonsContainer.measure(wrapMeasureSpec, wrapMeasureSpec)
        // measuredHeight is valid right after measure(), before any layout pass. For example, a
        // container wanting 72 px makes the list's bottom margin 72 px.
        val buttonsContainerHeight = buttonsContainer.measuredHeight
        // The cast requires the parent layout to provide margin-capable params, otherwise it
        // throws ClassCastException.
        val productDescriptionParams = (productDescription.layoutParams as ViewGroup.MarginLayoutParams)
        // The bottom margin is replaced, not added to, so any bottom margin set in the layout XML
        // is lost.
        productDescriptionParams.setMargins(
            productDescriptionParams.leftMargin,
            productDescriptionParams.topMargin,
            productDescriptionParams.rightMargin,
            buttonsContainerHeight
        )
        // Reassigning layoutParams requests a new layout so the changed margin takes effect.
        productDescription.layoutParams = productDescriptionParams
    }

    override fun bindHeader(headerData: ProposalHeader) {
        header_icon.setImageResource(headerData.iconId)
        header_title.setText(headerData.headerTextId)
        header_subtitle.setText(headerData.subHeaderTextId)

        // A new toolbar is built on every bindHeader call. Its title reuses the header text, and
        // its appearance is tied to scrolling of v_root.
        val toolbarHolder = ToolbarHolder.FragmentHolder(this)
        val toolbarConfig = ToolbarConfig(holder = toolbarHolder)
        toolbarConfig.title(headerData.headerTextId)
        toolbarConfig.bindScrollTitleCoordinator(v_root)
        val toolbar = VelbeNoToolbar(toolbarConfig)
        toolbar.apply()
    }

    override fun content(items: List<Any>) {
        // Items are untyped, and the adapter decides how each one is rendered.
        productDescriptionAdapter.setItems(items)
    }

    override fun showCorporateInfo(show: Boolean) {
        corporate_info.isVisible = show
        // The rounded background is set even when the block is hidden.
        corporate_info.background = rectWithCorners(
            corporate_info,
            resColor(R.color.uikit__input_active),
            CornersParams.EqualCorners(12.dpToPx)
        )
    }

    override fun buttonTitle(title: Int) {
        // title is a string resource id, not literal text.
        action_send_application.setText(title)
    }
}
