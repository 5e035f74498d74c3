/*
 * Binds the no-topic fragment's presenter for Moxy. It registers one field named "presenter" with
 * no tag. The fragment's own providePresenter creates the presenter, and bind assigns it to the
 * fragment's field.
 */
package velbeno.words.selfstudy_practice.ui.no_topic

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SelfStudyNoTopicFragment$$PresentersBinder` : moxy.PresenterBinder<SelfStudyNoTopicFragment>() {

  override fun getPresenterFields(): MutableList<PresenterField<in SelfStudyNoTopicFragment>> {
    val presenters = ArrayList<PresenterField<in SelfStudyNoTopicFragment>>(1)
    // The fragment has one presenter, so the list holds one field and is sized for one.
    presenters.add(PresenterBinder())
    return presenters
  }

  /**
   * Presenter injector
   */
  inner class PresenterBinder : PresenterField<SelfStudyNoTopicFragment>("presenter", null, SelfStudyNoTopicPresenter::class.java) {
    override fun bind(target: SelfStudyNoTopicFragment, presenter: MvpPresenter<*>) {
      target.presenter = presenter as SelfStudyNoTopicPresenter
    }

    override fun providePresenter(delegateTag: SelfStudyNoTopicFragment): SelfStudyNoTopicPresenter {
      return delegateTag.providePresenter()
    }
  }
}
