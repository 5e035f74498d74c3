/*
 * Lets Moxy fill the fragment's presenter field. getPresenterFields reports one field, whose
 * providePresenter delegates to the fragment's own providePresenter and whose bind writes the
 * result back into fragment.presenter.
 */
package velbeno.words.leadgeneration.ui.adultsproducts

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy resolves this class by its name
class `AdultsProductsShowcaseFragment$$PresentersBinder` : moxy.PresenterBinder<AdultsProductsShowcaseFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in AdultsProductsShowcaseFragment>> {
        val result = mutableListOf<PresenterField<in AdultsProductsShowcaseFragment>>()

        result.add(PresenterBinder())

        return result
    }

    inner class PresenterBinder : PresenterField<AdultsProductsShowcaseFragment>("presenter", null,
            AdultsProductsShowcasePresenter::class.java) {

        override fun bind(fragment: AdultsProductsShowcaseFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the presenter came from the fragment's providePresenter,
            // which returns this type.
            fragment.presenter = presenter as AdultsProductsShowcasePresenter
        }

        override fun providePresenter(fragment: AdultsProductsShowcaseFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
