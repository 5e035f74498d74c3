/*
 * Tells Moxy the fragment has one presenter field, named "presenter": PresenterBinder gets the
 * instance from the fragment's own providePresenter and bind writes it back into the fragment's
 * presenter property.
 */
package velbeno.words.selfstudy.ui.knowledgeTest

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `KnowledgeLevelTestFragment$$PresentersBinder` : moxy.PresenterBinder<KnowledgeLevelTestFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in KnowledgeLevelTestFragment>> {
        return mutableListOf(PresenterBinder())
    }

    /**
     * Store and bind presenter
     */
    inner class PresenterBinder :
        PresenterField<KnowledgeLevelTestFragment>("presenter", null, KnowledgeLevelTestPresenter::class.java) {
        override fun bind(target: KnowledgeLevelTestFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if Moxy hands over a presenter that is not a
            // KnowledgeLevelTestPresenter.
            target.presenter = presenter as KnowledgeLevelTestPresenter
        }

        override fun providePresenter(delegateProvider: KnowledgeLevelTestFragment): MvpPresenter<*> {
            return delegateProvider.providePresenter()
        }
    }
}
