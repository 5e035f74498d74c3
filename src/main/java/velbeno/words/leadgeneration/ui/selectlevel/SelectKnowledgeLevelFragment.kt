/*
 * Shows the knowledge-level choice screen: seven selectable option views, a continue button and a
 * details link, under a toolbar whose title is tied to scrolling. The level options are bound only
 * when the presenter calls showLangOptions, not in onViewCreated. Taps become level numbers 0 to
 * 5, or -1 for the unknown option, and go to the presenter. The presenter answers with
 * continue-button updates and restored selections.
 */
package velbeno.words.leadgeneration.ui.selectlevel

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import kotlinx.android.synthetic.main.fragment_select_knowledge_level.view.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.ext.bindScrollTitleCoordinator
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.core.util.ui.viewShow
import velbeno.words.leadgeneration.R
import velbeno.words.leadgeneration.ui.selectlevel.view.SelectKnowledgeLevelViewSelectable

class SelectKnowledgeLevelFragment : MoxyBaseFragment<SelectKnowledgeLevelPresenter>(), SelectKnowledgeLevelView {
    companion object {
        /**
         * SelectKnowledgeLevelModule reads this argument key to supply the product id.
         */
        const val ARG_PRODUCT_ID = "Product ID"
    }

    @InjectPresenter
    override lateinit var presenter: SelectKnowledgeLevelPresenter

    @ProvidePresenter
    override fun providePresenter(): SelectKnowledgeLevelPresenter = super.providePresenter()

    override fun getLayoutId() = R.layout.fragment_select_knowledge_level

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initToolbar()
        initListeners()
    }

    override fun showLangOptions(showUnknown: Boolean) {
        initViews(showUnknown)
    }

    /**
     * The presenter calls this after each selection change and on attach, and text is a string
     * resource id.
     */
    override fun updateContinueButton(enabled: Boolean, @StringRes text: Int) {
        if (enabled) view.btn_continue.stateActive() else view.btn_continue.stateInactive()
        view.btn_continue.setText(text)
    }

    private fun initViews(showUnknown: Boolean) {
        view.v_beginner.bind { selectOption(view.v_beginner, 0) }
        view.v_elementary.bind { selectOption(view.v_elementary, 1) }
        view.v_pre_inter.bind { selectOption(view.v_pre_inter, 2) }
        view.v_inter.bind { selectOption(view.v_inter, 3) }
        view.v_upper_inter.bind { selectOption(view.v_upper_inter, 4) }
        view.v_advanced.bind { selectOption(view.v_advanced, 5) }
        // Hiding the unknown option does not unbind it, so it still gets a click handler below.
        view.v_unknown.viewShow(showUnknown)
        view.v_unknown.bind { selectOption(view.v_unknown, -1) }
    }

    private fun initListeners() {
        view.btn_continue.setOnClickListener { presenter.onContinue() }
        view.tv_details.setOnClickListener { presenter.onDescriptionClicked() }
    }

    private fun initToolbar() {
        apply {
            // The toolbar title is coordinated with scrolling of v_root.
            val toolbarConfig = ToolbarConfig(ToolbarHolder.FragmentHolder(this))
            toolbarConfig.backButtonResourceId = R.drawable.ic_svg_cross
            toolbarConfig.navigationColorRes(R.color.velbeno_text_gray_light_alternatrive)
            toolbarConfig.title(R.string.knowledge_level_selection_select_level)
            toolbarConfig.bindScrollTitleCoordinator(view.v_root)
            VelbeNoToolbar(toolbarConfig).apply()
        }
    }

    /**
     * Clears all seven options before highlighting one, so only the tapped option stays selected,
     * then reports its level to the presenter.
     */
    private fun selectOption(viewToSelect: SelectKnowledgeLevelViewSelectable, level: Int) {
        view.v_beginner.deselect()
        view.v_elementary.deselect()
        view.v_pre_inter.deselect()
        view.v_inter.deselect()
        view.v_upper_inter.deselect()
        view.v_advanced.deselect()
        view.v_unknown.deselect()

        viewToSelect.select()

        presenter.onKnowledgeLevelSelected(level)
    }

    /**
     * Restores a selection without reporting it back, and unlike selectOption it does not clear
     * the other options. Any value outside 0 to 5, such as -1, highlights the unknown option.
     */
    override fun selectLevel(level: Int) {
        when (level) {
            0 -> view.v_beginner
            1 -> view.v_elementary
            2 -> view.v_pre_inter
            3 -> view.v_inter
            4 -> view.v_upper_inter
            5 -> view.v_advanced
            else -> view.v_unknown
        }.select()
    }
}
