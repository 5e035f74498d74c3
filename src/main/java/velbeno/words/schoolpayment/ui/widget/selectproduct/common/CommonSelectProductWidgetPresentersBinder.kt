/*
 * Tells Moxy which presenter fields CommonSelectProductWidget has. There is a single entry, for
 * moxyPresenter: the widget's providePresenter creates the presenter, and bind assigns it back to
 * the field.
 */
package velbeno.words.schoolpayment.ui.widget.selectproduct.common

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

open class `CommonSelectProductWidget$$PresentersBinder` : PresenterBinder<CommonSelectProductWidget>() {

    override fun getPresenterFields(): MutableList<PresenterField<in CommonSelectProductWidget>> =
        mutableListOf<PresenterField<in CommonSelectProductWidget>>()
            .apply {
                add(MoxyPresenterBinder())
            }

    /**
     * The class argument names the presenter type Moxy stores for this field, and the first
     * argument is the field's name.
     */
    inner class MoxyPresenterBinder : PresenterField<CommonSelectProductWidget>(
        "moxyPresenter", null, CommonSelectProductWidgetPresenter::class.java
    ) {

        override fun bind(widget: CommonSelectProductWidget, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy supplies a presenter of another type.
            widget.moxyPresenter = presenter as CommonSelectProductWidgetPresenter
        }

        override fun providePresenter(widget: CommonSelectProductWidget): MvpPresenter<*> {
            return widget.providePresenter()
        }
    }
}
