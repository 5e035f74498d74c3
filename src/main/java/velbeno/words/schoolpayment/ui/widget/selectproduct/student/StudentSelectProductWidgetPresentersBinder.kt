/*
 * Tells Moxy which widget field holds the presenter and how to create it. There is one
 * PresenterField for moxyPresenter. Its presenter comes from the widget's providePresenter and is
 * written back into that lateinit field.
 */
package velbeno.words.schoolpayment.ui.widget.selectproduct.student

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `StudentSelectProductWidget$$PresentersBinder` : PresenterBinder<StudentSelectProductWidget>() {
    override fun getPresenterFields(): MutableList<PresenterField<in StudentSelectProductWidget>> {
        val presenters: MutableList<PresenterField<in StudentSelectProductWidget>> =
            ArrayList<PresenterField<in StudentSelectProductWidget>>(1)
        presenters.add(MoxyPresenterBinder())
        return presenters
    }

    inner class MoxyPresenterBinder :
            PresenterField<StudentSelectProductWidget>(
                "moxyPresenter",
                null,
                StudentSelectProductWidgetPresenter::class.java
            ) {

        override fun bind(widget: StudentSelectProductWidget, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns this presenter class. Reading
            // moxyPresenter before bind runs throws UninitializedPropertyAccessException.
            widget.moxyPresenter = presenter as StudentSelectProductWidgetPresenter
        }

        override fun providePresenter(widget: StudentSelectProductWidget):
                MvpPresenter<*> = widget.providePresenter()
    }
}
