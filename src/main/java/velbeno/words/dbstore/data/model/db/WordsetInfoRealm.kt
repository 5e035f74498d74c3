/*
 * Stores a wordset of mine under its id, with an ordered list of links to its words and its source
 * ids. The forget date and the learned count are computed from the linked words on every read.
 */
package velbeno.words.dbstore.data.model.db

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date
import velbeno.words.words_data.data.model.WordsetInfoLocal

/**
 * A stored wordset of mine with its words. wordsCount and learnedWords follow the words.
 */
open class WordsetInfoRealm(
    @PrimaryKey
    override var wordsetId: Int = 0,
    override var title: String = "",
    override var subtitle: String = "",
    override var imageUrl: String? = null,
    override var createdAt: Date = Date(),
    override var updatedAt: Date? = null,
    override var isLearned: Boolean = false,
    override var progress: Double = 0.0,
    override var source: String? = null,
    var sourceId: Int? = null,
    override var sourceWordsetId: Int? = null,
    override var cmsLessonId: String = "",
    override var wordsCount: Int = 0,
    var words: RealmList<RealmWord> = RealmList(),
    var sourceIds: RealmList<Long> = RealmList()
) : RealmObject(), WordsetInfoLocal {

    /**
     * Another name for wordsetId.
     */
    val id: Int get() = wordsetId

    /**
     * The earliest forgetAt among the words; null when no word has one.
     */
    override val forgetDate: Date?
        get() = words.mapNotNull { it.forgetAt }.minOrNull()

    /**
     * Counts hidden words too, while updateWordsProgress leaves them out of wordsCount.
     */
    override val learnedWords: Int
        get() = words.count { it.isLearned }
}
