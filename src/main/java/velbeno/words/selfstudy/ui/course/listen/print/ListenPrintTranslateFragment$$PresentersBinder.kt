/*
 * Supplies Moxy with the single presenter field of ListenPrintTranslateFragment, named "presenter"
 * with a null tag. Moxy gets the instance from the fragment's providerPresenter and passes it back
 * through bind, which stores it in the fragment's presenter property.
 */
package velbeno.words.selfstudy.ui.course.listen.print

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ListenPrintTranslateFragment$$PresentersBinder` : moxy.PresenterBinder<ListenPrintTranslateFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ListenPrintTranslateFragment>> {
        val list = java.util.ArrayList<PresenterField<in ListenPrintTranslateFragment>>(1)
        list.add(PresenterBinder())
        return list
    }

    inner class PresenterBinder :
        PresenterField<ListenPrintTranslateFragment>("presenter", null, ListenPrintTranslatePresenter::class.java) {

        override fun bind(target: ListenPrintTranslateFragment, presenter: MvpPresenter<*>) {
            // The cast throws a ClassCastException if Moxy passes any presenter type other than
            // ListenPrintTranslatePresenter.
            target.presenter = presenter as ListenPrintTranslatePresenter
        }

        override fun providePresenter(delegateTarget: ListenPrintTranslateFragment): MvpPresenter<*> {
            return delegateTarget.providerPresenter()
        }
    }
}
