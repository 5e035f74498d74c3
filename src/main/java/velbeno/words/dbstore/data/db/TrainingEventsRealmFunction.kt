package velbeno.words.dbstore.data.db

import io.realm.Realm
import velbeno.words.dbstore.data.model.db.RealmTrainingEvent
import velbeno.words.training.data.model.db.TrainingEventVelbeno

/**
 * The oldest stored training events, at most [limit], in the order they were added.
 */
internal class TrainingEventsRealmFunction(private val limit: Int) : (Realm) -> List<TrainingEventVelbeno> {
    override fun invoke(realm: Realm): List<TrainingEventVelbeno> =
        realm.where(RealmTrainingEvent::class.java)
            .sort("realmId")
            .limit(limit.toLong())
            .findAll()
            .map { TrainingEventVelbeno(it.realmId, it.trainingId, it.meaningId, it.type, it.createDate, it.detailsJsonString) }
}
