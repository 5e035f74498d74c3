package velbeno.words.selfstudy.ui.selfstudy

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Lists the fragment's presenter field so Moxy can create the presenter and assign it.
 */
class `SelfStudyFragment$$PresentersBinder` : moxy.PresenterBinder<SelfStudyFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SelfStudyFragment>> {
        return mutableListOf(PresenterBinder())
    }

    inner class PresenterBinder :
        PresenterField<SelfStudyFragment>("presenter", null, SelfStudyPresenter::class.java) {
        override fun bind(target: SelfStudyFragment, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as SelfStudyPresenter
        }

        override fun providePresenter(delegateProvider: SelfStudyFragment): MvpPresenter<*> {
            // Through the fragment's @ProvidePresenter, so the presenter is built as the fragment says.
            return delegateProvider.providePresenter()
        }
    }
}
