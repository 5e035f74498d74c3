package velbeno.words.mywords.domain.feed

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.words_data.data.preferences.ExercisesSetPreferences
import velbeno.words.words_domain.data.preferences.UserPreferencesTraining

/** Irregular verbs are offered while their training is switched on and I have their wordset. */
class IrregularVerbsAvailableUseCase @Inject constructor(
    private val devicePreference: ExercisesSetPreferences,
    private val trainingPreferences: UserPreferencesTraining
) {
    operator fun invoke(): Observable<Boolean> =
        devicePreference.irregularVerbsPref.asObservable().map { it && trainingPreferences.irregularWordsetId > 0 }
}
