/*
 * Loads the exercise settings once, when the first view attaches, and keeps the latest model. Each
 * user change does three things: it copies that model with one field changed, shows the copy, and
 * passes the new value to the interactor. The interactor's onSaveExercises is called when the
 * presenter is destroyed. Until the first model arrives, settings is null. During that time
 * changes still reach the interactor but nothing is shown.
 */
package velbeno.words.training.ui.exercisessettings

import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.core.ui.subscribers.ViewSubscriber
import velbeno.words.training.data.model.network.ExerciseSettingModel
import velbeno.words.training.data.model.network.TrainingSize
import velbeno.words.training.domain.exercisessettings.ExercisesSettingsInteractor

/**
 * The daily exercise settings: shown as the server and this device keep them, changed one at a
 * time, and sent to the server when the screen closes.
 */
@InjectViewState
class ExercisesSettingsPresenter @Inject constructor(
    private val interactor: ExercisesSettingsInteractor
) : MoxyBasePresenter<ExercisesSettingsView>() {

    /**
     * The count is kept apart from settings so the plus and minus buttons also count before the
     * model loads. For example, pressing "more" at that point gives 2.
     */
    private var exercisesPerDay = 1

    /** The settings on screen. */
    private var settings: ExerciseSettingModel? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Each value the interactor emits resets both the count and the model, and replaces what
        // the view shows.
        subscribeUI(interactor.getSettings(), object : ViewSubscriber<ExercisesSettingsView, ExerciseSettingModel>() {
            override fun onValue(view: ExercisesSettingsView, value: ExerciseSettingModel) {
                exercisesPerDay = value.dailyExerciseCount
                settings = value
                viewState.showSettings(value)
            }
        })
    }

    /** One exercise a day at least. */
    fun onExercisesPerDayChanged(delta: Int) {
        // For example, 1 + (-1) = 0 is raised to 1, and 3 + 1 gives 4.
        exercisesPerDay = (exercisesPerDay + delta).coerceAtLeast(1)
        // The interactor is told even while settings is still null. In that case the next line
        // shows nothing.
        interactor.onExercisesPerDaySelected(exercisesPerDay)
        settings = settings?.copy(dailyExerciseCount = exercisesPerDay)?.also { viewState.showSettings(it) }
    }

    /**
     * The copy keeps every other field, so the view always gets the full settings.
     */
    fun onSizeSelected(size: TrainingSize) {
        settings = settings?.copy(trainingSize = size)?.also { viewState.showSettings(it) }
        interactor.onExercisesSizeSelected(size)
    }

    fun onWritingChecked(isChecked: Boolean) {
        settings = settings?.copy(enableWriting = isChecked)?.also { viewState.showSettings(it) }
        interactor.onCheckedWriting(isChecked)
    }

    fun onListeningChecked(isChecked: Boolean) {
        settings = settings?.copy(enableListening = isChecked)?.also { viewState.showSettings(it) }
        interactor.onCheckedListening(isChecked)
    }

    fun onImageChoiceChecked(isChecked: Boolean) {
        settings = settings?.copy(enableImageChoice = isChecked)?.also { viewState.showSettings(it) }
        interactor.onCheckedImageChoice(isChecked)
    }

    fun onVoiceChoiceChecked(isChecked: Boolean) {
        settings = settings?.copy(enableVoiceChoice = isChecked)?.also { viewState.showSettings(it) }
        interactor.onCheckedVoiceChoice(isChecked)
    }

    fun onIrregularVerbsChanged(on: Boolean) {
        settings = settings?.copy(enableIrregularVerbs = on)?.also { viewState.showSettings(it) }
        interactor.onChangedIrregularVerbs(on)
    }

    /**
     * Saving is requested before super.onDestroy tears the presenter down.
     */
    override fun onDestroy() {
        interactor.onSaveExercises()
        super.onDestroy()
    }
}
