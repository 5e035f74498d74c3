package velbeno.words.training.data.db

import velbeno.words.training.data.model.db.TrainingEventVelbeno

/** The answers given in trainings, kept until they are sent. */
interface TrainingEventRepo {
    fun addTrainingEvent(trainingId: String, meaningId: Long?, type: String, details: Map<String, Any?>)
    fun getTrainingEventsReal(limit: Int): List<TrainingEventVelbeno>
    fun removeTrainingEvents(trainingEvents: List<TrainingEventVelbeno>)
}
