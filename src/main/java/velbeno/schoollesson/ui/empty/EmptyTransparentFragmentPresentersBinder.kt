/*
 * Tells Moxy how to fill EmptyTransparentFragment's presenter: getPresenterFields returns a
 * one-element list describing that field, Moxy asks the entry's providePresenter for an instance,
 * then calls bind to store it on the fragment.
 */
package velbeno.schoollesson.ui.empty

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import velbeno.moxymvp.ui.BaseNoMVPPresenter

class `EmptyTransparentFragment$$PresentersBinder` : moxy.PresenterBinder<EmptyTransparentFragment>() {
    override fun getPresenterFields(): List<PresenterField<in EmptyTransparentFragment>> {
        val presenterList = ArrayList<PresenterField<in EmptyTransparentFragment>>(1)
        val baseNoMVPPresenterBinder : PresenterField<EmptyTransparentFragment>
            = PresenterBinder()
        presenterList.add(baseNoMVPPresenterBinder)
        return presenterList
    }

    /**
     * Entry for the fragment's field named presenter, declared with a null tag and
     * BaseNoMVPPresenter as its presenter class.
     */
    inner class PresenterBinder :
        PresenterField<EmptyTransparentFragment>("presenter", null, BaseNoMVPPresenter::class.java) {
        override fun bind(target: EmptyTransparentFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as BaseNoMVPPresenter
        }

        override fun providePresenter(delegateToGetPresenter: EmptyTransparentFragment): MvpPresenter<*> {
            return delegateToGetPresenter.providePresenter()
        }

    }
}
