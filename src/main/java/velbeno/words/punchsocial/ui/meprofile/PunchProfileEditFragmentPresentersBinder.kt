/*
 * Connects the fragment's one presenter field to Moxy. The field is registered as "presenter" with
 * a null tag and type PunchMeProfilePresenter. Moxy gets the instance from the fragment's
 * providePresenter and stores it with bind.
 */
package velbeno.words.punchsocial.ui.meprofile

class `PunchProfileEditFragment$$PresentersBinder` : moxy.PresenterBinder<PunchProfileEditFragment>() {

    open inner class PresenterBinder : moxy.presenter.PresenterField<PunchProfileEditFragment>(
        "presenter",
        null,
        PunchMeProfilePresenter::class.java
    ) {
        override fun bind(target: PunchProfileEditFragment, presenter: moxy.MvpPresenter<*>) {
            // The cast relies on Moxy handing over the presenter type registered above.
            target.presenter = presenter as PunchMeProfilePresenter
        }

        override fun providePresenter(delegateTarget: PunchProfileEditFragment) : moxy.MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<moxy.presenter.PresenterField<in PunchProfileEditFragment>> {
        val presenters = ArrayList<moxy.presenter.PresenterField<in PunchProfileEditFragment>>(1)
                                presenters += PresenterBinder()
        return presenters
    }
}
