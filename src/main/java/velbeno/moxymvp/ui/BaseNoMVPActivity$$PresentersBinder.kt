/*
 * Binds BaseNoMVPActivity's one presenter field, named presenter, for Moxy. The presenter comes
 * from the activity's providePresenter, and bind casts it to BaseNoMVPPresenter before setting it.
 */
package velbeno.moxymvp.ui

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `BaseNoMVPActivity$$PresentersBinder` : PresenterBinder<BaseNoMVPActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in BaseNoMVPActivity>> =
        mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<BaseNoMVPActivity>(
        "presenter",
        null,
        BaseNoMVPPresenter::class.java
    ) {
        override fun bind(target: BaseNoMVPActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as BaseNoMVPPresenter
        }

        override fun providePresenter(delegated: BaseNoMVPActivity): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
