/*
 * Infinite-energy screen whose arguments carry only the fromTraining flag. Its one control is the
 * close button, which goes to the presenter, and the presenter hands the close on to the injected
 * out function.
 */
package velbeno.words.selfstudy.ui.energy

import android.os.Bundle
import android.view.View

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.words.selfstudy.R

/**
 * У пользователя бесконечная энергия
 */
class EnergyInfiniteFragment : MoxyBaseFragment<EnergyInfinitePresenter>(), EnergyInfiniteView {

    companion object {
        fun newInstance(fromTraining: Boolean) = EnergyInfiniteFragment().apply {
            // The book-lesson flag takes energyArguments' default of false.
            arguments = energyArguments(fromTraining)
        }
    }

    @InjectPresenter
    override lateinit var presenter: EnergyInfinitePresenter

    @ProvidePresenter
    override fun providePresenter(): EnergyInfinitePresenter = super.providePresenter()

    override fun getLayoutId() = R.layout.fragment_energy_infinite

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.energy_close).setOnClickListener { presenter.onCloseClicked() }
    }
}
