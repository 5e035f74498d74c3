/*
 * Moxy binder for the fragment's single presenter field: Moxy creates the presenter through the
 * fragment's providePresenter, then bind stores it in the fragment's presenter property.
 */
package velbeno.words.selfstudy.ui

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SelfStudyTabFragment$$PresentersBinder` : moxy.PresenterBinder<SelfStudyTabFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SelfStudyTabFragment>> {
        return arrayListOf(PresenterBinder())
    }
    inner class PresenterBinder : PresenterField<SelfStudyTabFragment>
        ("presenter", null, SelfStudyTabPresenter::class.java) {

        override fun bind(target: SelfStudyTabFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this field is declared for SelfStudyTabPresenter.
            target.presenter = presenter as SelfStudyTabPresenter
        }

        override fun providePresenter(delegateTag: SelfStudyTabFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
