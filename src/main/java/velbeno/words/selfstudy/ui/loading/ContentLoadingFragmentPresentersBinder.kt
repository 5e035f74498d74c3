/*
 * Connects the fragment to Moxy's presenter machinery by hand. It declares one presenter field,
 * creates that presenter through the fragment's own providePresenter so the injected provider and
 * out wiring are used, and writes the result into the fragment's presenter property.
 */
package velbeno.words.selfstudy.ui.loading

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// вообще говоря код из данного файла надо бы генерировать аннотационным процессором
class `ContentLoadingFragment$$PresentersBinder` : moxy.PresenterBinder<ContentLoadingFragment>() {
  override fun getPresenterFields(): List<PresenterField<in ContentLoadingFragment>> {
    // Exactly one field is listed because the fragment has one presenter.
    return mutableListOf<PresenterField<in ContentLoadingFragment>>(
      PresenterBinder()
    )
  }

  inner class PresenterBinder : PresenterField<ContentLoadingFragment>(
    "presenter", null, ContentLoadingPresenter::class.java
  ) {
    override fun bind(target: ContentLoadingFragment, presenter: MvpPresenter<*>) {
      // The cast holds because providePresenter below only returns a ContentLoadingPresenter.
      target.presenter = presenter as ContentLoadingPresenter
    }

    override fun providePresenter(delegateObject: ContentLoadingFragment): MvpPresenter<*> {
      return delegateObject.providePresenter()
    }
  }
}
