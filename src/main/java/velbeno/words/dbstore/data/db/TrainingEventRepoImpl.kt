/*
 * Stores training events in the default Realm, reads them back and deletes them by id. Each write
 * joins the caller's open transaction or starts its own. Ids are assigned by hand from the current
 * maximum, and details are saved as Gson JSON.
 */
package velbeno.words.dbstore.data.db

import com.google.gson.Gson
import io.realm.Realm
import java.util.Date
import velbeno.utils.ReusableClosable
import velbeno.words.dbstore.data.model.db.RealmTrainingEvent
import velbeno.words.dbstore.di.module.DefaultRealm
import velbeno.words.training.data.db.TrainingEventRepo
import velbeno.words.training.data.model.db.TrainingEventVelbeno

class TrainingEventRepoImpl
constructor(@DefaultRealm
            private val defaultRealm: ReusableClosable<Realm>) : TrainingEventRepo {
    private val gson: Gson = Gson()

    override fun addTrainingEvent(trainingId: String, meaningId: Long?, type: String, details: Map<String, Any?>) {
        fun exec(realm: Realm) {
            // The primary key is supplied explicitly, one above the largest stored realmId.
            val realmEvent = realm.createObject(RealmTrainingEvent::class.java, incrementRealmId(realm))
            realmEvent.meaningId = meaningId
            realmEvent.trainingId = trainingId
            realmEvent.createDate = Date()
            realmEvent.type = type
            realmEvent.detailsJsonString = gson.toJson(details)
        }

        defaultRealm.use { realm ->
            if (realm.isInTransaction) {
                exec(realm)
            } else {
                realm.executeTransaction { exec(realm) }
            }
        }
    }

    override fun getTrainingEventsReal(limit: Int): List<TrainingEventVelbeno> {
        return defaultRealm.use(TrainingEventsRealmFunction(limit))
    }

    override fun removeTrainingEvents(trainingEvents: List<TrainingEventVelbeno>) {
        // A query without conditions would match every stored event
        if (trainingEvents.isEmpty()) return

        fun exec(r: Realm): Any? {
            val realmQuery = r.where(RealmTrainingEvent::class.java)
            // Despite its name, this flag becomes true after the first condition, so or() goes
            // only between conditions; for example, ids 3 and 5 give realmId == 3 or realmId == 5.
            var first = false
            for (event in trainingEvents) {
                if (first) {
                    realmQuery.or()
                } else {
                    first = true
                }
                realmQuery.equalTo("realmId", event.id)
            }
            return realmQuery.findAll().deleteAllFromRealm()
        }

        defaultRealm.use { realm ->
            if (realm.isInTransaction) {
                exec(realm)
            } else {
                realm.executeTransaction { exec(realm) }
            }
        }
    }

    private fun incrementRealmId(realm: Realm): Long {
        var next: Long
        val max = realm.where(RealmTrainingEvent::class.java).max("realmId")
        if (max != null) {
            next = max.toLong() + 1
            // If the maximum is Long.MAX_VALUE, the increment wraps to MIN_VALUE, so ids continue
            // downward below the smallest stored id instead.
            if (next == java.lang.Long.MIN_VALUE) {
                next = -1
                val min = realm.where(RealmTrainingEvent::class.java).min("realmId")
                if (min != null) next = min.toLong() - 1
            }
        } else {
            // An empty table starts ids at 0.
            next = 0
        }
        return next
    }
}
