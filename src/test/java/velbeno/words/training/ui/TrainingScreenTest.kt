package velbeno.words.training.ui

import android.app.Application
import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.github.terrakok.cicerone.Cicerone
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import java.lang.reflect.Proxy
import java.util.Date
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import velbeno.utils.ReusableClosable
import velbeno.words.appcommon.data.preferences.ExercisesSetPreferencesImpl
import velbeno.words.appcommon.domain.LevelsManager
import velbeno.words.appcommon.ui.ErrorMessageFormatterImpl
import velbeno.words.core.di.ComponentProviderFactory
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.util.image.TrainingImageResourceLoader
import velbeno.words.dbstore.data.db.DailyExerciseDbRepoImpl
import velbeno.words.dbstore.data.db.TrainingDataSourceDatabaseImpl
import velbeno.words.dbstore.data.db.TrainingEventRepoImpl
import velbeno.words.dbstore.data.db.UserWordArrayImpl
import velbeno.words.dbstore.data.db.WordsDbRepoImpl
import velbeno.words.dbstore.data.db.WordsTrainingDBRepoImpl
import velbeno.words.dbstore.data.db.WordsetDbRepoImpl
import velbeno.words.dbstore.data.model.db.RealmWord
import velbeno.words.dbstore.data.model.db.WordsetInfoRealm
import velbeno.words.dbstore.domain.WordCardTrainingRepoImpl
import velbeno.words.logic.training.MyWordsTrainingType
import velbeno.words.sync_api.domain.CategorySyncManager
import velbeno.words.training.R
import velbeno.words.training.TrainingFeatureRequest
import velbeno.words.training.TrainingModuleApi
import velbeno.words.training.data.model.TrainingWordDelta
import velbeno.words.training.domain.TrainingResourceManagerImpl
import velbeno.words.training.domain.prepare.GetIdForFeedUseCase
import velbeno.words.training.ui.base.BaseTrainingFragment
import velbeno.words.training.ui.wordcardtraining.ShowTrainingFragment
import velbeno.words.training.util.analytics.TrainingAnalyticsTracker
import velbeno.words.ui.VelbenoNavigatorProvider
import velbeno.words.words_data.data.audio.AudioResourceManagerImpl
import velbeno.words.words_data.data.model.UserWordLocal
import velbeno.words.words_data.data.preferences.TrainingSettingsPreferencesImpl
import velbeno.words.words_domain.data.preferences.UserPreferencesTrainingImpl

/**
 * Training my words on the training screen, as the dictionary's training button opens it: the new
 * word comes first, "next" brings the card of the next mechanic, and back ends the training.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrainingScreenTest.App::class)
class TrainingScreenTest {

    /** The app as the training sees it: its component is the training's dependencies. */
    class App : Application(), ComponentProviderFactory {
        lateinit var dependencies: TrainingModuleApi.Dependencies
        override fun getComponent(): Any = dependencies
    }

    private val app = ApplicationProvider.getApplicationContext<App>()
    private val defaultConfig = RealmConfiguration.Builder().name("screen-default-${System.nanoTime()}").build()
    private val trainingConfig = RealmConfiguration.Builder().name("screen-training-${System.nanoTime()}").build()

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        app.dependencies = dependencies(app)
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun newWordIsShownThenTheNextCardAndBackEndsTheTraining() {
        Realm.getInstance(defaultConfig).executeTransaction {
            val words = listOf(
                RealmWord(meaningId = 1, text = "cat", translation = "кошка"),
                RealmWord(meaningId = 2, text = "dog", translation = "собака", correctAnswersNumber = 5, trainedAt = Date(1000))
            ).map { word -> it.copyToRealmOrUpdate(word) }
            it.copyToRealmOrUpdate(WordsetInfoRealm(wordsetId = 7, words = RealmList(*words.toTypedArray())))
        }
        val intent = TrainingScreen(MyWordsTrainingType.REGULAR).createIntent(app)
        val controller = Robolectric.buildActivity(TrainingActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()

        val first = activity.supportFragmentManager.findFragmentById(R.id.training_container)
        assertTrue(first is ShowTrainingFragment)
        assertEquals("cat", first!!.requireView().findViewById<TextView>(R.id.text_word).text.toString())

        first.requireView().findViewById<TextView>(R.id.button_next).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = activity.supportFragmentManager.findFragmentById(R.id.training_container)
        assertTrue(next is BaseTrainingFragment<*, *> && next !is ShowTrainingFragment)

        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    private fun dependencies(context: Context): TrainingModuleApi.Dependencies {
        val defaultRealm = ReusableClosable { Realm.getInstance(defaultConfig) }
        val trainingRealm = ReusableClosable { Realm.getInstance(trainingConfig) }
        val userPreferences = UserPreferencesTrainingImpl(context)
        val settings = TrainingSettingsPreferencesImpl(context)
        val database = TrainingDataSourceDatabaseImpl(defaultRealm, trainingRealm, Provider { userPreferences })
        val wordsDbRepo = WordsDbRepoImpl(defaultRealm, trainingRealm, userPreferences)
        val wordsetDbRepo = WordsetDbRepoImpl(defaultRealm, trainingRealm, userPreferences, settings, Provider { fake() })
        val wordCardRepo = WordCardTrainingRepoImpl(wordsetDbRepo, wordsDbRepo, database, defaultRealm, trainingRealm)
        val cicerone = Cicerone.create(MvpRouter())
        val featureRequest = object : TrainingFeatureRequest {
            override fun getUserWordArray(userWords: List<UserWordLocal>) = UserWordArrayImpl(userWords)
            override fun openPlayService() = Unit
            override fun openWordsViewer(words: List<TrainingWordDelta>, showLearnWords: Boolean, focusMeaningId: Long) = Unit
            override fun getPromoUnwidget() = error("no results screen here")
        }
        return object : TrainingModuleApi.Dependencies {
            override fun context() = context
            override fun provideAudioController() = fake<velbeno.words.words_data.data.audio.AudioController>()
            override fun provideCategorySyncManager() = CategorySyncManager(emptySet())
            override fun provideDailyExerciseDbRepo() = DailyExerciseDbRepoImpl(defaultRealm)
            override fun provideEagleLevelManager() = LevelsManager()
            override fun provideErrorMessageFormatter() = ErrorMessageFormatterImpl(context)
            override fun provideFeatureControlProvider() = fake<velbeno.words.core.domain.featurecontrol.FeatureControlProvider>()
            override fun provideGetIdForFeedUseCase() = GetIdForFeedUseCase(wordsDbRepo)
            override fun provideIsTablet() = false
            override fun provideNavigatorHolder() = cicerone.navigatorHolder
            override fun provideRouter() = cicerone.router
            override fun provideSettingsDevicePreferences() = ExercisesSetPreferencesImpl(context)
            override fun provideTrainEventRepo() = TrainingEventRepoImpl(defaultRealm)
            override fun provideTrainingDatabase() = database
            override fun provideTrainingImageResourceLoader() = TrainingImageResourceLoader(fake())
            override fun provideTrainingNavigatorProvider() = VelbenoNavigatorProvider()
            override fun provideTrainingResourceManager() = TrainingResourceManagerImpl(AudioResourceManagerImpl(context))
            override fun provideTrainingSegmentAnalytics() = TrainingAnalyticsTracker(emptyList())
            override fun provideTrainingSettingsPreferences() = settings
            override fun provideTrainingSubscriptionChecker() = fake<velbeno.words.core.domain.TrainingSubscriptionChecker>()
            override fun provideTrainingUserPreferences() = userPreferences
            override fun provideUserSocialController() = fake<velbeno.words.core.util.ui.UserSocialController>()
            override fun provideWordCardTrainingRepo() = wordCardRepo
            override fun provideWordsDbRepo() = wordsDbRepo
            override fun provideWordsTrainingDBRepo() = WordsTrainingDBRepoImpl(defaultRealm, userPreferences)
            override fun trainingFeatureRequest() = featureRequest
        }
    }

    /** A do-nothing implementation of what the training holds but this job never calls. */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                else -> null
            }
        } as T
}
