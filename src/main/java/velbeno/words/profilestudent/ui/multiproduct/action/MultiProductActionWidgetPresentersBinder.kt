/*
 * Tells Moxy how to fill MultiProductActionWidget's single presenter field. getPresenterFields
 * returns one binder for moxyPresenter with a null tag and the presenter class. Moxy gets the
 * instance through providePresenter, which calls the widget's own providePresenter, and assigns it
 * with bind.
 */
package velbeno.words.profilestudent.ui.multiproduct.action

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

open class `MultiProductActionWidget$$PresentersBinder` : PresenterBinder<MultiProductActionWidget>() {
    override fun getPresenterFields(): MutableList<PresenterField<in MultiProductActionWidget>> {
        val result = ArrayList<PresenterField<in MultiProductActionWidget>>(1)
        result.add(MoxyPresenterBinder())
        return result
    }

    inner class MoxyPresenterBinder : PresenterField<MultiProductActionWidget>("moxyPresenter", null, MultiProductActionPresenter::class.java) {
        override fun bind(widget: MultiProductActionWidget, presenter: MvpPresenter<*>?) {
            // The unchecked cast throws if the presenter is null or of another type.
            widget.moxyPresenter = presenter as MultiProductActionPresenter
        }

        override fun providePresenter(widget: MultiProductActionWidget): MvpPresenter<*> {
            return widget.providePresenter()
        }
    }
}
