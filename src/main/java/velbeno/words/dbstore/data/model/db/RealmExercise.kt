package velbeno.words.dbstore.data.model.db

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date
import velbeno.words.training.data.model.TrainingWordsExercise

/**
 * A daily exercise: the meanings it trains, when it was finished and whether the server knows.
 */
open class RealmExercise(
    @PrimaryKey
    override var id: Int = 0,
    override var title: String = "",
    override var finishedAt: Date? = null,
    override var imageUrl: String? = null,
    var isSynced: Boolean = false,
    override var bgColor: Int = 0,
    override var meaningIds: RealmList<Int> = RealmList()
) : RealmObject(), TrainingWordsExercise
