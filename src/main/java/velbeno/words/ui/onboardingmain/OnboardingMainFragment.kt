/*
 * Shows the start variants in a vertical list. The presenter supplies the variants and receives
 * the selection, while the injected adapter draws the rows. On each view creation the adapter's
 * click handler is pointed at the current presenter and given the items again.
 */
package velbeno.words.ui.onboardingmain

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.words.R

/** First run: the user picks how to start. */
class OnboardingMainFragment : MoxyBaseFragment<OnboardingMainPresenter>(), OnboardingMainView {

    @InjectPresenter
    override lateinit var presenter: OnboardingMainPresenter

    @Inject
    lateinit var variantsAdapter: VariantsAdapter

    @ProvidePresenter
    override fun providePresenter(): OnboardingMainPresenter = super.providePresenter()

    override fun getLayoutId() = R.layout.fragment_onboarding_main

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A bound reference, so a tapped row goes straight to the presenter's onVariantSelected
        // with that row's variant.
        variantsAdapter.onVariantClick = presenter::onVariantSelected
        // presenter.variants holds every OnboardingVariant in declaration order, so the rows
        // appear in the enum's order.
        variantsAdapter.setItems(presenter.variants)
        view.findViewById<RecyclerView>(R.id.variants).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = variantsAdapter
        }
    }
}
