/*
 * Builds a real TrainingPrepareUseCase over two Realm databases: a default one seeded with the
 * user's words and a training one that receives the answers. Every other dependency is a lambda
 * that throws if called, so the regular my-words training may touch only AllWordsDataSource and
 * the daily exercise repository. The test seeds one new word and one word with answers, then
 * checks the queue the use case builds. It takes the show card, answers one card wrong and one
 * right, and then checks the remaining queue and the training Realm's copy of the answered word.
 */
package velbeno.words.training.domain.prepare

import androidx.test.core.app.ApplicationProvider
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import java.util.Date
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import velbeno.utils.ReusableClosable
import velbeno.words.appcommon.data.preferences.ExercisesSetPreferencesImpl
import velbeno.words.dbstore.data.db.DailyExerciseDbRepoImpl
import velbeno.words.dbstore.data.db.TrainingDataSourceDatabaseImpl
import velbeno.words.dbstore.data.db.TrainingEventRepoImpl
import velbeno.words.dbstore.data.db.UserWordArrayImpl
import velbeno.words.dbstore.data.model.db.RealmWord
import velbeno.words.dbstore.data.model.db.WordsetInfoRealm
import velbeno.words.logic.Answer
import velbeno.words.logic.model.Mechanics
import velbeno.words.logic.training.MyWordsTrainingType
import velbeno.words.training.TrainingFeatureRequest
import velbeno.words.training.data.model.TrainingParams
import velbeno.words.training.data.model.TrainingWordDelta
import velbeno.words.training.domain.datasource.AllWordsDataSource
import velbeno.words.words_data.data.model.UserWordLocal
import velbeno.words.words_data.data.preferences.TrainingSettingsPreferencesImpl
import velbeno.words.words_domain.data.preferences.UserPreferencesTrainingImpl

/**
 * Training my words: a new word is shown first, then asked as often as it lacks right answers, a
 * wrong answer brings it back, and each answer is written into the training copy of the word.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TrainMyWordsTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * The System.nanoTime suffix gives each test instance database names of its own, so the words
     * seeded here never meet another test's.
     */
    private val defaultConfig = RealmConfiguration.Builder().name("train-default-${System.nanoTime()}").build()
    private val trainingConfig = RealmConfiguration.Builder().name("train-training-${System.nanoTime()}").build()
    /**
     * ReusableClosable is handed a factory for the Realm, not an open instance, so the code under
     * test opens the instance itself.
     */
    private val defaultRealm = ReusableClosable { Realm.getInstance(defaultConfig) }
    private val trainingRealm = ReusableClosable { Realm.getInstance(trainingConfig) }

    /**
     * Only getUserWordArray does work. Opening screens is a no-op, and asking for the results
     * widget fails, because this test never reaches the results.
     */
    private val featureRequest = object : TrainingFeatureRequest {
        override fun getUserWordArray(userWords: List<UserWordLocal>) = UserWordArrayImpl(userWords)
        override fun openPlayService() = Unit
        override fun openWordsViewer(words: List<TrainingWordDelta>, showLearnWords: Boolean, focusMeaningId: Long) = Unit
        override fun getPromoUnwidget() = error("no results screen here")
    }

    private fun prepareUseCase(): TrainingPrepareUseCase {
        val userPreferences = UserPreferencesTrainingImpl(context)
        val database = TrainingDataSourceDatabaseImpl(defaultRealm, trainingRealm, Provider { userPreferences })
        // Each data source the Provider returns gets its trainingRepo set, reading training events
        // from the default Realm.
        val allWords = Provider {
            AllWordsDataSource(database, userPreferences, featureRequest).apply { trainingRepo = TrainingEventRepoImpl(defaultRealm) }
        }
        // A lambda that calls error stands for a source this training must not use. If it is
        // called, the test fails with that lambda's message, for example "irregular".
        return TrainingPrepareUseCase(ExercisesSetPreferencesImpl(context), TrainingSettingsPreferencesImpl(context),
            Provider { DailyExerciseDbRepoImpl(defaultRealm) }, { error("irregular") }, { error("wordset") }, allWords,
            { error("meanings") }, { error("exercise") }, { error("feed") })
    }

    @Test
    fun newWordIsShownThenAskedUntilItIsLearned() {
        // cat (meaning 1) is new with no answers. dog (meaning 2) already has 5 right answers and
        // a training time. Both go into wordset 7, where the all-words source can find them.
        Realm.getInstance(defaultConfig).executeTransaction {
            val words = listOf(
                RealmWord(meaningId = 1, text = "cat", translation = "кошка"),
                RealmWord(meaningId = 2, text = "dog", translation = "собака", correctAnswersNumber = 5, trainedAt = Date(1000))
            ).map { word -> it.copyToRealmOrUpdate(word) }
            it.copyToRealmOrUpdate(WordsetInfoRealm(wordsetId = 7, words = RealmList(*words.toTypedArray())))
        }
        val training = prepareUseCase().create(TrainingParams.AllWordsTraining(MyWordsTrainingType.REGULAR))

        // The expected queue is [1, 2, 1, 1]: the new word cat appears three times and dog,
        // already answered, appears once.
        assertEquals(listOf(1L, 2L, 1L, 1L), training.trainingQueue)
        assertTrue(training.startTraining())
        // The first card is cat's SHOW card, which presents the word rather than asking it.
        assertEquals(Mechanics.SHOW, training.loadWordCard()!!.mechanics)

        val first = training.loadWordCard()!!
        assertEquals(1L, first.meaningId)
        // cat is answered wrong. The arguments after the answer are passed as the test gives them.
        training.process(first, Answer.WRONG, "", 3, 0)
        val second = training.loadWordCard()!!
        training.process(second, Answer.RIGHT, "dog", 2, 0)

        // After three cards the expected queue is [1, 1], only cat entries, so dog's single entry
        // is gone after its right answer.
        assertEquals(listOf(1L, 1L), training.trainingQueue)
        // The right answer raised dog's count from 5 to 6 in the training Realm's copy of the
        // word.
        Realm.getInstance(trainingConfig).use { realm ->
            assertEquals(6, realm.where(RealmWord::class.java).equalTo("meaningId", 2L).findFirst()!!.correctAnswersNumber)
        }
    }
}
