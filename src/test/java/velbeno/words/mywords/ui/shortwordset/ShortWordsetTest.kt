package velbeno.words.mywords.ui.shortwordset

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import java.lang.reflect.Proxy
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import velbeno.utils.ReusableClosable
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.dbstore.data.db.WordsetDbRepoImpl
import velbeno.words.dbstore.data.model.db.RealmWord
import velbeno.words.dbstore.data.model.db.WordsetInfoRealm
import velbeno.words.leadgeneration.LeadgenTestKit
import velbeno.words.mywords.R
import velbeno.words.words_data.data.preferences.TrainingSettingsPreferencesImpl
import velbeno.words.words_domain.data.preferences.UserPreferencesTrainingImpl

/**
 * The irregular verbs as the learning-words block opens them: the wordset's title and each verb with its past forms
 * and translation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LeadgenTestKit.App::class, qualifiers = "w400dp-h1400dp")
class ShortWordsetTest {

    @Test
    fun theIrregularVerbsAreListedWithTheirForms() {
        val config = RealmConfiguration.Builder().name("short-wordset-${System.nanoTime()}").build()
        Realm.getInstance(config).executeTransaction { realm ->
            val verbs = listOf(
                RealmWord(meaningId = 1, text = "go", translation = "идти", isIrregular = true, pastTense = "went", pastParticiple = "gone"),
                RealmWord(meaningId = 2, text = "be", translation = "быть", isIrregular = true, pastTense = "was", pastParticiple = "been")
            ).map { realm.copyToRealmOrUpdate(it) }
            realm.copyToRealmOrUpdate(WordsetInfoRealm(wordsetId = 5, title = "Irregular verbs", words = RealmList(*verbs.toTypedArray())))
        }
        val context = ApplicationProvider.getApplicationContext<LeadgenTestKit.App>()
        val realm = ReusableClosable { Realm.getInstance(config) }
        val repo = WordsetDbRepoImpl(realm, realm, UserPreferencesTrainingImpl(context), TrainingSettingsPreferencesImpl(context),
            Provider { Proxy.newProxyInstance(javaClass.classLoader, arrayOf(velbeno.words.words_domain.data.db.DbResourceManager::class.java)) { _, _, _ -> null } as velbeno.words.words_domain.data.db.DbResourceManager })
        context.inject = { fragment ->
            if (fragment is ShortWordsetFragment) fragment.presenterProvider = Provider { ShortWordsetPresenter(fragment.data, repo, MvpRouter()) }
        }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = controller.get().apply { setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }
        controller.create()
        activity.setContentView(FrameLayout(activity).apply { id = LeadgenTestKit.CONTAINER })
        controller.start().resume().visible()
        activity.supportFragmentManager.beginTransaction()
            .add(LeadgenTestKit.CONTAINER, ShortWordsetScreen(5, true).createFragment(activity.supportFragmentManager.fragmentFactory))
            .commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> view.children.flatMap { texts(it) }.toList()
            else -> emptyList()
        }
        assertEquals(listOf("be — was — been", "быть", "go — went — gone", "идти"), texts(activity.findViewById(R.id.recyclerWords)))
        assertEquals("Irregular verbs", (activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)).title.toString())
    }
}
