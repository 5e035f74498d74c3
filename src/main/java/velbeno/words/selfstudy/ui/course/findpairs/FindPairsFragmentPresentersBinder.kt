/*
 * Tells Moxy that the fragment has one presenter field. PresenterBinder creates the presenter by
 * calling the fragment's providePresenter, and it binds the presenter by assigning the fragment's
 * presenter property.
 */
package velbeno.words.selfstudy.ui.course.findpairs

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `FindPairsFragment$$PresentersBinder` : moxy.PresenterBinder<FindPairsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in FindPairsFragment>> {
        val presenterFields: ArrayList<PresenterField<in FindPairsFragment>> = ArrayList(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    inner class PresenterBinder :
        PresenterField<FindPairsFragment>("presenter", null, FindPairsPresenter::class.java) {
        override fun bind(target: FindPairsFragment, presenter: MvpPresenter<*>) {
            // The cast matches the class passed to the PresenterField constructor.
            target.presenter = presenter as FindPairsPresenter
        }

        override fun providePresenter(delegateTarget: FindPairsFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
