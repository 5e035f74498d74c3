package velbeno.words.punchsocial.ui.meprofile.todo

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `TodoStepListWidget$$PresentersBinder` : PresenterBinder<TodoStepListWidget>() {

    /**
     * Links the moxyPresenter field to the widget.
     */
    inner class MoxyPresenterBinder :
        PresenterField<TodoStepListWidget>("moxyPresenter", null, TodoStepListPresenter::class.java) {

        override fun bind(`object`: TodoStepListWidget, presenter: MvpPresenter<*>) {
            `object`.moxyPresenter = presenter as TodoStepListPresenter
        }

        /**
         * Creation goes through the widget's providePresenter override.
         */
        override fun providePresenter(`object`: TodoStepListWidget): MvpPresenter<*> {
            return `object`.providePresenter()
        }

    }

    override fun getPresenterFields(): List<PresenterField<in TodoStepListWidget>> {

        // One presenter field, hence capacity 1.
        val presenters = ArrayList<PresenterField<in TodoStepListWidget>>(1)
        presenters.add(MoxyPresenterBinder())
        return presenters
    }
}
