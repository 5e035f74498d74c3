/*
 * Connects the fragment's presenter property to Moxy. It declares one presenter field, creates
 * that presenter through the fragment's providePresenter, and writes the result back into the
 * fragment.
 */
package velbeno.words.homework.ui.showcase

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `HomeworkShowcaseFragment$$PresentersBinder` : moxy.PresenterBinder<HomeworkShowcaseFragment>() {
  override fun getPresenterFields(): List<PresenterField<in HomeworkShowcaseFragment>> {
    val presenterFields = ArrayList<PresenterField<in HomeworkShowcaseFragment>>(1)

    presenterFields += PresenterBinder()

    return presenterFields
  }

  inner class PresenterBinder : PresenterField<HomeworkShowcaseFragment>(
      "presenter", null, HomeworkShowcasePresenter::class.java) {
    override fun bind(target: HomeworkShowcaseFragment, presenter: MvpPresenter<*>) {
      // The cast relies on Moxy passing the presenter it built for this field's declared class.
      target.presenter = presenter as HomeworkShowcasePresenter
    }

    override fun providePresenter(target: HomeworkShowcaseFragment): MvpPresenter<*> =
        target.providePresenter()
  }
}
