/*
 * Tells Moxy that KnowledgeTestFinishFragment keeps its presenter in the field "presenter", with a
 * null tag. The single PresenterField creates instances through the fragment's providePresenter,
 * and bind casts the instance Moxy hands back before storing it in that field.
 */
package velbeno.words.leadgeneration.ui.knowledgetest

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `KnowledgeTestFinishFragment$$PresentersBinder` : moxy.PresenterBinder<KnowledgeTestFinishFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in KnowledgeTestFinishFragment>> {
        return arrayListOf(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<KnowledgeTestFinishFragment>(
            "presenter",
            null,
            KnowledgeTestFinishPresenter::class.java
    ) {
        override fun bind(fragment: KnowledgeTestFinishFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as KnowledgeTestFinishPresenter
        }

        override fun providePresenter(fragment: KnowledgeTestFinishFragment)
                = fragment.providePresenter() as MvpPresenter<*>
    }
}
