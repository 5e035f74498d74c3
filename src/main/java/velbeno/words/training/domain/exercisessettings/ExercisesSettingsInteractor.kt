package velbeno.words.training.domain.exercisessettings

import io.reactivex.Observable
import velbeno.words.training.data.model.network.ExerciseSettingModel
import velbeno.words.training.data.model.network.TrainingSize

/** The daily exercise settings: loaded from the server, changed on the screen, sent back on save. */
interface ExercisesSettingsInteractor {
    fun getSettings(): Observable<ExerciseSettingModel>
    fun onExercisesPerDaySelected(exercisesPerDay: Int)
    fun onExercisesSizeSelected(trainingSize: TrainingSize)
    fun onCheckedWriting(isChecked: Boolean)
    fun onCheckedListening(isChecked: Boolean)
    fun onCheckedImageChoice(isChecked: Boolean)
    fun onCheckedVoiceChoice(isChecked: Boolean)
    fun onChangedIrregularVerbs(on: Boolean)
    fun onSaveExercises()
}
