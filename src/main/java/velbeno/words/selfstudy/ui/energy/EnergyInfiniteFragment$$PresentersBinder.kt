/*
 * Tells Moxy how to fill EnergyInfiniteFragment.presenter. The one listed field gets its presenter
 * from the fragment's providePresenter, and bind casts it to EnergyInfinitePresenter and assigns
 * it.
 */
package velbeno.words.selfstudy.ui.energy

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `EnergyInfiniteFragment$$PresentersBinder` : moxy.PresenterBinder<EnergyInfiniteFragment>() {

  override fun getPresenterFields(): MutableList<PresenterField<in EnergyInfiniteFragment>> {
    // Capacity one, matching the fragment's single presenter field.
    val presenters = ArrayList<PresenterField<in EnergyInfiniteFragment>>(1)
    presenters.add(PresenterBinder())
    return presenters
  }

  /**
   * Presenter injector
   */
  inner class PresenterBinder : PresenterField<EnergyInfiniteFragment>("presenter", null, EnergyInfinitePresenter::class.java) {
    override fun bind(target: EnergyInfiniteFragment, presenter: MvpPresenter<*>) {
      target.presenter = presenter as EnergyInfinitePresenter
    }

    override fun providePresenter(delegateTag: EnergyInfiniteFragment): EnergyInfinitePresenter {
      return delegateTag.providePresenter()
    }
  }
}
