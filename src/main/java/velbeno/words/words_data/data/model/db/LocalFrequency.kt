package velbeno.words.words_data.data.model.db

import io.realm.RealmObject
import velbeno.words.words_data.data.model.Frequency

/** Another meaning of a stored word's spelling, as the dictionary gave it. */
open class LocalFrequency(
    override var meaningId: Long = 0,
    override var percent: Double = 0.0,
    override var translation: String? = null
) : RealmObject(), Frequency
