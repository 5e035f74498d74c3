package velbeno.words.logic.utils

/** The average time a user spends on one word card, in seconds. */
private const val AVERAGE_WORD_CARD_SECONDS = 10

/** How many word cards fit into a training of [trainingDurationSec] seconds; at least one. */
fun estimateWordCardsCountForTraining(trainingDurationSec: Int): Int =
        maxOf(trainingDurationSec / AVERAGE_WORD_CARD_SECONDS, 1)
