/*
 * Tells Moxy how to create and bind the fragment's single presenter. The PresenterField tagged
 * "presenter" hands creation to the fragment's providePresenter and assigns the result to its
 * presenter field.
 */
package velbeno.words.selfstudy.ui.streak.full

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `DailyStreakFullFragment$$PresentersBinder` : moxy.PresenterBinder<DailyStreakFullFragment>() {
  override fun getPresenterFields(): List<PresenterField<in DailyStreakFullFragment>> {
    val presenters = ArrayList<PresenterField<in DailyStreakFullFragment>>(1)
    presenters.add(PresenterBinder())
    return presenters
  }

  inner class PresenterBinder : PresenterField<DailyStreakFullFragment>(
      "presenter", // presenter tag
      null, // presenter id
      DailyStreakFullPresenter::class.java
  )
  {
    override fun bind(target: DailyStreakFullFragment, presenter: MvpPresenter<*>) {
      // The cast holds because the field is declared for DailyStreakFullPresenter, the type
      // providePresenter returns.
      target.presenter = presenter as DailyStreakFullPresenter
    }

    override fun providePresenter(target: DailyStreakFullFragment): MvpPresenter<*>  {
      return target.providePresenter()
    }
  }
}
