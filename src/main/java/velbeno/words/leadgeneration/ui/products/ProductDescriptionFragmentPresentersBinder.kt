/*
 * Lets Moxy inject the fragment's presenter. getPresenterFields reports a single field, whose
 * providePresenter asks the fragment to create the instance and whose bind then stores it in the
 * fragment's `presenter` property.
 */
package velbeno.words.leadgeneration.ui.products

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Moxy presenter binder for [ProductDescriptionFragment]; Moxy finds it by class name.
 */
class `ProductDescriptionFragment$$PresentersBinder` : moxy.PresenterBinder<ProductDescriptionFragment>() {
  override fun getPresenterFields(): MutableList<moxy.presenter.PresenterField<in ProductDescriptionFragment>> {
    val presenters = java.util.ArrayList<moxy.presenter.PresenterField<in ProductDescriptionFragment>>(1)
    presenters.add(PresenterBinder())
    return presenters
  }

  inner class PresenterBinder : PresenterField<ProductDescriptionFragment>("presenter", null, ProductDescriptionPresenter::class.java) {
    override fun bind(target: ProductDescriptionFragment, presenter: MvpPresenter<*>) {

      // Throws ClassCastException if Moxy passes a presenter of any other type.
      target.presenter = presenter as ProductDescriptionPresenter
    }

    override fun providePresenter(target: ProductDescriptionFragment): MvpPresenter<*> {
      return target.providePresenter()
    }

  }
}
