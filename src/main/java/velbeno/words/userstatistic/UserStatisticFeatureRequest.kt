package velbeno.words.userstatistic

/**
 * What the statistics ask of the app: training words, and showing words, by their meaning ids.
 */
interface UserStatisticFeatureRequest {
    fun startTrainingDifficult(ids: List<Long>)

    fun openDifficultWords(ids: List<Long>)

    fun startTrainingForgotten()

    fun openLearnedWords()
}
