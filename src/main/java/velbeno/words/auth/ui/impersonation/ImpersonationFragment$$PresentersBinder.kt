/*
 * Lets Moxy create and inject the impersonation fragment's presenter. getPresenterFields returns
 * one PresenterField named "presenter". Its providePresenter defers to the fragment's own factory
 * method, and its bind casts the supplied presenter to ImpersonationPresenter and assigns it to
 * the fragment.
 */
package velbeno.words.auth.ui.impersonation

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ImpersonationFragment$$PresentersBinder` : moxy.PresenterBinder<ImpersonationFragment>() {

    inner class PresenterBinder : PresenterField<ImpersonationFragment>(
        "presenter",
        null,
        ImpersonationPresenter::class.java
    ) {

        override fun bind(target: ImpersonationFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ImpersonationPresenter
        }

        override fun providePresenter(delegateTarget: ImpersonationFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in ImpersonationFragment>> {
        return mutableListOf(PresenterBinder())
    }
}
