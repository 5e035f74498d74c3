/*
 * Tells Moxy how to fill the fragment's presenter field. Its single PresenterField gets an
 * AdScreenPresenter from the fragment's providePresenter and assigns it to the field.
 */
package velbeno.words.selfstudy.ui.course.ad

import moxy.MvpPresenter
import moxy.presenter.PresenterField

open class `AdScreenFragment$$PresentersBinder` : moxy.PresenterBinder<AdScreenFragment>() {
    open inner class PresenterBinder : PresenterField<AdScreenFragment>(
        "presenter",
        null,
        AdScreenPresenter::class.java
    ) {

        override fun bind(target: AdScreenFragment, presenter: MvpPresenter<*>) {
            // The cast succeeds because this field's presenter always comes from providePresenter,
            // which returns an AdScreenPresenter.
            target.presenter = presenter as AdScreenPresenter
        }

        override fun providePresenter(delegateTarget: AdScreenFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in AdScreenFragment>> =
        arrayListOf<PresenterField<in AdScreenFragment>>(PresenterBinder())
}
