/*
 * Connects the bottom sheet's presenter field to Moxy. The delegate lists one presenter field and
 * asks the sheet to build the presenter. It then writes the result into the sheet's presenter
 * property.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.action

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Class name is resolved by Moxy at runtime.
class `RescheduleLessonBottomSheet$$PresentersBinder` : moxy.PresenterBinder<RescheduleLessonBottomSheet>() {

    override fun getPresenterFields(): MutableList<PresenterField<in RescheduleLessonBottomSheet>> {
        return mutableListOf(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<RescheduleLessonBottomSheet>(
        "presenter",
        null,
        RescheduleLessonPresenter::class.java
    ) {
        override fun bind(
            target: RescheduleLessonBottomSheet?,
            presenter: MvpPresenter<*>?
        ) {
            // The cast throws if Moxy hands over any other presenter type; a null target is
            // skipped.
            target?.presenter = presenter as RescheduleLessonPresenter
        }

        override fun providePresenter(delegateTarget: RescheduleLessonBottomSheet?): MvpPresenter<*> {
            // The !! makes a null target throw here instead of building a presenter.
            return delegateTarget!!.providePresenter()
        }
    }
}
