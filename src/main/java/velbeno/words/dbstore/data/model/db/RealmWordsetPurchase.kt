package velbeno.words.dbstore.data.model.db

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A bought wordset.
 */
open class RealmWordsetPurchase(
    @PrimaryKey
    var id: Int = 0
) : RealmObject()
