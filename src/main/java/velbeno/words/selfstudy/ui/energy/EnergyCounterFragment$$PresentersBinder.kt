/*
 * Tells Moxy how to fill EnergyCounterFragment.presenter. The one listed field gets its presenter
 * from the fragment's providePresenter, and bind casts it to EnergyCounterPresenter and assigns
 * it.
 */
package velbeno.words.selfstudy.ui.energy

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `EnergyCounterFragment$$PresentersBinder` : moxy.PresenterBinder<EnergyCounterFragment>() {

  override fun getPresenterFields(): MutableList<PresenterField<in EnergyCounterFragment>> {
    // Capacity one, matching the fragment's single presenter field.
    val presenters = ArrayList<PresenterField<in EnergyCounterFragment>>(1)
    presenters.add(PresenterBinder())
    return presenters
  }

  /**
   * Presenter injector
   */
  inner class PresenterBinder : PresenterField<EnergyCounterFragment>("presenter", null, EnergyCounterPresenter::class.java) {
    override fun bind(target: EnergyCounterFragment, presenter: MvpPresenter<*>) {
      target.presenter = presenter as EnergyCounterPresenter
    }

    override fun providePresenter(delegateTag: EnergyCounterFragment): EnergyCounterPresenter {
      return delegateTag.providePresenter()
    }
  }
}
