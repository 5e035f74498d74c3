/*
 * Connects PersonalManagerFooterWidget to its Moxy presenter. getPresenterFields returns one field
 * binder. Moxy uses that binder to get the presenter from the widget's providePresenter and then
 * to assign it to the widget's moxyPresenter property.
 */
package velbeno.words.profilestudent.ui.multiproduct.manager

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

open class `PersonalManagerFooterWidget$$PresentersBinder` : PresenterBinder<PersonalManagerFooterWidget>() {
    /**
     * Get delegates objects of Moxy presenters
     */
    override fun getPresenterFields(): List<PresenterField<in PersonalManagerFooterWidget>> {
        // The capacity of 1 matches the single field added on the next line.
        val presenters = ArrayList<PresenterField<in PersonalManagerFooterWidget>>(1)
        presenters.add(MoxyPresenterBinder())
        return presenters
    }



    open inner class MoxyPresenterBinder : PresenterField<PersonalManagerFooterWidget>("moxyPresenter", null, PersonalManagerPresenter::class.java) {
        override fun bind(target: PersonalManagerFooterWidget, presenter: MvpPresenter<*>?) {
            // The class argument given to the field above is PersonalManagerPresenter, which is
            // the type this cast expects.
            target.moxyPresenter = presenter as PersonalManagerPresenter
        }

        /**
         * Delegates to the widget so that Moxy creates the presenter through the widget's own
         * provider.
         */
        override fun providePresenter(delegateView: PersonalManagerFooterWidget) =
            delegateView.providePresenter()

    }
}
