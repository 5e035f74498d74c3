package velbeno.words.logic.model

/** What happened in a training (start, an answer, the finish), as it is logged and sent. */
data class TrainingEvent(
        val trainingId: String,
        val meaningId: Long?,
        val type: String,
        val details: Map<String, Any>
)
