/*
 * Sets MyWordsNewWidget's moxyPresenter for Moxy, keyed by the name moxyPresenter. The single
 * binder takes the instance from the widget's own providePresenter and writes back the one Moxy
 * hands over.
 */
package velbeno.words.mywords.ui.mywords

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `MyWordsNewWidget$$PresentersBinder` : PresenterBinder<MyWordsNewWidget>() {
    override fun getPresenterFields(): MutableList<PresenterField<in MyWordsNewWidget>> {
        return mutableListOf(MoxyPresenterBinder())
    }

    inner class MoxyPresenterBinder :
            PresenterField<MyWordsNewWidget>("moxyPresenter", null, MyWordsNewWidgetPresenter::class.java) {

        override fun bind(target: MyWordsNewWidget, presenter: MvpPresenter<*>) {
            // The cast matches the MyWordsNewWidgetPresenter class named to PresenterField.
            target.moxyPresenter = presenter as MyWordsNewWidgetPresenter
        }

        override fun providePresenter(delegateTarget: MyWordsNewWidget): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
