/*
 * Lets Moxy find the fragment's one presenter field, create its presenter and assign it. The
 * PresenterField is named "presenter" and has a null tag.
 */
package com.velbeno.selfstudy_video.ui.showcase

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SelfStudyVideoShowcaseFragment$$PresentersBinder` : moxy.PresenterBinder<SelfStudyVideoShowcaseFragment>() {

  override fun getPresenterFields(): MutableList<PresenterField<in SelfStudyVideoShowcaseFragment>> {
    // The capacity of 1 matches the single injected presenter field.
    val presenters = ArrayList<PresenterField<in SelfStudyVideoShowcaseFragment>>(1)
    presenters.add(PresenterBinder())
    return presenters
  }

  /**
   * Presenter injector
   */
  inner class PresenterBinder : PresenterField<SelfStudyVideoShowcaseFragment>("presenter", null, SelfStudyVideoShowcasePresenter::class.java) {
    override fun bind(target: SelfStudyVideoShowcaseFragment, presenter: MvpPresenter<*>) {
      // The cast holds because this field's presenter comes from the providePresenter override
      // below.
      target.presenter = presenter as SelfStudyVideoShowcasePresenter
    }

    override fun providePresenter(delegateTag: SelfStudyVideoShowcaseFragment): SelfStudyVideoShowcasePresenter {
      return delegateTag.providePresenter()
    }
  }
}
