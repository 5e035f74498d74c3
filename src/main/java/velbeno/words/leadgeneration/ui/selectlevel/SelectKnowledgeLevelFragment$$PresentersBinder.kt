/*
 * Tells Moxy how to fill this fragment's presenter: one field named "presenter" of type
 * SelectKnowledgeLevelPresenter. The fragment's providePresenter creates the instance, and bind
 * then assigns it back to the fragment's property.
 */
package velbeno.words.leadgeneration.ui.selectlevel

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SelectKnowledgeLevelFragment$$PresentersBinder` : moxy.PresenterBinder<SelectKnowledgeLevelFragment>() {
    override fun getPresenterFields(): List<PresenterField<in SelectKnowledgeLevelFragment>> {
        val list = ArrayList<PresenterField<in SelectKnowledgeLevelFragment>>(1)
        list.add(PresenterBinder())
        return list
    }

    inner class PresenterBinder :
        PresenterField<SelectKnowledgeLevelFragment>("presenter", null, SelectKnowledgeLevelPresenter::class.java) {
        override fun bind(fragment: SelectKnowledgeLevelFragment, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy hands over a presenter of any other type.
            fragment.presenter = presenter as SelectKnowledgeLevelPresenter
        }

        override fun providePresenter(fragment: SelectKnowledgeLevelFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
