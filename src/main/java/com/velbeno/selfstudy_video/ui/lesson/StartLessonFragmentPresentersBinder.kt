/*
 * Binds the fragment's presenter field for Moxy. Its one field entry builds a
 * SelfStudyStartPresenter through the fragment's providePresenter and writes it into the
 * fragment's presenter property.
 */
package com.velbeno.selfstudy_video.ui.lesson

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `StartLessonFragment$$PresentersBinder` : moxy.PresenterBinder<StartLessonFragment>() {

  override fun getPresenterFields(): MutableList<PresenterField<in StartLessonFragment>> {
    // Sized for the one presenter field this fragment has.
    val presenters = ArrayList<PresenterField<in StartLessonFragment>>(1)
    presenters.add(PresenterBinder())
    return presenters
  }

  /**
   * Presenter injector
   */
  inner class PresenterBinder : PresenterField<StartLessonFragment>("presenter", null, SelfStudyStartPresenter::class.java) {
    override fun bind(target: StartLessonFragment, presenter: MvpPresenter<*>) {
      target.presenter = presenter as SelfStudyStartPresenter
    }

    /**
     * Narrows the return type to SelfStudyStartPresenter, which keeps the cast in bind consistent
     * with what is provided.
     */
    override fun providePresenter(delegateTag: StartLessonFragment): SelfStudyStartPresenter {
      return delegateTag.providePresenter()
    }
  }
}
