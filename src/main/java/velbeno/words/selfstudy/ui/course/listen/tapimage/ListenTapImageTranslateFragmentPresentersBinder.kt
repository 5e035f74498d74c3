/*
 * Binds the fragment's presenter field for Moxy. The single PresenterField, tagged "presenter"
 * with a null id, builds the instance through the fragment's providerPresenter, and bind casts it
 * into the lateinit presenter property.
 */
package velbeno.words.selfstudy.ui.course.listen.tapimage

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ListenTapImageTranslateFragment$$PresentersBinder` : moxy.PresenterBinder<ListenTapImageTranslateFragment>() {
    inner class PresenterBinder : PresenterField<ListenTapImageTranslateFragment>(
            "presenter",
            null,
            ListenTapImageTranslatePresenter::class.java
    ) {
        override fun bind(target: ListenTapImageTranslateFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ListenTapImageTranslatePresenter
        }

        override fun providePresenter(delegateTag: ListenTapImageTranslateFragment): MvpPresenter<*> {
            return delegateTag.providerPresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in ListenTapImageTranslateFragment>> {
        // Capacity 1 matches the one presenter field declared by the fragment.
        val presenters = ArrayList<PresenterField<in ListenTapImageTranslateFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }
}
