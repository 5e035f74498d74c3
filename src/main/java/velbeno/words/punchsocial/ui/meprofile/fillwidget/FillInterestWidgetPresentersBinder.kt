/*
 * Registers the one presenter field of FillInterestWidget with Moxy. The single entry from
 * getPresenterFields creates the presenter by calling the widget's providePresenter, and its bind
 * writes the result into moxyPresenter.
 */
package velbeno.words.punchsocial.ui.meprofile.fillwidget

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `FillInterestWidget$$PresentersBinder` : PresenterBinder<FillInterestWidget>() {

    override fun getPresenterFields(): MutableList<PresenterField<in FillInterestWidget>> {
        val presenterFields: MutableList<PresenterField<in FillInterestWidget>> = ArrayList(1)
        presenterFields.add(MoxyPresenterBinder())
        return presenterFields
    }

    inner class MoxyPresenterBinder : PresenterField<FillInterestWidget>("moxyPresenter", null, FillInterestPresenter::class.java) {

        override fun bind(target: FillInterestWidget, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException for any presenter type other than
            // FillInterestPresenter.
            target.moxyPresenter = presenter as FillInterestPresenter
        }

        override fun providePresenter(
            target: FillInterestWidget
        ): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
