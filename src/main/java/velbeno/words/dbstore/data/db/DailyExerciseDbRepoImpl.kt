/*
 * Stores and queries training exercises in a Realm database, with every member borrowing the
 * shared Realm through defaultRealm: use for one-off reads and writes, useRx for the two
 * Observable streams. An exercise counts as finished when its finishedAt is non-null, so the
 * completion counts, the next uncompleted id and the finished and unfinished lists all filter on
 * that field. Each write first checks isInTransaction, so it can run inside a transaction the
 * caller already opened or open its own. makeSyncExercise deletes the stored exercises missing
 * from the given list, then passes each listed exercise to createOrUpdateExercises.
 */
package velbeno.words.dbstore.data.db

import io.reactivex.Observable
import io.realm.Realm
import io.realm.kotlin.where
import java.util.Date
import javax.inject.Inject
import velbeno.utils.ReusableClosable
import velbeno.words.core.util.ext.datetime.currentDate
import velbeno.words.dbstore.data.model.db.RealmExercise
import velbeno.words.dbstore.data.model.db.createOrUpdateExercises
import velbeno.words.dbstore.di.module.DefaultRealm
import velbeno.words.dbstore.util.copyFromRealm
import velbeno.words.dbstore.util.findAllAsyncSafe
import velbeno.words.training.data.db.DailyExerciseDbRepo
import velbeno.words.training.data.model.TrainingWordsExercise
import velbeno.words.training.data.model.db.ExerciseResultData

class DailyExerciseDbRepoImpl @Inject constructor(
        @DefaultRealm private val defaultRealm: ReusableClosable<Realm>
) : DailyExerciseDbRepo {

    /**
     * Runs two count queries in one use block, finished exercises first and then all of them. For
     * example, 3 finished of 10 stored gives ExerciseResultData(3, 10). Realm returns the counts
     * as Long, and toInt narrows them.
     */
    override val exerciseTrainingResult: ExerciseResultData
        get() = defaultRealm.use { realm->
            ExerciseResultData(
                realm
                    .where<RealmExercise>()
                    .isNotNull(RealmExercise::finishedAt.name)
                    .count()
                    .toInt(),
                realm
                    .where<RealmExercise>()
                    .count()
                    .toInt()
            )
        }

    /**
     * Takes the first match in Realm's result order. Returns null when every exercise is finished
     * or none are stored.
     */
    override val getNextUncompletedExercisesId: Int?
        get() = defaultRealm.use { realm->
            realm.where<RealmExercise>()
                .isNull(RealmExercise::finishedAt.name)
                .findFirst()?.id
        }

    /**
     * Each emitted result set is mapped to TrainingWordsExercise through copyFromRealm(realm)
     * before it reaches subscribers.
     */
    override val exercises: Observable<List<TrainingWordsExercise>>
        get() = defaultRealm.useRx { realm->
            realm
                .where<RealmExercise>()
                .findAllAsyncSafe
                .map { it.copyFromRealm(realm) }
        }

    override fun uncompletedExercises(): Observable<List<TrainingWordsExercise>> {
        return defaultRealm.useRx { realm->
            realm
                .where<RealmExercise>()
                .isNull(RealmExercise::finishedAt.name)
                .findAllAsyncSafe
                .map { it.copyFromRealm(realm) }
        }
    }

    /**
     * A null findAll result is turned into an empty list rather than propagated.
     */
    override val completedExercises: List<TrainingWordsExercise>
        get() = defaultRealm.use { realm->
            realm
                .where<RealmExercise>()
                .isNotNull(RealmExercise::finishedAt.name)
                .findAll()
                ?.copyFromRealm(realm)
                ?: emptyList()
        }

    override val hasExercises: Boolean
        get() = defaultRealm.use { realm->
            realm
                .where<RealmExercise>()
                .count() > 0
        }

    override val getExercisesCount: Int
        get() = defaultRealm.use { realm->
            realm
                .where<RealmExercise>()
                .count()
                .toInt()
        }

    override val getFinishedExercisesCount: Int
        get() = defaultRealm.use { realm->
            realm
                .where<RealmExercise>()
                .isNotNull(RealmExercise::finishedAt.name)
                .count()
                .toInt()
        }

    /**
     * The isInTransaction branch is needed because Realm refuses to start a transaction while
     * another is open on the same instance. An unknown exerciseId changes nothing. Passing null
     * marks the exercise as uncompleted again.
     */
    override fun updateExerciseFinishedTime(exerciseId: Int, finishedAt: Date?) {
        defaultRealm.use { realm->
            if (realm.isInTransaction) {
                realm
                    .where<RealmExercise>()
                    .equalTo(RealmExercise::id.name, exerciseId)
                    .findFirst()
                    ?.let { it.finishedAt = finishedAt }
            } else {
                realm.executeTransaction {
                    realm
                        .where<RealmExercise>()
                        .equalTo(RealmExercise::id.name, exerciseId)
                        .findFirst()
                        ?.let { it.finishedAt = finishedAt }
                }
            }
        }
    }

    override fun clearTrainingProgress() {
        // Copies all exercises out first and then resets each one by id. Each reset runs its own
        // query and, outside a transaction, its own write transaction, so n exercises cost n
        // transactions.
        defaultRealm.use { realm->
            realm.copyFromRealm(realm.where<RealmExercise>().findAll())
                .forEach { updateExerciseFinishedTime(it.id, null) }
        }
    }

    /**
     * Stamps the exercise with currentDate(), reusing the same lookup and transaction handling.
     */
    override fun markAsFinish(id: Int) {
        updateExerciseFinishedTime(id, currentDate())
    }

    /**
     * Uses the same transaction branching as updateExerciseFinishedTime. It only ever sets
     * isSynced to true, so nothing here resets it to false.
     */
    override fun updateExerciseSynced(id: Int) {
        defaultRealm.use { realm->
            if (realm.isInTransaction) {
                realm
                    .where<RealmExercise>()
                    .equalTo(RealmExercise::id.name, id)
                    .findFirst()
                    ?.let { it.isSynced = true }
            } else {
                realm.executeTransaction {
                    realm
                        .where<RealmExercise>()
                        .equalTo(RealmExercise::id.name, id)
                        .findFirst()
                        ?.let { it.isSynced = true }
                }
            }
        }
    }

    /**
     * Selects exercises whose isSynced flag is false and converts them with copyFromRealm.
     */
    override fun notSyncedExercisesReal(): List<TrainingWordsExercise> {
        return defaultRealm.use { realm->
            realm
                .where<RealmExercise>()
                .equalTo(RealmExercise::isSynced.name, false)
                .findAll()
                .copyFromRealm(realm)
        }
    }

    /**
     * Flattens the meaning ids of all uncompleted exercises into one list without removing
     * duplicates. For example, [1,2] and [2,3] give [1,2,2,3].
     */
    override fun uncompletedExercisesMeaningIds(): List<Long> {
        return defaultRealm.use { realm->
            realm
                .where<RealmExercise>()
                .isNull(RealmExercise::finishedAt.name)
                .findAll()
                .flatMap { exercise -> exercise.meaningIds.map { it.toLong() } }
        }
    }

    override fun makeSyncExercise(apiExercises: List<TrainingWordsExercise>) {
        defaultRealm.use { realm->
            if (realm.isInTransaction) {
                // Both steps share one transaction. On the executeTransaction path, an exception
                // cancels the whole sync, so a deletion is never committed without the matching
                // updates.
                removeOldExercise(realm, apiExercises)
                apiExercises.forEach { createOrUpdateExercises(it, realm) }
            } else {
                realm.executeTransaction {
                    removeOldExercise(realm, apiExercises)
                    apiExercises.forEach { created ->
                        createOrUpdateExercises(created, realm)
                    }
                }
            }
        }
    }

    // Deletes stored exercises whose ids are not in the given list
    private fun removeOldExercise(realm: Realm, apiExercises: List<TrainingWordsExercise>) {
        // Matches rows whose id is not among the list's ids. For example, stored ids 1,2,3 and
        // list ids 2,4 delete only id 1.
        realm.where<RealmExercise>().not()
                .`in`(RealmExercise::id.name, apiExercises.map { it.id }.toTypedArray())
                .findAll()
                ?.deleteAllFromRealm()
    }

}
