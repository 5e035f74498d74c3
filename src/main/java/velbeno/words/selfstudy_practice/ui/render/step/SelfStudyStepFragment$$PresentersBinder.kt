/*
 * Lets Moxy fill the step fragment's presenter field with a HomeworkStepPresenter. The single
 * field is registered as "presenter" with no tag. The fragment's providePresenter creates the
 * presenter, and bind assigns it to the fragment.
 */
package velbeno.words.selfstudy_practice.ui.render.step

import com.velbeno.vimbox_hw.ui.screens.homeworkstep.HomeworkStepPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy resolves this binder by its class name
@Suppress("unused")
class `SelfStudyStepFragment$$PresentersBinder` : moxy.PresenterBinder<SelfStudyStepFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SelfStudyStepFragment>> {
        // A new list with one binder on each call, for the fragment's one presenter.
        return arrayListOf(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<SelfStudyStepFragment>(
        "presenter",
        null,
        HomeworkStepPresenter::class.java
    ) {
        override fun bind(delegate: SelfStudyStepFragment, presenter: MvpPresenter<*>) {
            delegate.presenter = presenter as HomeworkStepPresenter
        }

        override fun providePresenter(delegate: SelfStudyStepFragment): HomeworkStepPresenter {
            return delegate.providePresenter()
        }
    }
}
