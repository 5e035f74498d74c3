/*
 * Lets Moxy fill PunchImageFragment's presenter field. getPresenterFields lists the one field,
 * named "presenter" and with no tag. Its binder asks the fragment's providePresenter for an
 * instance and then assigns that instance to the fragment.
 */
package velbeno.words.punchsocial.ui.image

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import velbeno.moxymvp.ui.BaseNoMVPPresenter

class `PunchImageFragment$$PresentersBinder` : moxy.PresenterBinder<PunchImageFragment>() {
    override fun getPresenterFields(): List<PresenterField<in PunchImageFragment>> {
        val presenterList = ArrayList<PresenterField<in PunchImageFragment>>(1)
        val baseNoMVPPresenterBinder : PresenterField<PunchImageFragment>
            = PresenterBinder()
        presenterList.add(baseNoMVPPresenterBinder)
        return presenterList
    }

    inner class PresenterBinder :
        PresenterField<PunchImageFragment>("presenter", null, BaseNoMVPPresenter::class.java) {
        override fun bind(target: PunchImageFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the fragment's providePresenter returns a BaseNoMVPPresenter,
            // which is what Moxy passes back here.
            target.presenter = presenter as BaseNoMVPPresenter
        }

        override fun providePresenter(delegateToGetPresenter: PunchImageFragment): MvpPresenter<*> {
            return delegateToGetPresenter.providePresenter()
        }

    }
}
