/*
 * Moxy's binder for the fragment's one presenter field. getPresenterFields returns a single
 * PresenterField named "presenter" with a null tag. That field creates the presenter through
 * fragment.providePresenter() and then assigns it to fragment.presenter in bind.
 */
package velbeno.words.homework.ui.nativehw.exerciselist

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Generated code from Moxy. Do not modify!
class `HomeWorkExerciseListFragment$$PresentersBinder` : moxy.PresenterBinder<HomeWorkExerciseListFragment>() {
  override fun getPresenterFields(): MutableList<PresenterField<in HomeWorkExerciseListFragment>> {
      val presenterBinders = ArrayList<PresenterField<in HomeWorkExerciseListFragment>>(1)

      val presenterBinder = PresenterBinder()
      presenterBinders.add(presenterBinder)

      return presenterBinders
    }

  inner class PresenterBinder : PresenterField<HomeWorkExerciseListFragment>(
    "presenter",
    null,
    HomeWorkExerciseListPresenter::class.java
  ) {
    override fun bind(fragment: HomeWorkExerciseListFragment, presenter: MvpPresenter<*>) {
      // The cast throws ClassCastException if Moxy passes a presenter of any other type.
      fragment.presenter = presenter as HomeWorkExerciseListPresenter
    }

    override fun providePresenter(fragment: HomeWorkExerciseListFragment): MvpPresenter<*> = fragment.providePresenter()
  }
}
