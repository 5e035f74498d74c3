package velbeno.words.training.domain.prepare

import javax.inject.Inject
import velbeno.words.words_domain.data.preferences.UserPreferencesTraining

/** Counts my finished trainings; the app asks to be rated once, after the [RATE_APP_AFTER_TRAININGS]th. */
class RateAppAfterTrainingUseCase @Inject constructor(private val preferences: UserPreferencesTraining) {

    operator fun invoke(): Boolean {
        val finished = preferences.finishedTrainingsCount + 1
        preferences.finishedTrainingsCount = finished
        return finished == RATE_APP_AFTER_TRAININGS
    }

    private companion object {
        const val RATE_APP_AFTER_TRAININGS = 3
    }
}
