/*
 * Binds the fragment's presenter for Moxy through a single PresenterField named presenter with a
 * null tag. Moxy obtains the presenter through providePresenter, which delegates to the fragment's
 * @ProvidePresenter method. bind then casts the result and assigns it to the fragment's lateinit
 * presenter.
 */
package velbeno.words.selfstudy_practice.ui.practices

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Ручная привязка презентера фрагмента для Moxy
 */
class `SelfStudyPracticesFragment$$PresentersBinder` :
    moxy.PresenterBinder<SelfStudyPracticesFragment>() {

    override fun getPresenterFields() = mutableListOf<PresenterField<in SelfStudyPracticesFragment>>().apply {
        add(PresenterBinder())
    }

    inner class PresenterBinder :
        PresenterField<SelfStudyPracticesFragment>(
            "presenter",
            null,
            SelfStudyPracticesPresenter::class.java
        ) {

        override fun bind(target: SelfStudyPracticesFragment, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as SelfStudyPracticesPresenter
        }

        override fun providePresenter(target: SelfStudyPracticesFragment): MvpPresenter<*> =
            target.providePresenter()
    }
}
