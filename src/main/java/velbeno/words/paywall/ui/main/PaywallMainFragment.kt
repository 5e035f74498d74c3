/*
 * Draws the paywall screen and turns its buttons into presenter calls. The presenter answers
 * through its view state, and the show methods switch between three mutually exclusive states:
 * shimmer, content and error. The conditions button does not go through the presenter; it asks the
 * injected flow controller directly. Closing goes through the activity's back handling.
 */
package velbeno.words.paywall.ui.main

import android.os.Bundle
import android.view.View
import android.widget.Toast
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.words.core.util.ext.showError
import velbeno.words.paywall.R
import velbeno.words.paywall.data.model.Tariff
import velbeno.words.paywall.databinding.DialogPaywallMainBinding
import velbeno.words.paywall.ui.flow.controller.PaywallFlowController
import velbeno.words.schoolpayment.di.module.PaywallRouter

/**
 * The subscription paywall: what the subscription gives, the chosen tariff, buy, restore and the
 * conditions.
 */
class PaywallMainFragment : MoxyBaseFragment<PaywallMainPresenter>(), PaywallMainView {

    override fun getLayoutId(): Int = R.layout.dialog_paywall_main

    /**
     * Injected with the PaywallRouter qualifier; it must be set before the conditions button is
     * tapped.
     */
    @Inject
    @PaywallRouter
    lateinit var flowController: PaywallFlowController

    /**
     * Assigned by the generated presenters binder; reading it before then throws, because it is
     * lateinit.
     */
    @InjectPresenter
    override lateinit var presenter: PaywallMainPresenter

    /**
     * Moxy calls this through the binder only when it needs a new presenter; the instance itself
     * comes from the base class.
     */
    @ProvidePresenter
    override fun providePresenter(): PaywallMainPresenter {
        return super.providePresenter()
    }

    /**
     * Set in onViewCreated; every show method reads it, so none of them may run before the view
     * exists.
     */
    private lateinit var binding: DialogPaywallMainBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogPaywallMainBinding.bind(view)
        // The toolbar's navigation icon closes the screen the same way the presenter's close
        // command does.
        binding.toolbar.setNavigationOnClickListener { close() }
        binding.showTariffsButton.setOnClickListener { presenter.onShowTariffsClick() }
        binding.confirmButton.setOnClickListener { presenter.onConfirmClick() }
        binding.restoreButton.setOnClickListener { presenter.onRestoreClick() }
        binding.conditionsButton.setOnClickListener { flowController.openConditions() }
        // Retrying calls load, which switches back to the shimmer before the new request.
        binding.errorView.setOnRetryClick { presenter.load() }
    }

    /**
     * Each show method makes exactly one of shimmer, content and error visible and hides the other
     * two.
     */
    override fun showLoading() {
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.contentGroup.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }

    /**
     * Example: with selected null the subtitle is cleared and confirm is disabled; with
     * hasSubscription true, confirm is disabled and labelled as already subscribed, whatever is
     * selected.
     */
    override fun showTariffs(tariffs: List<Tariff>, selected: Tariff?, hasSubscription: Boolean) {
        binding.shimmerLayout.visibility = View.GONE
        binding.errorView.visibility = View.GONE
        binding.contentGroup.visibility = View.VISIBLE
        binding.subtitle.text = selected?.let { getString(R.string.paywall_selected_tariff, it.title, it.price) }.orEmpty()
        // The footnote counts all tariffs on sale, not the position of the selected one.
        binding.footnoteText.text = getString(R.string.paywall_tariffs_count, tariffs.size)
        binding.confirmButton.isEnabled = selected != null && !hasSubscription
        binding.confirmButton.setText(if (hasSubscription) R.string.paywall_subscribed else R.string.paywall_confirm)
    }

    override fun showLoadingError(error: Exception) {
        binding.shimmerLayout.visibility = View.GONE
        binding.contentGroup.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        binding.errorView.showError(error)
    }

    /**
     * Used for the purchase and restore outcomes; a short toast needs no view binding.
     */
    override fun showMessage(textId: Int) {
        Toast.makeText(requireContext(), textId, Toast.LENGTH_SHORT).show()
    }

    /**
     * Closing behaves like a back press, so the activity's back handling decides where the user
     * lands.
     */
    override fun close() {
        requireActivity().onBackPressed()
    }
}
