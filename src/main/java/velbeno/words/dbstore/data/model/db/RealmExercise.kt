package velbeno.words.dbstore.data.model.db

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * A daily exercise: the meanings it trains, when it was finished and whether the server knows.
 */
open class RealmExercise(
    @PrimaryKey
    var id: Int = 0,
    var title: String = "",
    var finishedAt: Date? = null,
    var imageUrl: String? = null,
    var isSynced: Boolean = false,
    var bgColor: Int = 0,
    var meaningIds: RealmList<Int> = RealmList()
) : RealmObject()
