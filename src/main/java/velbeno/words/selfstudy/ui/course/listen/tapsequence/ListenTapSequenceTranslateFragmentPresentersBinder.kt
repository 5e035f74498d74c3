/*
 * Connects the fragment's presenter field to Moxy: its single PresenterField, tagged "presenter",
 * creates the presenter by calling the fragment's providePresenter, so outParam reaches it. bind
 * then casts the instance back and stores it in the fragment's lateinit presenter.
 */
package velbeno.words.selfstudy.ui.course.listen.tapsequence

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy finds this binder by its generated class name
class `ListenTapSequenceTranslateFragment$$PresentersBinder` :
    moxy.PresenterBinder<ListenTapSequenceTranslateFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ListenTapSequenceTranslateFragment>> =
        mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<ListenTapSequenceTranslateFragment>(
        "presenter",
        null,
        ListenTapSequenceTranslatePresenter::class.java
    ) {
        override fun bind(
            target: ListenTapSequenceTranslateFragment,
            presenter: MvpPresenter<*>
        ) {
            target.presenter = presenter as ListenTapSequenceTranslatePresenter
        }

        override fun providePresenter(delegated: ListenTapSequenceTranslateFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
