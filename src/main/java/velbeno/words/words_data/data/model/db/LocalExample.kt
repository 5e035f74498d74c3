package velbeno.words.words_data.data.model.db

import io.realm.RealmObject

/** A stored word's example sentence and its sound, as the dictionary gave them. */
open class LocalExample(
    var text: String? = null,
    var soundUrl: String? = null
) : RealmObject()
