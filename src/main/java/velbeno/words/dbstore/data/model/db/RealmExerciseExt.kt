package velbeno.words.dbstore.data.model.db

import io.realm.Realm
import io.realm.RealmList
import velbeno.words.training.data.model.TrainingWordsExercise

/**
 * Stores the server's exercise under its id. One the server reports finished is synced; one still open is not, so
 * that finishing it here (which sets only its finish time) leaves it to be sent. A finish time kept here and not yet
 * sent stays.
 */
fun createOrUpdateExercises(exercise: TrainingWordsExercise, realm: Realm) {
    val stored = realm.where(RealmExercise::class.java).equalTo(RealmExercise::id.name, exercise.id).findFirst()
    val keepLocalFinish = stored != null && !stored.isSynced && stored.finishedAt != null
    realm.copyToRealmOrUpdate(RealmExercise(
        id = exercise.id,
        title = exercise.title,
        finishedAt = if (keepLocalFinish) stored?.finishedAt else exercise.finishedAt,
        imageUrl = exercise.imageUrl,
        isSynced = !keepLocalFinish && exercise.finishedAt != null,
        bgColor = exercise.bgColor,
        meaningIds = RealmList(*exercise.meaningIds.toTypedArray())
    ))
}
