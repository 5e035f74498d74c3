/*
 * Tells Moxy how to fill ListenTapTranslateFragment's presenter field. It declares one
 * PresenterField named "presenter" with no tag. Its providePresenter defers to the fragment's
 * providerPresenter, and bind casts the supplied MvpPresenter and assigns it. The cast throws if
 * any other presenter type is passed in.
 */
package velbeno.words.selfstudy.ui.course.listen.tap

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ListenTapTranslateFragment$$PresentersBinder` : moxy.PresenterBinder<ListenTapTranslateFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ListenTapTranslateFragment>> = mutableListOf<PresenterField<in ListenTapTranslateFragment>>(
        PresenterBinder()
    )

    inner class PresenterBinder : PresenterField<ListenTapTranslateFragment>(
        "presenter",
        null,
        ListenTapTranslatePresenter::class.java
    ) {
        override fun bind(target: ListenTapTranslateFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ListenTapTranslatePresenter
        }

        override fun providePresenter(target: ListenTapTranslateFragment): ListenTapTranslatePresenter {
            return target.providerPresenter()
        }
    }
}
