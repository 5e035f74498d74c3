package velbeno.words.words_domain.data.preferences

/**
 * Training data kept for the user: the id of the irregular verbs wordset, which trainings of my
 * words leave out.
 */
interface UserPreferencesTraining {
    var irregularWordsetId: Int

    /** How many trainings I finished, for asking to rate the app. */
    var finishedTrainingsCount: Int
}
