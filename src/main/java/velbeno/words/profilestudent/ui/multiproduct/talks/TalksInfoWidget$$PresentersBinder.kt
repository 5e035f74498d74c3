/*
 * Moxy binder for TalksInfoWidget's single presenter field. It takes the presenter from the
 * widget's providePresenter and writes it back into moxyPresenter.
 */
package velbeno.words.profilestudent.ui.multiproduct.talks

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

open class `TalksInfoWidget$$PresentersBinder` : PresenterBinder<TalksInfoWidget>() {

    override fun getPresenterFields(): List<PresenterField<in TalksInfoWidget>> = listOf(MoxyPresenterBinder())

    inner class MoxyPresenterBinder :
        PresenterField<TalksInfoWidget>("moxyPresenter", null, TalksInfoPresenter::class.java) {

        override fun bind(widget: TalksInfoWidget, presenter: MvpPresenter<*>) {
            // The cast holds because this field is declared for TalksInfoPresenter::class.
            widget.moxyPresenter = presenter as TalksInfoPresenter
        }

        override fun providePresenter(widget: TalksInfoWidget): MvpPresenter<*> = widget.providePresenter()
    }
}
