package velbeno.words.training.data.model.db

import java.util.Date

/** One stored training answer, as it is sent to the server. */
data class TrainingEventVelbeno(
        val id: Long,
        val trainingId: String?,
        val meaningId: Long?,
        val type: String?,
        val createDate: Date?,
        val detailsJsonString: String?
)
