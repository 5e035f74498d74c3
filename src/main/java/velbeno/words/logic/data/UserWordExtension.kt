/*
 * Derives spaced-repetition figures for a UserWord: learned or forgotten state, a progress
 * fraction, the next forget time and repeats per training. Time-based values read one entry of an
 * interval table, picked by the word's clamped interval number.
 */
package velbeno.words.logic.data

import kotlin.math.max
import kotlin.math.min
import velbeno.words.logic.utils.Platform

private const val KNOWLEDGE_ANSWERS_COUNT = 6
private const val MAX_PROGRESS_VALUE = 1f

/**
 * Interval lengths grow down the list; interval number n reads the entry at position n - 1.
 */
private fun trainingIntervals() = arrayOf(
        1,
        3,
        25,
        60,
        150,
        360,
        1800,
        2 * 3600,
        86400,
        5 * 86400,
        25 * 86400,
        60 * 86400,
        180 * 86400,
        365 * 86400)

val UserWord.isLearned: Boolean
    get() = status == UserWordStatus.KNOWN || correctAnswersNumber >= KNOWLEDGE_ANSWERS_COUNT

val UserWord.isForgotten: Boolean
    get() = 1f <= forgetValue && status == UserWordStatus.IN_PROGRESS

fun UserWord.estimateProgress(): Float =
        min(if (status == UserWordStatus.KNOWN) MAX_PROGRESS_VALUE else correctAnswersNumber.toFloat() / KNOWLEDGE_ANSWERS_COUNT.toFloat(), MAX_PROGRESS_VALUE)

fun UserWord.estimateForgetTime(): Long? {
    val trainedTime = trainedTime
    // A missing or zero trained time yields null instead of a time.
    return if (trainedTime == null || trainedTime == 0L) null else trainedTime.plus(trainingIntervals()[actualTrainingIntervalNumber - 1])
}

/**
 * With 4 correct answers this gives 6 - 4 = 2 repeats. It is never below 1 and never above the
 * cap.
 */
fun UserWord.getRepeatsPerTraining(maxRepeatsPerTraining: Int): Int =
        min(max(KNOWLEDGE_ANSWERS_COUNT - correctAnswersNumber, 1), maxRepeatsPerTraining)

/**
 * This is the elapsed time divided by the current interval; at 1 or more isForgotten treats an
 * in-progress word as forgotten.
 */
val UserWord.forgetValue: Float
    get() = (Platform.currentTime - (trainedTime ?: 0L)) * 1f / trainingIntervals()[actualTrainingIntervalNumber - 1]

private val UserWord.actualTrainingIntervalNumber: Int
    get() = min(
            max(
                    if (isLearned) {
                        // A learned word with 6 correct answers and interval number 2 gets max(2,
                        // 9) = 9, which reads 86400. Every result is clamped to 1..14.
                        max(trainingIntervalsNumber, correctAnswersNumber + 3)
                    } else {
                        trainingIntervalsNumber
                    }, 1),
            trainingIntervals().size
    )
