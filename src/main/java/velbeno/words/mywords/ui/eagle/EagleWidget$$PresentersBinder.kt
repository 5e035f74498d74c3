/*
 * Sets EagleWidget's moxyPresenter for Moxy, keyed by the name moxyPresenter. The single binder
 * gets a new instance from the widget's own providePresenter and writes back the instance Moxy
 * hands over.
 */
package velbeno.words.mywords.ui.eagle

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `EagleWidget$$PresentersBinder` : PresenterBinder<EagleWidget>() {
    override fun getPresenterFields(): MutableList<PresenterField<in EagleWidget>> {
        return mutableListOf(MoxyPresenterBinder())
    }

    inner class MoxyPresenterBinder :
            PresenterField<EagleWidget>("moxyPresenter", null, EagleWidgetPresenter::class.java) {

        override fun bind(target: EagleWidget, presenter: MvpPresenter<*>) {
            // The cast matches the EagleWidgetPresenter class named to PresenterField.
            target.moxyPresenter = presenter as EagleWidgetPresenter
        }

        override fun providePresenter(delegateTarget: EagleWidget): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
