package velbeno.words.words_data.data.model.db

import io.realm.RealmObject

/** A wrong option the dictionary gives for a word's quizzes: another word and its translation. */
open class LocalAlternative(
    var text: String? = null,
    var translation: String? = null
) : RealmObject()
