package velbeno.words.dbstore.data.model.db

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * One answer given in a training, kept until it is sent; realmId counts up from 1.
 */
open class RealmTrainingEvent(
    @PrimaryKey
    var realmId: Long = 0,
    var meaningId: Long? = null,
    var trainingId: String? = null,
    var createDate: Date? = null,
    var type: String? = null,
    var detailsJsonString: String? = null
) : RealmObject()
