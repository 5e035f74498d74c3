package velbeno.words.mywords.ui.catalog

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import backend.StubBackend
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Screen
import dagger.MembersInjector
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import java.lang.reflect.Proxy
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import velbeno.utils.ReusableClosable
import velbeno.uikit.widget.UIButton
import velbeno.words.appcommon.domain.LevelsManager
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.dbstore.data.db.WordsTrainingDBRepoImpl
import velbeno.words.dbstore.data.db.WordsetDbRepoImpl
import velbeno.words.dbstore.data.model.db.RealmWord
import velbeno.words.dbstore.data.model.db.WordsetInfoRealm
import velbeno.words.leadgeneration.LeadgenTestKit
import velbeno.words.mywords.MyWordsFeatureRequest
import velbeno.words.mywords.R
import velbeno.words.mywords.data.network.MyWordsApi
import velbeno.words.mywords.domain.difficult.GetDifficultWordsIdsUseCase
import velbeno.words.mywords.domain.mywords.CategoriesUseCase
import velbeno.words.mywords.domain.wordslist.CategoriesProvider
import velbeno.words.mywords.ui.difficult.MyCompilationsPresenter
import velbeno.words.mywords.ui.difficult.MyCompilationsWidget
import velbeno.words.mywords.ui.eagle.EagleWidget
import velbeno.words.mywords.ui.eagle.EagleWidgetPresenter
import velbeno.words.mywords.ui.mywords.MyWordsNewWidget
import velbeno.words.mywords.ui.mywords.MyWordsNewWidgetPresenter
import velbeno.words.training.ui.TrainingScreen
import velbeno.words.training.util.analytics.TrainingAnalyticsTracker
import velbeno.words.words_data.data.preferences.TrainingSettingsPreferencesImpl
import velbeno.words.words_domain.data.preferences.UserPreferencesTrainingImpl

/**
 * The Dictionary home as the learning-words block opens it: the eagle shows the level my learned words reach, "my
 * words" lists my wordsets' groups with their words, the catalog opens from it, and the training button starts a
 * training of my words.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LeadgenTestKit.App::class, qualifiers = "w400dp-h1400dp")
class DictionaryHomeTest {

    private val config = RealmConfiguration.Builder().name("dictionary-${System.nanoTime()}").build()
    private val router = MvpRouter()
    private val forwards = ArrayList<Screen>()

    @get:Rule
    val kit = LeadgenTestKit()

    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as T

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> view.children.flatMap { texts(it) }.toList()
        else -> emptyList()
    }

    @Test
    fun theDictionaryHomeShowsMyLevelAndWordsAndLeadsToTheCatalogAndTraining() {
        Realm.getInstance(config).executeTransaction { realm ->
            val animals = listOf(RealmWord(meaningId = 1, text = "cat"), RealmWord(meaningId = 2, text = "dog")).map { realm.copyToRealmOrUpdate(it) }
            realm.copyToRealmOrUpdate(WordsetInfoRealm(wordsetId = 7, title = "Animals", wordsCount = 2, words = RealmList(*animals.toTypedArray())))
            val red = realm.copyToRealmOrUpdate(RealmWord(meaningId = 3, text = "red", isLearned = true))
            realm.copyToRealmOrUpdate(WordsetInfoRealm(wordsetId = 8, title = "Colors", isLearned = true, wordsCount = 1, words = RealmList(red)))
        }
        kit.token = StubBackend.state.accounts.create("dictionary@example.org", "secret").token
        val context = ApplicationProvider.getApplicationContext<LeadgenTestKit.App>()
        val realm = ReusableClosable { Realm.getInstance(config) }
        val preferences = UserPreferencesTrainingImpl(context)
        val wordsetDbRepo = WordsetDbRepoImpl(realm, realm, preferences, TrainingSettingsPreferencesImpl(context), Provider { fake() })
        val featureRequest = fake<MyWordsFeatureRequest>()
        val levels = LevelsManager()
        val analytics = TrainingAnalyticsTracker(emptyList())
        context.inject = { fragment ->
            if (fragment is DictionaryFragment) {
                fragment.levelManager = levels
                fragment.presenterProvider = Provider {
                    DictionaryPresenter(featureRequest, analytics, WordsTrainingDBRepoImpl(realm, preferences), router)
                }
                fragment.eagleWidgetInjector = MembersInjector<EagleWidget> { widget ->
                    widget.presenterProvider = Provider {
                        EagleWidgetPresenter(featureRequest, levels, wordsetDbRepo).also { it.router = router }
                    }
                }
                fragment.myWordsWidgetInjector = MembersInjector<MyWordsNewWidget> { widget ->
                    widget.presenterProvider = Provider { MyWordsNewWidgetPresenter(router) }
                    widget.categoriesUseCase = CategoriesUseCase(wordsetDbRepo, CategoriesProvider())
                }
                fragment.difficultWidgetInjector = MembersInjector<MyCompilationsWidget> { widget ->
                    widget.presenterProvider = Provider {
                        MyCompilationsPresenter(GetDifficultWordsIdsUseCase(kit.api(MyWordsApi::class.java)), featureRequest).also { it.router = router }
                    }
                }
            }
        }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = controller.get().apply { setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }
        controller.create()
        activity.setContentView(FrameLayout(activity).apply { id = LeadgenTestKit.CONTAINER })
        controller.start().resume().visible()
        Cicerone.create(router).navigatorHolder.setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                commands.filterIsInstance<Forward>().forEach { forwards.add(it.screen) }
            }
        })
        activity.supportFragmentManager.beginTransaction()
            .add(LeadgenTestKit.CONTAINER, DictionaryScreen().createFragment(activity.supportFragmentManager.fragmentFactory))
            .commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val shown = texts(activity.findViewById(LeadgenTestKit.CONTAINER))
        assertTrue(shown.toString(), context.getString(levels.getCurrentLevel(1).nameResourceId) in shown)
        assertTrue(shown.toString(), context.resources.getQuantityString(R.plurals.learned_words_plural, 1, 1) in shown)
        val allWords = shown.indexOf(context.getString(R.string.my_words_category_all))
        assertEquals(context.resources.getQuantityString(R.plurals.of_words_plural_format, 3, 3), shown[allWords + 1])
        assertTrue(shown.toString(), context.getString(R.string.my_words_category_learned) in shown)

        activity.findViewById<View>(R.id.buttonCatalog).performClick()
        activity.findViewById<UIButton>(R.id.btn_learn_words).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(forwards.toString(), forwards[0] is CatalogScreen)
        assertTrue(forwards.toString(), forwards[1] is TrainingScreen)
    }
}
