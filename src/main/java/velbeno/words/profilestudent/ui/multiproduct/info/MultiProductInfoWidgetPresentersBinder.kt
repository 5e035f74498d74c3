/*
 * Connects the widget's moxyPresenter field to Moxy: the presenter comes from the widget's
 * providePresenter and is then cast to MultiProductInfoPresenter and assigned back.
 */
package velbeno.words.profilestudent.ui.multiproduct.info

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

open class `MultiProductInfoWidget$$PresentersBinder` : PresenterBinder<MultiProductInfoWidget>() {

    override fun getPresenterFields(): List<PresenterField<in MultiProductInfoWidget>> {
        return listOf( MoxyPresenterBinder())    }

    /**
     * Binds by field name and presenter class with a null tag.
     */
    inner class MoxyPresenterBinder :
        PresenterField<MultiProductInfoWidget>("moxyPresenter", null, MultiProductInfoPresenter::class.java) {

        override fun bind(widget: MultiProductInfoWidget, presenter: MvpPresenter<*>) {
            widget.moxyPresenter = presenter as MultiProductInfoPresenter
        }

        override fun providePresenter(widget: MultiProductInfoWidget): MvpPresenter<*> {
            return widget.providePresenter()
        }
    }
}
