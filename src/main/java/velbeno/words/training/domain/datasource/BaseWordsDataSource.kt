/*
 * Abstract training data source whose subclasses decide which backlog words and which last trained
 * word are read; it also saves word progress, logs training events and builds random wrong
 * answers. userWords is built once, on first access, from getUserWordsFromDatabase through
 * featureRequest, so any subclass state that query reads must be set before then. log stores each
 * event in trainingRepo and passes any bonus found in its details to the listener given to
 * setEventListener. Picture alternatives come from the resource times when there are more than 200
 * of them, and otherwise from all added words with pictures; both lists are loaded once and
 * reused.
 */
package velbeno.words.training.domain.datasource

import java.util.Random
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import velbeno.words.core.util.ext.isNotNullOrEmpty
import velbeno.words.logic.data.TrainingDataSource
import velbeno.words.logic.data.UserWord
import velbeno.words.logic.data.UserWordArray
import velbeno.words.logic.model.PictureAlternative
import velbeno.words.logic.model.TextAlternative
import velbeno.words.logic.model.TrainingEvent
import velbeno.words.training.TrainingFeatureRequest
import velbeno.words.training.data.db.TrainingDataSourceDatabase
import velbeno.words.training.data.db.TrainingEventRepo
import velbeno.words.training.data.model.TrainingBonus
import velbeno.words.training.domain.training.BonusTrainingEventListener
import velbeno.words.words_data.data.model.UserWordLocal
import velbeno.words.words_domain.data.preferences.UserPreferencesTraining

abstract class BaseWordsDataSource(protected val database: TrainingDataSourceDatabase,
                                   protected val userPreferencesTraining: UserPreferencesTraining,
                                   protected val featureRequest: TrainingFeatureRequest)
    : TrainingDataSource {

    companion object {
        /**
         * The resource path is used only when there are strictly more entries than this; with
         * exactly 200 the database word list is used.
         */
        private const val MIN_RESOURCES_FOR_GET_ONLY_DOWNLOADED = 200
    }

    /**
     * May stay null; log then still stores events but skips parsing bonuses.
     */
    private var eventListener: BonusTrainingEventListener? = null

    /**
     * Filled by field injection, so calling log before the injector runs throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var trainingRepo: TrainingEventRepo

    /**
     * Read on the first picture request that reaches it and cached for this object's life, so
     * later additions are not seen here.
     */
    private val allWords by lazy { database.allAddedWordsWithPicture() }

    /**
     * Cached the same way as allWords; its size decides which picture source
     * generatePictureAlternatives uses.
     */
    private val resourceTimes by lazy {
        database.getResourceTime()
    }

    fun setEventListener(eventListener: BonusTrainingEventListener) {
        this.eventListener = eventListener
    }

    /**
     * Абстрактные методы
     */
    protected abstract fun getUserWordsFromDatabase(): List<UserWordLocal>

    /**
     * Общие свойства
     */
    override val userWords: UserWordArray by lazy {
        // The subclass query runs only once, when userWords is first read; changing its inputs
        // afterwards does not change this array.
        featureRequest.getUserWordArray(getUserWordsFromDatabase())
    }

    override fun findUserWord(meaningId: Long): UserWord? {
        return database.getUserWord(meaningId)
    }

    override fun updateUserWord(meaningId: Long, trainingIntervalsNumber: Int, correctAnswersNumber: Int, trainedAt: Long) {
        // trainedAt comes in seconds and is stored in milliseconds, e.g. 90 becomes 90000.
        this.database.updateWord(meaningId, trainingIntervalsNumber,
                correctAnswersNumber, TimeUnit.SECONDS.toMillis(trainedAt))
    }

    override fun log(trainingEvent: TrainingEvent) {
        trainingRepo.addTrainingEvent(trainingEvent.trainingId, trainingEvent.meaningId, trainingEvent.type, trainingEvent.details)
        if (eventListener != null) {
            // Only details that parse into a TrainingBonus reach the listener; all other events
            // are just stored.
            TrainingBonus.fromDetailsMap(trainingEvent.details)?.also {
                eventListener?.onBonus(it)
            }
        }
    }

    /**
     * Генератор альтернатив
     */

    private val random = Random()

    override fun generateTextAlternatives(meaningId: Long, count: Int): List<TextAlternative> {
        // An unknown meaningId gives an empty list, not an error.
        database.getUserWord(meaningId)?.let {
            return generateTextAlternativeFromLocal(it, count)
        }
        return emptyList()
    }

    private fun generateTextAlternativeFromLocal(userWord: UserWordLocal, count: Int): List<TextAlternative> {

        // Indices of the candidates not yet drawn; each draw removes one, so no local alternative
        // is picked twice.
        val rows = (0 until userWord.localAlternatives.size).toMutableList()

        val alternatives = ArrayList<TextAlternative>(count)

        // Ends when count is reached or no candidates remain; entries lacking text or translation
        // are dropped, so the result can be shorter than count.
        while (alternatives.size < count && rows.size > 0) {
            val i = random.nextInt(rows.size)
            val localAlternative = userWord.localAlternatives[rows[i]]
            if (isNotNullOrEmpty(localAlternative.translation) && isNotNullOrEmpty(localAlternative.text)) {
                alternatives.add(TextAlternative(localAlternative.text, localAlternative.translation))
            }
            rows.removeAt(i)
        }
        return alternatives
    }

    override fun generatePictureAlternatives(meaningId: Long, count: Int): List<PictureAlternative> {
        // Example: with 250 resource times and count 3, the resource path is used; with 150
        // resource times, 40 words and count 3, the database path; with count 50 in that case, an
        // empty list. Both size checks are strict.
        database.getUserWord(meaningId)?.let { userWord ->
            return when {
                resourceTimes.size > MIN_RESOURCES_FOR_GET_ONLY_DOWNLOADED &&
                        count < resourceTimes.size -> getResourcePictureAlternatives(userWord.meaningId, count)
                count < allWords.size -> getDatabasePictureAlternatives(userWord.meaningId, count)
                else -> emptyList()
            }
        }
        return emptyList()
    }

    private fun getResourcePictureAlternatives(excludeMeaningId: Long, count: Int): List<PictureAlternative> {
        val pictures = HashMap<Long, PictureAlternative>()
        // Keyed by meaningId, so no picture repeats, and the target word is never included.
        // Entries without an image URL are skipped. Each entry is drawn at most once, so the
        // result can be shorter than count.
        val rows = (0 until resourceTimes.size).toMutableList()
        while (pictures.size < count && rows.size > 0) {
            val i = random.nextInt(rows.size)
            // A resource entry supplies only the meaningId; the picture URL is read from that
            // word's database row.
            val resourceEntity = resourceTimes[rows[i]]
            rows.removeAt(i)
            if (excludeMeaningId != resourceEntity.meaningId &&
                    !pictures.containsKey(resourceEntity.meaningId)) {
                // One database lookup per drawn candidate; ids with no stored word are skipped.
                database.getUserWord(resourceEntity.meaningId)?.let { userWord ->
                    userWord.imageUrl?.let { url ->
                        pictures[resourceEntity.meaningId] =
                                PictureAlternative(userWord.meaningId, url)
                    }
                }
            }
        }
        // The order follows HashMap iteration, not the order of the draws.
        return pictures.values.toList()
    }

    private fun getDatabasePictureAlternatives(excludeMeaningId: Long, count: Int): List<PictureAlternative> {
        val pictures = HashMap<Long, PictureAlternative>()
        // Indices into allWords; removing each drawn index keeps the draws without repeats.
        val rows = (0 until allWords.size).toMutableList()
        while (pictures.size < count && rows.size > 0) {
            // Same rules as the resource path: distinct meaningIds, a non-empty imageUrl, and
            // never the excluded word. Each word is drawn at most once.
            val i = random.nextInt(rows.size)
            val word = allWords[rows[i]]
            rows.removeAt(i)
            val imageUrl = word.imageUrl
            // Both null and empty URLs are skipped here.
            if (!imageUrl.isNullOrEmpty()
                    && !pictures.containsKey(word.meaningId)
                    && word.meaningId != excludeMeaningId
            ) {
                pictures[word.meaningId] = PictureAlternative(word.meaningId, imageUrl)
            }
        }
        return pictures.values.toList()
    }
}
