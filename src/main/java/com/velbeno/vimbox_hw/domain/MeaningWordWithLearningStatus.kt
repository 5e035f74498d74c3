package com.velbeno.vimbox_hw.domain

/** A dictionary word met in a homework, with where the student is with it. */
data class MeaningWordWithLearningStatus(
    val meaningId: Long,
    val text: String,
    val translation: String,
    val soundUrl: String,
    val learningStatus: LearningStatus
) {
    enum class LearningStatus {
        /** Not among the student's words. */
        NOT_ADDED,
        LEARNING,
        LEARNED
    }
}
