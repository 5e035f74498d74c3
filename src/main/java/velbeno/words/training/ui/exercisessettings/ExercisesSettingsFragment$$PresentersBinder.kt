/*
 * Lets Moxy fill the presenter field of an ExercisesSettingsFragment: it lists one presenter
 * field, asks the fragment to build the presenter and assigns the result back into the fragment.
 */
package velbeno.words.training.ui.exercisessettings

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ExercisesSettingsFragment$$PresentersBinder` : PresenterBinder<ExercisesSettingsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ExercisesSettingsFragment>> =
        mutableListOf(PresenterBinder())

    /**
     * The field is registered under the tag "presenter" with no presenter id.
     */
    inner class PresenterBinder : PresenterField<ExercisesSettingsFragment>(
        "presenter",
        null,
        ExercisesSettingsPresenter::class.java
    ) {
        override fun bind(target: ExercisesSettingsFragment, presenter: MvpPresenter<*>) {
            // The cast holds only while providePresenter returns an ExercisesSettingsPresenter.
            target.presenter = presenter as ExercisesSettingsPresenter
        }

        // This goes through the fragment's @ProvidePresenter method.
        override fun providePresenter(delegated: ExercisesSettingsFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
