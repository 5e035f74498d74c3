/*
 * Lets Moxy find the fragment's only presenter field, named "presenter" with a null tag. Creating
 * it is left to the fragment's own providePresenter, and bind casts the result and stores it.
 */
package velbeno.words.leadgeneration.ui.firstlesson.adult

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Binds the @InjectPresenter field of AdultFirstLessonFragment
class `AdultFirstLessonFragment$$PresentersBinder` : moxy.PresenterBinder<AdultFirstLessonFragment>() {

  override fun getPresenterFields(): MutableList<PresenterField<in AdultFirstLessonFragment>> {
      return mutableListOf(PresenterBinder())
  }

  inner class PresenterBinder : PresenterField<AdultFirstLessonFragment>(
      "presenter",
      null,
      AdultFirstLessonPresenter::class.java
  ) {

    override fun bind(fragment: AdultFirstLessonFragment, presenter: MvpPresenter<*>) {
        // The cast throws if Moxy hands over any other presenter type.
        fragment.presenter = presenter as AdultFirstLessonPresenter
    }

    override fun providePresenter(fragment: AdultFirstLessonFragment): MvpPresenter<*> = fragment.providePresenter()
  }

}
