package velbeno.words.training.data.model

import java.util.Date

/** A daily exercise: the meanings it trains, and when it was finished. */
interface TrainingWordsExercise {
    val id: Int
    val title: String
    val finishedAt: Date?
    val imageUrl: String?
    val bgColor: Int
    val meaningIds: List<Int>
}
