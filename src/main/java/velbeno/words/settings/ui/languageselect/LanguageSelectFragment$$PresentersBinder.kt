/*
 * Moxy binder for LanguageSelectFragment. It declares one presenter field, "presenter", with no
 * tag. Moxy calls providePresenter to create the presenter through the fragment's own method, then
 * bind stores it in the fragment.
 */
package velbeno.words.settings.ui.languageselect

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `LanguageSelectFragment$$PresentersBinder` : moxy.PresenterBinder<LanguageSelectFragment>() {

    inner class PresenterBinder : PresenterField<LanguageSelectFragment>(
        "presenter",
        null,
        BaseLanguageSelectPresenter::class.java
    ) {

        override fun bind(target: LanguageSelectFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter only returns BaseLanguageSelectPresenter
            // subclasses.
            target.presenter = presenter as BaseLanguageSelectPresenter
        }

        override fun providePresenter(delegateTarget: LanguageSelectFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in LanguageSelectFragment>> {
        return mutableListOf(PresenterBinder())
    }
}
